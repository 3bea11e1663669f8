package com.lorlavia.activity.buy.luckyracing;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.high.ZixuanAndJiXuan;
import com.lorlavia.activity.buy.zixuan.AddView;
import com.lorlavia.code.CodeInterface;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.PublicMethod;

import java.util.List;

/**
 * Builds a high-frequency play's ball areas into the bet screen: per area its title and prompt, its
 * balls (view ids numbered on across the areas, taps going to the screen's ballClick) and an
 * omission label under each ball; then the list of the latest draws.
 */
public class LuckyRacingCreateView {

	/** The latest draws, and the scroller of the bet screen's areas. */
	public static ListView luckyRacingLotteryListView;
	/**
	 * Both are static and filled at the end of createLuckyRacingView, so they hold the views of
	 * the last screen built.
	 */
	public static ScrollView scrollView;

	private final Context context;
	private final LayoutInflater inflater;
	private final List<View> itemViewArray;
	private final List<TextView> missView;
	private final LinearLayout buyview;

	public LuckyRacingCreateView(Context context, LayoutInflater inflater, AddView addView, List<View> itemViewArray,
			List<TextView> missView, LinearLayout buyview, CodeInterface sscCode) {
		this.context = context;
		this.inflater = inflater;
		this.itemViewArray = itemViewArray;
		this.missView = missView;
		this.buyview = buyview;
	}

	/** Shows the areas of the play; the layout type, tab, flag and multiple don't change how. */
	public void createLuckyRacingView(AreaNum[] areaNums, int layoutType, int checkedId, boolean isShow, int beishu) {
		// All three are cleared so that switching plays doesn't stack a new play's areas, views or
		// labels onto the old ones.
		buyview.removeAllViews();
		itemViewArray.clear();
		missView.clear();
		int width = PublicMethod.getDisplayWidth(context);
		// Ball view ids run on across areas: with two areas of 10 balls, the second area's ids
		// start at 10.
		int first = 0;
		for (AreaNum areaNum : areaNums) {
			View area = inflater.inflate(R.layout.buy_zixuan_view, null);
			areaNum.initView(R.id.buy_zixuan_table_one, R.id.buy_zixuan_text_one, R.id.buy_zixuan_linear_one, area);
			// The context must be a ZixuanAndJiXuan activity; its ballClick receives every tap.
			areaNum.table = PublicMethod.makeBallTable(areaNum.tableLayout, width, areaNum.areaNum, areaNum.ballResId,
					first, areaNum.aBallViewText, (Activity) context, ((ZixuanAndJiXuan) context).ballClick, areaNum.isNum);
			areaNum.init();
			TableLayout misses = (TableLayout) area.findViewById(R.id.area_miss);
			TableRow row = null;
			for (int i = 0; i < areaNum.areaNum; i++) {
				// Eight omission labels to a row, each an eighth of the screen wide: 10 balls make
				// rows of 8 and 2.
				if (i % 8 == 0) {
					row = new TableRow(context);
					misses.addView(row);
				}
				TextView miss = new TextView(context);
				miss.setWidth(width / 8);
				row.addView(miss);
				missView.add(miss);
			}
			first += areaNum.areaNum;
			itemViewArray.add(area);
			buyview.addView(area);
		}
		Activity activity = (Activity) context;
		// These are looked up on the activity, not on the inflated areas.
		luckyRacingLotteryListView = (ListView) activity.findViewById(R.id.lottery_list);
		scrollView = (ScrollView) activity.findViewById(R.id.buy_scroll);
	}
}
