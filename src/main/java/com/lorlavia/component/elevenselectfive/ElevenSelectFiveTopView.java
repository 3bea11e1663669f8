package com.lorlavia.component.elevenselectfive;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.notice.LuckyRacingTrendDialog;

/**
 * Header of the high-frequency bet screens (11-select-5, lucky racing): the title "name-play",
 * which opens the play picker, the issue countdown, and the prize-table, trend, "zh miss", refresh
 * and miss buttons. Choices and taps go to the ElevenSelectFiveTopViewClickListener.
 */
public class ElevenSelectFiveTopView extends LinearLayout implements View.OnClickListener {

	/** The notice number of lucky racing, the lottery whose trend chart the trend button shows. */
	private static final int LUCKY_RACING_NOTICE_LOTNO = 23;

	private Context context;
	private LinearLayout titleLayout;
	private TextView titleText;
	private ImageView downIcon;
	private LinearLayout lotteryInfoLayout;
	private TextView endTimeText;
	private Button prizeContrastBtn;
	private Button zouShiBtn;
	private Button zhMissBtn;
	private Button freshBtn;
	private CheckBox missCheckBox;
	private PopupWindow playWindow;

	/** Labels of the normal and the dan-tuo plays, in the order the listener's positions use. */
	private String[] puTongPlayMessage = new String[0];
	/**
	 * Empty until set, so the title and the picker work before any labels arrive.
	 */
	private String[] danTuoPlayMessage = new String[0];
	/** Descriptions shown under the labels, index for index; missing ones are left out. */
	private String[] ptPlayMessage;
	/**
	 * May stay null: the items then show no description.
	 */
	private String[] dtPlayMessage;
	/** Backgrounds of the picker's items: [0] for the chosen play, [1] for the others. */
	private int[] itemClickPicture;

	private String lotno;
	private int noticeLotNo;
	private String lotteryName = "";
	/** The chosen play: its position in its list, and whether that list is the dan-tuo one. */
	private int playIndex;
	private boolean isDanTuo;

	private ElevenSelectFiveTopViewClickListener listener;

	public ElevenSelectFiveTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		// The layout is attached to this view itself, so the findViewById calls below search it.
		LayoutInflater.from(context).inflate(R.layout.activity_eleven_select_five_top, this, true);
		titleLayout = (LinearLayout) findViewById(R.id.elevenSelectFiveTitleLayout);
		titleText = (TextView) findViewById(R.id.elevenSelectFiveTitle);
		downIcon = (ImageView) findViewById(R.id.elevenSelectFiveDownIcon);
		lotteryInfoLayout = (LinearLayout) findViewById(R.id.elevenSelectFiveLotteryInfo);
		endTimeText = (TextView) findViewById(R.id.elevenSelectFiveEndTime);
		prizeContrastBtn = (Button) findViewById(R.id.elevenSelectFivePrizeContrast);
		zouShiBtn = (Button) findViewById(R.id.elevenSelectFiveZouShi);
		zhMissBtn = (Button) findViewById(R.id.elevenSelectFiveZhMiss);
		freshBtn = (Button) findViewById(R.id.elevenSelectFiveFresh);
		missCheckBox = (CheckBox) findViewById(R.id.elevenSelectFiveMissCheck);

