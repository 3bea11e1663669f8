package com.lorlavia.activity.notice;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.data.net.newtransaction.PrizeInfoInterface;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky-racing trend: the latest draws as the car chart (champion, runner-up and third), and under
 * it the selection bar, whose picks are written into the code texts at the bottom.
 */
public class LuckyRacingTrendDialog extends Dialog {

	/** Draws the chart shows. */
	private static final String DRAW_COUNT = "30";
	/** Columns of the chart: three places of twelve cars. */
	private static final int COLUMNS = 36;

	private String lotno;
	private TextView stateText;
	/**
	 * Bound to the main looper, so the reply is handled on the UI thread whichever thread posts
	 * it.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public LuckyRacingTrendDialog(Context context, String lotno) {
		super(context, android.R.style.Theme_Light_NoTitleBar);
		this.lotno = lotno;
		setContentView(R.layout.lucky_racing_trend_dialog);
		stateText = (TextView) findViewById(R.id.luckyRacingTrendState);
		findViewById(R.id.luckyRacingTrendClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	/** Shows the dialog and asks for the draws off the main thread; the chart follows the reply. */
	public void showTrend() {
		// Shown first, so the state text stays visible while the request runs.
		show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final JSONObject reply = PrizeInfoInterface.getInstance().getNoticePrizeInfo(lotno, "1", DRAW_COUNT);
				handler.post(new Runnable() {
					@Override
					public void run() {
						showReply(reply);
					}
				});
			}
		}).start();
	}

	private void showReply(JSONObject reply) {
		// A null reply means no answer came, and is shown as a connection failure.
		if (reply == null) {
			stateText.setText("网络连接失败，请稍后再试");
			return;
		}
		if (!"0000".equals(reply.optString("error_code"))) {
			// The server's message, or a default when the reply has none.
			stateText.setText(reply.optString("message", "获取开奖号码失败"));
			return;
		}
		JSONArray result = reply.optJSONArray("result");
		// The reply is newest first; the chart runs from the oldest row down to the newest.
		List<JSONObject> draws = new ArrayList<JSONObject>();
		// With no result array the loop starts at -1 and adds nothing; null items are skipped.
		for (int i = result == null ? -1 : result.length() - 1; i >= 0; i--) {
			JSONObject draw = result.optJSONObject(i);
			if (draw != null) {
				draws.add(draw);
			}
		}
		// An empty result leaves only the state text showing.
		if (draws.isEmpty()) {
			stateText.setText("暂无开奖号码");
			return;
		}
		NoticeCarView chart = new NoticeCarView(getContext());
		// One row per draw, by COLUMNS columns.
		chart.initNoticeBall(draws.size(), COLUMNS, 1, draws, true, lotno);
		// The state text is hidden only once there is a chart to show.
		stateText.setVisibility(View.GONE);
		((ViewGroup) findViewById(R.id.notice_ball_main_linear)).addView(chart);

		// Two rows: the cars to pick, and the place labels.
		NoticeCarView selectBar = new NoticeCarView(getContext());
		// No draws are passed; the bar only takes picks.
		selectBar.initNoticeBall(2, COLUMNS, 1, null, true, lotno);
		selectBar.setTextCode((TextView) findViewById(R.id.notice_ball_red_text_code_one),
				(TextView) findViewById(R.id.notice_ball_blue_text_code_one),
				(TextView) findViewById(R.id.notice_ball_three_text_code_one));
		selectBar.setmHScrollView((HorizontalScrollView) findViewById(R.id.luckyRacingTrendCodeScroll));
		((LinearLayout) findViewById(R.id.notice_ball_select_linear)).addView(selectBar);

		final ScrollView vScroll = (ScrollView) findViewById(R.id.vScroll);
		// Posted so the scroll runs after the new views are laid out; before that the height does
		// not reach the newest row.
		vScroll.post(new Runnable() {
			@Override
			public void run() {
				vScroll.fullScroll(View.FOCUS_DOWN);
			}
		});
	}
}
