package com.lorlavia.activity.buy.jc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.data.net.ConstantsInterface;
import com.lorlavia.data.net.InternetUtils;
import com.lorlavia.model.JCChampionTeamBean;
import com.lorlavia.util.JsonUtils;
import com.lorlavia.util.ProtocolManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 竞彩主界面: the champion (冠亚军) page. It shows the teams of the issue on sale with their odds,
 * and a history button that calls turnHosity, which subclasses point at their history screen.
 */
public class JcMainActivity extends Activity {

	protected Context context = this;
	/**
	 * True once createView found a champion issue on sale with at least one team.
	 */
	public boolean isGyjCurrent = false;

	private String type = "1";// 竞彩类型 "1" 足球
	private String lotNo = "";// 彩种
	private String batchCode = "";// 期号
	private String gyjTitle = "";// 冠亚军赛事名称
	private List<JCChampionTeamBean> teamList = new ArrayList<JCChampionTeamBean>();

	private TitleBar mTitleBar;
	private Button historyBtn;// 历史
	private LinearLayout gyjLayout;// 冠亚军栏目
	private TextView gyjTitleView;
	private ListView teamListView;
	private TextView teamNumView;// 共N支球队
	private TextView noGyjView;// 无在售赛事

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Sets the lottery number of the page and shows its name in the title.
	 */
	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
		if (mTitleBar != null) {
			// Before createView the title bar is not found yet, and createView resets the title,
			// so this call only shows its title after createView.
			mTitleBar.setTitle("J00009".equals(lotNo) ? "竞彩冠亚军" : "竞彩足球");
		}
	}

	/**
	 * Builds the page and asks the server for the champion issue on sale. The reply is waited for
	 * here, on a worker thread, because callers read isGyjCurrent right after this call.
	 * @param playType 冠亚军玩法, sent with the request ("1" 冠军)
	 * @param isShowTeamNum shows "共N支球队" under the list
	 */
	public void createView(int playType, boolean isShowTeamNum) {
		// createView replaces the content view, so every view field is looked up afresh here.
		setContentView(R.layout.buy_jc_main_new);
		mTitleBar = (TitleBar) findViewById(R.id.lorlavia_titlebar_layout);
		historyBtn = (Button) findViewById(R.id.buy_jc_main_history);
		gyjLayout = (LinearLayout) findViewById(R.id.buy_jczq_gyj_layout);
		gyjTitleView = (TextView) findViewById(R.id.buy_jczq_gyj_title);
		teamListView = (ListView) findViewById(R.id.buy_jc_main_listview);
		teamNumView = (TextView) findViewById(R.id.buy_jc_main_text_team_num);
		noGyjView = (TextView) findViewById(R.id.buy_jc_gyj_textview);
		mTitleBar.setTitle("竞彩足球");
		historyBtn.setVisibility(View.GONE);
		gyjLayout.setVisibility(View.GONE);

		final String playTypeStr = String.valueOf(playType);
		// The request has its own thread because Android refuses network calls on the main thread;
		// join holds this thread until teamList is filled.
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				parseChampionData(queryChampion(type, playTypeStr));
			}
		});
		thread.start();
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		isGyjCurrent = !teamList.isEmpty();
		teamNumView.setText("共" + teamList.size() + "支球队");
		teamNumView.setVisibility(isShowTeamNum && isGyjCurrent ? View.VISIBLE : View.GONE);
	}

	/**
	 * 查询在售的冠亚军赛事
	 * @return the server's reply, "" on failure
	 */
	private String queryChampion(String type, String playType) {
		// "" on failure is not valid JSON, so parsing it leaves the team list empty.
		String re = "";
		try {
			JSONObject jsonProtocol = ProtocolManager.getInstance().getDefaultJsonProtocol();
			jsonProtocol.put(ProtocolManager.COMMAND, ConstantsInterface.JINGCAI_COMMAND);
			jsonProtocol.put(ProtocolManager.REQUESTTYPE, "championData");
			jsonProtocol.put(ProtocolManager.TYPE, type);
			jsonProtocol.put("playType", playType);
			re = InternetUtils.GetMethodOpenHttpConnectSecurityNew(jsonProtocol);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return re;
	}

	/**
	 * "0000" carries result {batchCode, title, teams[]}; any other reply (such as "0047", nothing
	 * on sale) leaves the team list empty.
	 */
	private void parseChampionData(String json) {
		// Cleared first, so a failed reply leaves no teams from an earlier call.
		teamList.clear();
		try {
			JSONObject reply = new JSONObject(json);
			if ("0000".equals(reply.optString("error_code"))) {
				JSONObject result = reply.getJSONObject("result");
				batchCode = result.optString("batchCode");
				gyjTitle = result.optString("title");
				List<JCChampionTeamBean> list = JsonUtils.getList(result.optString("teams"), JCChampionTeamBean.class);
				// A null list from the parser is taken as no teams.
				if (list != null) {
					teamList.addAll(list);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the champion issue: its name and number, and a row per team with its odds.
	 */
	public void showChampionshipLayout() {
		// Title "杯赛" and batch "001" show as "杯赛  第001期".
		gyjTitleView.setText(gyjTitle + "  第" + batchCode + "期");
		// The adapter reads teamList directly, so it shows the teams of the last createView.
		teamListView.setAdapter(new ChampionTeamAdapter());
		gyjLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the history button; a tap calls turnHosity.
	 */
	public void setScoreBtn() {
		historyBtn.setVisibility(View.VISIBLE);
		historyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				turnHosity();
			}
		});
	}

	/**
	 * Shows the team list when an issue is on sale, otherwise the no-issue message.
	 * @return whether the team list is shown
	 */
	public boolean isTeamBtn() {
		// The no-issue message shows exactly when the list has no teams.
		noGyjView.setVisibility(isGyjCurrent ? View.GONE : View.VISIBLE);
		return isGyjCurrent;
	}

	/**
	 * 历史: subclasses open their history screen.
	 */
	public void turnHosity() {
	}

	private class ChampionTeamAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return teamList.size();
		}

		@Override
		public Object getItem(int position) {
			return teamList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.buy_jc_gyj_listview_item, null);
			}
			JCChampionTeamBean bean = teamList.get(position);
			((TextView) convertView.findViewById(R.id.buy_jc_gyj_team_id)).setText(bean.getTeamId());
			((TextView) convertView.findViewById(R.id.buy_jc_gyj_team_name)).setText(bean.getTeamName());
			((TextView) convertView.findViewById(R.id.buy_jc_gyj_team_award)).setText(bean.getAward());
			((TextView) convertView.findViewById(R.id.buy_jc_gyj_team_probability)).setText(bean.getProbability());
			// The same default icon shows while loading and when the team's icon fails.
			Picasso.with(context).load(bean.getTeamIco()).placeholder(R.drawable.zq_team_icon)
					.error(R.drawable.zq_team_icon).into((ImageView) convertView.findViewById(R.id.buy_jc_gyj_team_icon));
			return convertView;
		}
	}
}