		titleLayout.setOnClickListener(this);
		prizeContrastBtn.setOnClickListener(this);
		zouShiBtn.setOnClickListener(this);
		zhMissBtn.setOnClickListener(this);
		freshBtn.setOnClickListener(this);
		// The listener is looked up at each change, so one added later still receives the changes.
		missCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (listener != null) {
					listener.ChooseIsToShowMissMessage(isChecked);
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.elevenSelectFiveTitleLayout) {
			showPlayWindow();
		} else if (id == R.id.elevenSelectFiveZouShi) {
			showTrend();
		} else if (listener == null) {
			return;
		} else if (id == R.id.elevenSelectFivePrizeContrast) {
			listener.PrizeContrast();
		} else if (id == R.id.elevenSelectFiveZhMiss) {
			listener.ElevenSelectFiveOmission();
		} else if (id == R.id.elevenSelectFiveFresh) {
			listener.ElevenSelectFiveFresh();
		}
	}

	/** The play picker below the title: a section of normal plays, then one of dan-tuo plays. */
	private void showPlayWindow() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A new window is built at each opening, so its items follow the current labels and the
		// chosen play.
		View content = inflater.inflate(R.layout.eleven_select_five_play_window, null);
		addPlayItems((ViewGroup) content.findViewById(R.id.elevenSelectFivePtLayout), puTongPlayMessage, ptPlayMessage, false);
		addPlayItems((ViewGroup) content.findViewById(R.id.elevenSelectFiveDtLayout), danTuoPlayMessage, dtPlayMessage, true);
		// A lottery without dan-tuo plays shows no empty dan-tuo section.
		if (danTuoPlayMessage.length == 0) {
			content.findViewById(R.id.elevenSelectFiveDtTitle).setVisibility(View.GONE);
		}
		// The window is focusable, so it takes the touches while open.
		playWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background lets a touch outside the window close it.
		playWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		playWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				downIcon.setImageResource(R.drawable.top_title_down);
			}
		});
		// The arrow points up while the window is open. The dismiss listener turns it back down
		// however the window closes.
		downIcon.setImageResource(R.drawable.top_title_up);
		playWindow.showAsDropDown(titleLayout);
	}

	private void addPlayItems(ViewGroup grid, String[] labels, String[] messages, final boolean danTuo) {
		LayoutInflater inflater = LayoutInflater.from(context);
		for (int i = 0; i < labels.length; i++) {
			View item = inflater.inflate(R.layout.eleven_select_five_play_item, grid, false);
			((TextView) item.findViewById(R.id.playMethodName)).setText(labels[i]);
			TextView describe = (TextView) item.findViewById(R.id.playMethodDescribe);
			if (messages != null && i < messages.length) {
				describe.setText(messages[i]);
			} else {
				describe.setVisibility(View.GONE);
			}
			if (itemClickPicture != null) {
				// Both the list and the index must match, so position 0 of the other list stays
				// unmarked.
				boolean chosen = danTuo == isDanTuo && i == playIndex;
				// Needs two entries. Without a picture array the items keep the layout's
				// background.
				item.setBackgroundResource(itemClickPicture[chosen ? 0 : 1]);
			}
			final int position = i;
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The window closes before the choice is reported.
					playWindow.dismiss();
					choosePlay(position, danTuo);
				}
			});
			grid.addView(item);
		}
	}

	private void choosePlay(int position, boolean danTuo) {
		playIndex = position;
		isDanTuo = danTuo;
		// The title changes before the listener is told, so a listener reading
		// getElevenSelectFiveTitleText sees the new play.
		updateTitle();
		if (listener == null) {
			return;
		}
		if (danTuo) {
			listener.TouchDTPlayMethod(position);
		} else {
			listener.TouchPTPlayMethod(position);
		}
	}

	/** Lucky racing's trend chart; the other lotteries have none here. */
	private void showTrend() {
		if (noticeLotNo == LUCKY_RACING_NOTICE_LOTNO) {
			new LuckyRacingTrendDialog(context, lotno).showTrend();
		} else {
			Toast.makeText(context, "暂无" + lotteryName + "走势图", Toast.LENGTH_SHORT).show();
		}
	}

	private void updateTitle() {
		String[] labels = isDanTuo ? danTuoPlayMessage : puTongPlayMessage;
		// An index beyond the labels, as before setPuTongPlayMessage, shows the name alone. With
		// name "幸运赛车" and labels {"前一", "前二"}, index 1 gives "幸运赛车-前二" and index 5 gives "幸运赛车".
		if (playIndex < labels.length) {
			titleText.setText(lotteryName + "-" + labels[playIndex]);
		} else {
			titleText.setText(lotteryName);
		}
	}

	/**
	 * The lottery: its lotno, its notice number (23, lucky racing, has the trend chart), the name
	 * the title starts with, and the position of the normal play the screen starts with.
	 */
	public void setQueryMessage(String lotno, int noticeLotNo, String name, int ptPosition) {
		this.lotno = lotno;
		this.noticeLotNo = noticeLotNo;
		this.lotteryName = name == null ? "" : name;
		this.playIndex = ptPosition;
		// The starting play is always taken from the normal list.
		this.isDanTuo = false;
		updateTitle();
	}

	/** The title as shown, e.g. "幸运赛车-前一". */
	public String getElevenSelectFiveTitleText() {
		return titleText.getText().toString();
	}

	public void addElevenSelectFiveTopViewClickListener(ElevenSelectFiveTopViewClickListener listener) {
		this.listener = listener;
	}

	/** Descriptions of the normal plays, shown under their labels in the picker. */
	public void setPtPlayMessage(String[] ptPlayMessage) {
		this.ptPlayMessage = ptPlayMessage;
	}

	/** Descriptions of the dan-tuo plays, shown under their labels in the picker. */
	public void setDtPlayMessage(String[] dtPlayMessage) {
		this.dtPlayMessage = dtPlayMessage;
	}

	/** Labels of the normal plays. */
	public void setPuTongPlayMessage(String[] puTongPlayMessage) {
		this.puTongPlayMessage = puTongPlayMessage;
		// The title is rebuilt, so labels that come after setQueryMessage still complete it.
		updateTitle();
	}

	/** Labels of the dan-tuo plays. */
	public void setDanTuoPlayMessage(String[] danTuoPlayMessage) {
		this.danTuoPlayMessage = danTuoPlayMessage;
		updateTitle();
	}

	/** Backgrounds of the picker's items: [0] for the chosen play, [1] for the others. */
	public void setPoupWindowItemClickPicture(int[] itemClickPicture) {
		this.itemClickPicture = itemClickPicture;
	}

	public void setTopViewBackColor(int color) {
		setBackgroundColor(color);
	}

	public void setLotteryInfoBackGround(int resId) {
		lotteryInfoLayout.setBackgroundResource(resId);
	}

	public void setTopViewTitleBackGround(int resId) {
		titleLayout.setBackgroundResource(resId);
	}

	public void removeTopViewTitleBackGround() {
		titleLayout.setBackgroundResource(0);
	}

	/** Colour of the title. */
	public void setTextColor(int color) {
		titleText.setTextColor(color);
	}

	public void setElevenSelectFiveEndTimeColor(int color) {
		endTimeText.setTextColor(color);
	}

	/** The countdown line, e.g. "距23期截止:04分59秒". */
	public void setElevenSelectFiveEndTime(String endTime) {
		endTimeText.setText(endTime);
	}

	/** Colour of the texts of the buttons and of the miss checkbox. */
	public void setLotteryMessageTextColor(int color) {
		prizeContrastBtn.setTextColor(color);
		zouShiBtn.setTextColor(color);
		zhMissBtn.setTextColor(color);
		freshBtn.setTextColor(color);
		missCheckBox.setTextColor(color);
	}

	public void setPrizeContrastBtnBg(int resId) {
		prizeContrastBtn.setBackgroundResource(resId);
	}

	public void setPrizeContrastText(String text) {
		prizeContrastBtn.setText(text);
	}

	public void setZouShiBtnBackGround(int resId) {
		zouShiBtn.setBackgroundResource(resId);
	}

	public void removeZoushiBtnBackGround() {
		zouShiBtn.setBackgroundResource(0);
	}

	public void setZhMissBtnBackGround(int resId) {
		zhMissBtn.setBackgroundResource(resId);
	}

	public void setZhMissBtnText(String text) {
		zhMissBtn.setText(text);
	}

	public void setZhMissButtonShow() {
		zhMissBtn.setVisibility(View.VISIBLE);
	}

	public void removeZhMissButton() {
		zhMissBtn.setVisibility(View.GONE);
	}

	public void removeMissCheckbox() {
		missCheckBox.setVisibility(View.GONE);
	}

	/** Shows the arrow beside the title that marks it as a picker. */
	public void setNJkThreeDownIconShow() {
		downIcon.setVisibility(View.VISIBLE);
	}

	/** What the header reports: the play chosen in the picker, and the taps on its buttons. */
	public interface ElevenSelectFiveTopViewClickListener {
		/** A normal play, by its position in the labels of setPuTongPlayMessage. */
		void TouchPTPlayMethod(int position);

		/** A dan-tuo play, by its position in the labels of setDanTuoPlayMessage. */
		void TouchDTPlayMethod(int position);

		/** The miss checkbox changed: whether the misses are to be shown. */
		void ChooseIsToShowMissMessage(boolean isCheck);

		void PrizeContrast();

		/** The "zh miss" button (lucky racing: the shake pick). */
		void ElevenSelectFiveOmission();

		void ElevenSelectFiveFresh();
	}
}
