package com.lorlavia.activity.buy.high;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.LorlaviaApplication;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.activity.buy.zixuan.CodeInfo;
import com.lorlavia.code.CodeInterface;
import com.lorlavia.data.net.newtransaction.MissInterface;
import com.lorlavia.data.net.newtransaction.PrizeContrastInterface;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.interfaces.AddViewInterface;
import com.lorlavia.jixuan.Balls;
import com.lorlavia.json.miss.MissJson;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.LoginUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.SensorActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;

/**
 * The base of the high-frequency bet screens: the play's ball areas (built by the subclass into
 * buyview), the bet count and amount, shake-to-pick, the omissions under the balls, the prize
 * table, the basket, and the bet, which goes to the order screen.
 */
public abstract class ZixuanAndJiXuan extends RoboActivity implements RadioGroup.OnCheckedChangeListener,
		AddViewInterface {

	/** The most bets one entry may hold. */
	protected static final int MAX_ZHU = 10000;

	public SensorActivity baseSensor;
	/** Whether the balls are being picked by a shake rather than by taps. */
	public boolean isBaseSensor;
	/** The prize table of the play, a row a prize: "level  prize元". */
	public List<String> listPrizeContrast = new ArrayList<String>();
	public AreaNum[] areaNums;
	/** A ball's images: unpicked, picked. */
	public int[] BallResId = { R.drawable.grey, R.drawable.red };
	public LinearLayout buyview;
	public List<View> itemViewArray = new ArrayList<View>();
	/** The omission labels under the balls, area after area. */
	public List<TextView> missView = new ArrayList<TextView>();
	public String[] childtype;
	public RadioGroup childtypes;
	public TextView editZhuma;
	public String highttype;
	public String lotno;
	public String lotnoStr;
	public int iProgressBeishu = 1;
	public int iProgressQishu = 1;
	public int radioId;
	public LayoutInflater inflater;
	public CodeInterface sscCode;
	public BetAndGiftPojo betAndGift = new BetAndGiftPojo();
	protected AddView addView;

	/** A tap on a ball of the areas. */
	public final View.OnClickListener ballClick = new View.OnClickListener() {
		public void onClick(View v) {
			isBaseSensor = false;
			isBallTable(v.getId());
			showEditText();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflater = LayoutInflater.from(this);
		// Shakes call action(); startSensor and stopSensor switch them on and off.
		baseSensor = new SensorActivity(this) {
			@Override
			public void action() {
				initLuckRacingAnimation();
			}
		};
	}

	/** Builds the play's tabs (childtype) in the layout the subclass set, and shows the first. */
	public void init() {
		buyview = (LinearLayout) findViewById(R.id.buy_view);
		editZhuma = (TextView) findViewById(R.id.buy_zixuan_edit_zhuma);
		childtypes = (RadioGroup) findViewById(R.id.child_types);
		// The listener is off while the tabs are rebuilt, so check(0) fires nothing; init calls
		// onCheckedChanged itself below.
		childtypes.setOnCheckedChangeListener(null);
		childtypes.removeAllViews();
		for (int i = 0; i < childtype.length; i++) {
			RadioButton tab = new RadioButton(this);
			// A tab's id is its index, so checkedId and radioId index childtype.
			tab.setId(i);
			tab.setText(childtype[i]);
			childtypes.addView(tab);
		}
		childtypes.check(0);
		childtypes.setOnCheckedChangeListener(this);
		findViewById(R.id.buy_zixuan_img_add).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				addToBasket();
			}
		});
		findViewById(R.id.buy_zixuan_img_add_delet).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showAddViewDialog();
			}
		});
		findViewById(R.id.buy_zixuan_img_delele).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clearPicks();
			}
		});
		findViewById(R.id.buy_zixuan_img_touzhu).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// With an empty basket the current picks are added first; betting stops if they
				// make no bet.
				if (addView.getSize() > 0 || addToBasket()) {
					ziXuanAndJiXuanOk();
				}
			}
		});
		// setAddView must have run before init.
		addView.setTextNum((TextView) findViewById(R.id.buy_zixuan_add_text_num));
		onCheckedChanged(childtypes, 0);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		radioId = checkedId;
		onCheckAction(checkedId);
	}

	/** Builds the areas of the tab. */
	public abstract void onCheckAction(int checkedId);

	protected void setAddView(AddView addView) {
		this.addView = addView;
		addView.setZiXuanJixuanInterface(this);
	}

	protected void showAddViewDialog() {
		addView.setContext(this);
		addView.createDialog();
	}

	public void startSensor() {
		baseSensor.startAction();
	}

	public void stopSensor() {
		baseSensor.stopAction();
	}

	/** A shake: picks each area's fewest balls at random. */
	public void initLuckRacingAnimation() {
		isBaseSensor = true;
		for (AreaNum areaNum : areaNums) {
			// A shake picks the fewest allowed balls of each area at random.
			for (int ball : areaNum.table.randomChooseId(areaNum.areaMin)) {
				areaNum.table.changeBallState(areaNum.chosenBallSum, ball);
			}
		}
		showEditText();
	}

	/** Picks or unpicks the ball with the view id (its index across the areas). */
	public void isBallTable(int iBallId) {
		// View ids run on across the areas: with three areas of 10, id 23 is ball 3 of the third
		// area.
		for (AreaNum areaNum : areaNums) {
			if (iBallId < areaNum.areaNum) {
				areaNum.table.changeBallState(areaNum.chosenBallSum, iBallId);
				return;
			}
			iBallId -= areaNum.areaNum;
		}
	}

	public abstract int getZhuShu();

	public String textSumMoney(AreaNum[] areaNum, int iProgressBeishu) {
		int zhuShu = getZhuShu();
		// Each bet costs 2元: 6 bets show "共12元".
		return "您已选择了" + zhuShu + "注，共" + zhuShu * 2 + "元";
	}

	public void showEditText() {
		editZhuma.setText(textSumMoney(areaNums, iProgressBeishu));
		showEditTitle(0);
	}

	/** Shows the bet count line (type 0), or hides it (another type). */
	public void showEditTitle(int type) {
		editZhuma.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
	}

	/** Shows a line about the bet under the areas. */
	public void showBetInfo(String text) {
		((TextView) findViewById(R.id.bet_info)).setText(text);
	}

	/** "true" when the picks make a bet, "false" when they make too many, else what is missing. */
	public abstract String isTouzhu();

	public abstract String getZhuma();

	public abstract String getZhuma(Balls ball);

	/** Gives the entry its lottery and play. */
	public abstract void setLotoNoAndType(CodeInfo codeInfo);

	/** Fills betAndGift with the lottery and issue of the bet. */
	public abstract void touzhuNet();

	/** Forgets what the play counted of the picks, when they are cleared. */
	public void cleanLuckyRacingState() {
	}

	/** Puts the picks into the basket as one entry; false when they make no bet. */
	private boolean addToBasket() {
		String touzhu = isTouzhu();
		// "false" is the sentinel for more than MAX_ZHU bets.
		if ("false".equals(touzhu)) {
			PublicMethod.toast(this, "单笔投注不能超过" + MAX_ZHU + "注");
			return false;
		}
		if (!"true".equals(touzhu)) {
			PublicMethod.toast(this, touzhu);
			return false;
		}
		CodeInfo codeInfo = addView.initCodeInfo(getZhuShu() * 2, getZhuShu());
		codeInfo.setTouZhuCode(getZhuma());
		setLotoNoAndType(codeInfo);
		for (AreaNum areaNum : areaNums) {
			StringBuilder balls = new StringBuilder();
			for (int ball : areaNum.table.getHighlightBallNOs()) {
				// Balls are two digits and joined by commas, so 3, 7 and 12 become "03,07,12".
				balls.append(balls.length() > 0 ? "," : "").append(ball < 10 ? "0" + ball : String.valueOf(ball));
			}
			codeInfo.addAreaCode(balls.toString(), areaNum.textColor);
		}
		addView.addCodeInfo(codeInfo);
		// The picks are cleared only once the entry is in the basket.
		clearPicks();
		return true;
	}

	private void clearPicks() {
		for (AreaNum areaNum : areaNums) {
			areaNum.table.clearAllHighlights();
		}
		cleanLuckyRacingState();
		showEditText();
	}

	/** Bets the basket: the order screen takes it from LorlaviaApplication. */
	public void ziXuanAndJiXuanOk() {
		// Nothing is bet while the user is not logged in.
		if (!LoginUtils.isLogin(this)) {
			return;
		}
		// touzhuNet sets the lottery and issue before the fields below.
		touzhuNet();
		betAndGift.setBettype("bet");
		betAndGift.setLotmulti("1");
		betAndGift.setBatchnum("1");
		betAndGift.setIsSellWays("1");
		betAndGift.setAmt(2);
		betAndGift.setBet_code(addView.getTouzhuCode(1, 200));
		// The amount is sent in fen: 24元 becomes "2400". The long factor makes the product a long.
		betAndGift.setAmount(String.valueOf(addView.getAllAmt() * 100L));
		LorlaviaApplication app = (LorlaviaApplication) getApplicationContext();
		// The order screen reads the bet and the basket from the application, so both are set
		// before it starts.
		app.setPojo(betAndGift);
		app.setAddview(addView);
		startActivity(new Intent(this, orderScreen()));
	}

	/** The order screen that takes the bet. */
	protected Class<?> orderScreen() {
		return HghtOrderdeail.class;
	}

	/**
	 * Asks the server for the omissions of the sellway: a combination omission (isZh) is kept for
	 * the play to show; the others go under the balls.
	 */
	public void isMissNet(final MissJson missJson, final String sellWay, final boolean isZh) {
		// The request runs off the UI thread; any failure returns without touching the screen.
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONObject reply = new JSONObject(MissInterface.getInstance().betMiss(lotno, sellWay));
					missJson.parse(reply.getJSONObject("result"));
				} catch (Exception e) {
					return;
				}
				runOnUiThread(new Runnable() {
					public void run() {
						if (isZh) {
							// Combination omissions are kept here, not shown under the balls.
							zhMissJson = missJson;
						} else {
							showMiss(missJson);
						}
					}
				});
			}
		}).start();
	}

	/** The last combination omission asked for. */
	protected MissJson zhMissJson;

	private void showMiss(MissJson missJson) {
		int label = 0;
		for (List<String> area : missJson.areas) {
			for (String miss : area) {
				// The labels are filled in area order; values beyond the last label are dropped.
				if (label < missView.size()) {
					missView.get(label++).setText(miss);
				}
			}
		}
	}

	/** Asks the server for the prize table of the play in the issue, and shows it. */
	public void getPrizeContrast(final String state, final String batchCode) {
		new Thread(new Runnable() {
			public void run() {
				final List<String> rows = new ArrayList<String>();
				try {
					JSONArray result = new JSONObject(PrizeContrastInterface.getInstance().prizes(lotno, state, batchCode))
							.getJSONArray("result");
					for (int i = 0; i < result.length(); i++) {
						JSONObject row = result.getJSONObject(i);
						rows.add(row.getString("level") + "  " + row.getString("prize") + "元");
					}
				} catch (Exception e) {
					// A failed request leaves the earlier table in place.
					return;
				}
				runOnUiThread(new Runnable() {
					public void run() {
						// The list is replaced only on the UI thread, together with the label.
						listPrizeContrast.clear();
						listPrizeContrast.addAll(rows);
						((TextView) findViewById(R.id.prize_contrast)).setText(android.text.TextUtils.join("\n", rows));
					}
				});
			}
		}).start();
	}
}
