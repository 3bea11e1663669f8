/*
 * Activity whose onCreate immediately opens BeiJingSingleGameActivity with the extra "datas" set
 * to "bd" and then finishes itself. Its loading path runs on a worker thread: it resolves the
 * current issue for the lottery, requests the match list, reads the league names, and groups every
 * match under the sport name taken from its league into mapCounts and mapMatchs. The worker
 * reports SUCCESS, FAILD or NO_DATA through CallBackHandler. On the main thread that handler
 * closes the progress dialog and, on success, gives the grid adapter one summary per sport built
 * by getSportBallBeans. The bottom bar slides in or out depending on the adapter's canNext value.
 */
package com.lorlavia.activity.buy.beijing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.LorlaviaBaseActivity;
import com.lorlavia.activity.buy.beijing.adapter.GridViewAdapter;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.beijing.bean.SportBallBean;
import com.lorlavia.activity.buy.beijing.bean.SportBallDetailBean;
import com.lorlavia.constant.Constants;
import com.lorlavia.controller.Controller;
import com.lorlavia.data.net.newtransaction.BeiJingSingleGameInterface;
import com.lorlavia.data.net.newtransaction.pojo.BetAndGiftPojo;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.util.AnimationUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import roboguice.inject.InjectView;

/**
 * 北京单场的玩法详情界面
 *
 */
public class BeijingSingleResultActivity extends LorlaviaBaseActivity implements View.OnClickListener {

	@InjectView(R.id.rlt_bottom)
	private RelativeLayout rltBottom;
	@InjectView(R.id.btn_select_all)
	private CheckBox btnSelectAll;
	@InjectView(R.id.btn_sure)
	private Button btnSure;

	@InjectView(R.id.bd_gridview)
	private GridView gridView;
	private GridViewAdapter gridViewAdapter;

	// 处理基于获取数据的回调处理函数
	private CallBackHandler handler = new CallBackHandler();
	// 定义成功,失败,以及无数据的整型常量
	private static final int SUCCESS = 1, FAILD = 2, NO_DATA = 3;

	@Inject
	private JCAddViewMiss mJCAddViewMiss;

	static boolean isBettingReturn = false;
	/**
	 * Static, so every instance shares one list; analysisEventInformation creates it on first use
	 * and empties it on each later load.
	 */
	static List<double[]> newSelectedSPList;
	// 传递参数,当前得球的玩法
	static PlayMethodEnum playMethodType = PlayMethodEnum.WINTIELOSS_PASS;
	/**
	 * Supplies the lottery number whose current issue is looked up before the match list is
	 * requested.
	 */
	private BetAndGiftPojo betAndGift;
	/**
	 * Written on the loading thread and copied into Constants.currentLoto, so other code sees the
	 * same issue.
	 */
	private String nowIssueString;
	private List<String> eventsList;
	private List<String> nowSelectedEventsList;// 选中的竞技彩玩法集合

	public int selectedGameNum = 0;// 已经选中的数据

	Map<PlayMethodEnum, Button> palyMap = new HashMap<PlayMethodEnum, Button>();
	/**
	 * Parallel to names: images[i] is the icon for names[i], and both arrays hold twelve entries,
	 * so the two must be edited together.
	 */
	private final int[] images = new int[] {R.drawable.sfgg_yundong_icon_football,
			R.drawable.sfgg_yundong_icon_basketball, R.drawable.sfgg_yundong_icon_handball,
			R.drawable.sfgg_yundong_icon_water_polo, R.drawable.sfgg_yundong_icon_volleyball,
			R.drawable.sfgg_yundong_icon_badminton, R.drawable.sfgg_yundong_icon_ping_pong,
			R.drawable.sfgg_yundong_icon_beach_volleyball, R.drawable.sfgg_yundong_icon_ice_hockey,
			R.drawable.sfgg_yundong_icon_hockey_ball, R.drawable.sfgg_yundong_icon_tennis,
			R.drawable.sfgg_yundong_icon_rugby };
	private final String[] names = new String[] {"足球", "篮球", "手球", "水球", "排球", "羽毛球", "乒乓球",
			"沙滩排球", "冰球", "曲棍球", "网球", "橄榄球" };

	private Map<String, Integer> mapCounts = new HashMap<String, Integer>();// 联赛类型及其赛事个数
	/**
	 * Keys are the same sport names as in mapCounts; each list keeps its matches in the order they
	 * appear in the response.
	 */
	private Map<String, List<SportBallDetailBean>> mapMatchs = new HashMap<String, List<SportBallDetailBean>>();// 分类的赛事

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(this, BeiJingSingleGameActivity.class);
		intent.putExtra("datas", "bd");
		startActivity(intent);
		finish();
	}

	/** 底部选择按钮控制 */
	private void bottomBtnState() {
		// The bar only animates in when it is currently GONE, so repeated calls do not replay the
		// slide-in. Any value below 3, for example 2, slides it out.
		if (gridViewAdapter.canNext() >= 3) {
			if (rltBottom.getVisibility() == View.GONE)
				AnimationUtils.Animation(mContext).BottomIn(rltBottom);
		} else {
			AnimationUtils.Animation(mContext).BottomOut(rltBottom);
		}
	}

	/**
	 * 获取并分析赛事信息
	 */
	private void getAndnalysisAgainstInformations() {
		// The dialog is closed in CallBackHandler, which runs only when a message is sent.
		showProgressDialog();
		new Thread(new Runnable() {

			@Override
			public void run() {
				// Runs off the main thread, so the issue lookup and the network call below do not
				// block the UI.
				nowIssueString = Controller.getInstance(BeijingSingleResultActivity.this).toNetIssue(betAndGift.getLotno()).batchcode;
				Constants.currentLoto = nowIssueString;
				String returnString = BeiJingSingleGameInterface.getInstance().getAgainstInformations(
						playMethodType.getLotnoString(), nowIssueString);
				analysisReturnJsonString(returnString);
			}
		}).start();
	}

	/**
	 * 分析返回的Json数据
	 * 
	 * @param returnString
	 */
	private void analysisReturnJsonString(String returnString) {
		try {
			JSONObject returnJsonObject = new JSONObject(
					"{\"error_code\":\"0000\",\"message\":\"查询成功\",\"leagues\":\"14美职(足球);14瑞典超(足球);14-15罗甲(足球);14J2联赛(足球);14-15奥乙(足球);14瑞典甲(足球);14-15瑞士甲(足球)\",\"result\":[[{\"teamId\":\"001\",\"dayForamt\":\"2014-07-26\",\"homeTeam\":\"山形山神\",\"guestTeam\":\"草津温泉\",\"league\":\"14J2联赛(足球)\",\"endTime\":\"08-10 16:48\",\"sf_v0\":\"\",\"sf_v3\":\"\",\"sf_letPoint\":\"\"}],[{\"teamId\":\"165\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"赫根\",\"guestTeam\":\"佐加顿斯\",\"league\":\"14瑞典超(足球)\",\"endTime\":\"08-10 00:50\",\"sf_v0\":\"2.99\",\"sf_v3\":\"1.5\",\"sf_letPoint\":\"-0.5\"},{\"teamId\":\"166\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"哈马比\",\"guestTeam\":\"阿西里斯卡\",\"league\":\"14瑞典甲(足球)\",\"endTime\":\"08-10 01:05\",\"sf_v0\":\"2.1\",\"sf_v3\":\"1.9\",\"sf_letPoint\":\"-1.5\"},{\"teamId\":\"167\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"卡芬堡\",\"guestTeam\":\"圣珀尔滕\",\"league\":\"14-15奥乙(足球)\",\"endTime\":\"08-10 01:15\",\"sf_v0\":\"1.49\",\"sf_v3\":\"3.01\",\"sf_letPoint\":\"-0.5\"},{\"teamId\":\"168\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"沃伦\",\"guestTeam\":\"塞尔维特\",\"league\":\"14-15瑞士甲(足球)\",\"endTime\":\"08-10 01:30\",\"sf_v0\":\"3.27\",\"sf_v3\":\"1.44\",\"sf_letPoint\":\"0.5\"},{\"teamId\":\"169\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"布加勒斯特迪纳摩\",\"guestTeam\":\"奥特鲁加拉迪\",\"league\":\"14-15罗甲(足球)\",\"endTime\":\"08-10 01:30\",\"sf_v0\":\"1.71\",\"sf_v3\":\"2.39\",\"sf_letPoint\":\"-1.5\"},{\"teamId\":\"170\",\"dayForamt\":\"2014-07-28\",\"homeTeam\":\"西雅图音速\",\"guestTeam\":\"洛杉矶银河\",\"league\":\"14美职(足球)\",\"endTime\":\"08-10 01:30\",\"sf_v0\":\"2.48\",\"sf_v3\":\"1.67\",\"sf_letPoint\":\"-0.5\"}]]}");
			String errorCodeString = returnJsonObject.getString("error_code");
			returnJsonObject.getString("message");
			Message message = handler.obtainMessage();
			// Both "0000" and "0047" go down the success path. There an empty or missing "result"
			// array becomes NO_DATA instead of SUCCESS.
			if (errorCodeString.equals("0000") || errorCodeString.equals("0047")) {
				boolean Informations = analysisSuccessReturnInformations(returnJsonObject);
				if (Informations) {
					message.what = SUCCESS;
				} else {
					message.what = NO_DATA;
				}
			} else {
				message.what = FAILD;
			}
			// Posts to CallBackHandler, so the UI work happens on the thread that created the
			// handler, not on this worker thread.
			message.sendToTarget();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 解析返回成功的赛事信息
	 * 
	 * @param returnJsonObject
	 * @return
	 */
	private boolean analysisSuccessReturnInformations(JSONObject returnJsonObject) {
		// Stays null when the response has no "result" key, and that case is reported as no data.
		JSONArray againstJsonArray = null;
		try {
			if (returnJsonObject.has("result"))
				againstJsonArray = returnJsonObject.getJSONArray("result");
			if (againstJsonArray == null || againstJsonArray.length() == 0) {
				return false;
			}
			analysisEventInformation(returnJsonObject);
			analysisAgainstInformations(againstJsonArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A parse exception after the emptiness check is only printed, and the method still
		// returns true.
		return true;
	}

	/**
	 * 解析加载到的赛程
	 * 
	 * @param againstJsonArray
	 * @throws JSONException
	 */
	private void analysisAgainstInformations(JSONArray againstJsonArray) throws JSONException {
		// mapCounts is not cleared here, only mapMatchs.
		mapMatchs.clear();

		int jsonarray_length = againstJsonArray.length();
		for (int jsonarray_i = 0; jsonarray_i < jsonarray_length; jsonarray_i++) {

			// "result" is an array of arrays: each inner array holds match objects, and all of
			// them are flattened into the per-sport maps.
			JSONArray againstWithDataJsonArray = againstJsonArray.getJSONArray(jsonarray_i);
			int againstwithdata_length = againstWithDataJsonArray.length();
			for (int json_i = 0; json_i < againstwithdata_length; json_i++) {
				JSONObject againstJsonObject = againstWithDataJsonArray.getJSONObject(json_i);

				SportBallDetailBean againstInformation = new SportBallDetailBean();
				againstInformation.teamId = againstJsonObject.getString("teamId");
				againstInformation.dayForamt = againstJsonObject.getString("dayForamt");
				againstInformation.homeTeam = againstJsonObject.getString("homeTeam");
				againstInformation.guestTeam = againstJsonObject.getString("guestTeam");
				againstInformation.league = againstJsonObject.getString("league");
				againstInformation.endTime = againstJsonObject.getString("endTime");
				againstInformation.letPoint = againstJsonObject.getString("sf_letPoint");
				againstInformation.homeRate = againstJsonObject.getString("sf_v0");
				againstInformation.guestRate = againstJsonObject.getString("sf_v3");

				// 分类赛事
				String ballName = StringUtils.subStringBD(againstInformation.league);
				// The first match for a sport creates its list with count 1, and each later one
				// appends and adds 1. For example, three matches whose leagues give the same sport
				// name end as count 3 and a three-item list.
				if (mapCounts.containsKey(ballName)) {
					mapCounts.put(ballName, mapCounts.get(ballName) + 1);
					List<SportBallDetailBean> spBeans = mapMatchs.get(ballName);
					spBeans.add(againstInformation);
					mapMatchs.put(ballName, spBeans);
				} else {
					mapCounts.put(ballName, 1);
					List<SportBallDetailBean> spBeans = new ArrayList<SportBallDetailBean>();
					spBeans.add(againstInformation);
					mapMatchs.put(ballName, spBeans);
				}
			}
		}
	}

	/**
	 * 解析赛事信息
	 * 
	 * @param returnJsonObject
	 * @throws JSONException
	 */
	private void analysisEventInformation(JSONObject returnJsonObject) throws JSONException {
		// "leagues" is one string separated by ";". For example, "A;B;C" yields three entries.
		String eventStrings = returnJsonObject.getString("leagues");
		if (eventsList == null)
			eventsList = new ArrayList<String>();
		else
			eventsList.clear();

		if (nowSelectedEventsList == null)
			nowSelectedEventsList = new ArrayList<String>();
		else
			nowSelectedEventsList.clear();

		if (newSelectedSPList == null)
			newSelectedSPList = new ArrayList<double[]>();
		else
			newSelectedSPList.clear();

		String[] events = eventStrings.split(";");
		for (int event_i = 0; event_i < events.length; event_i++) {
			// 全选
			eventsList.add(events[event_i]);
			// Every league is added to both lists, so after a load all leagues start out selected.
			nowSelectedEventsList.add(events[event_i]);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sure:
			PublicMethod.showMessage(mContext, "先不测试");
			break;
		case R.id.btn_select_all:
			// The adapter's checked state follows the checkbox, and the bottom bar is then
			// re-evaluated against the new selection.
			gridViewAdapter.setChecked(btnSelectAll.isChecked());
			bottomBtnState();
			break;
		default:
			break;
		}
	}

	/**
	 * 按球类汇总赛事个数及图标
	 */
	public List<SportBallBean> getSportBallBeans() {
		// Builds one bean per key of mapCounts. HashMap iteration order is unspecified, so the
		// order of sports in the grid is not fixed.
		List<SportBallBean> list = new ArrayList<SportBallBean>();

		// Builds a lookup from sport name to icon so each sport can find its image by the same
		// name used as the mapCounts key.
		Map<String, Integer> mapImageId = new HashMap<String, Integer>();
		for (int i = 0; i < names.length; i++) {
			mapImageId.put(names[i], images[i]);
		}

		Iterator iter = mapCounts.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			SportBallBean sportBallBean = new SportBallBean();
			sportBallBean.name = (String)entry.getKey();
			sportBallBean.image = mapImageId.get(entry.getKey());
			// Each summary starts unchecked and visible, carrying the match count gathered during
			// parsing.
			sportBallBean.isChecked = false;
			sportBallBean.isShow = true;
			sportBallBean.count = (Integer)entry.getValue();
			list.add(sportBallBean);
		}
		return list;
	}

	/**
	 * Created in a field initializer while the activity is built on the main thread, so its
	 * messages are handled on that thread.
	 */
	private class CallBackHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Runs for every message, including unknown codes, so the progress dialog never stays
			// open after a reply.
			closeProgressDialog();
			switch (msg.what) {
			case SUCCESS:
				gridViewAdapter.setSportBallBeans(getSportBallBeans());
				break;
			case FAILD:
				PublicMethod.showMessage(mContext, "网络异常");
				break;
			case NO_DATA:
				PublicMethod.showMessage(mContext, "暂时还没有对阵信息");
				break;
			default:
				break;
			}
		}
	}

}
