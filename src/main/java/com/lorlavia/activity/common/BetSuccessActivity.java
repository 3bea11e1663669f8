/*
 * Shows the confirmation screen after a football bet or a group-buy launch. readIntent pulls the
 * play name, bet text, pass type, lottery code and group-buy ids from the launching Intent.
 * initViews then uses them to pick titles and share links, and fills a list with the matches held
 * in the injected JCAddViewMiss bet list. readIntent must run before initViews, because the flags
 * it sets (mIsbet, isBeiDan, isHeMaiOrder) steer the layout, the adapter and the buttons. Leaving
 * by continue-bet or the back key clears the shared selections through the adapter's clearTeam.
 */
package com.lorlavia.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.beijing.BeijingSingleResultActivity;
import com.lorlavia.activity.buy.beijing.bean.PlayMethodEnum;
import com.lorlavia.activity.buy.jc.zq.ZqMainActivity;
import com.lorlavia.activity.home.MainGroup;
import com.lorlavia.activity.join.JoinCheckActivity;
import com.lorlavia.activity.usercenter.BetQueryActivity;
import com.lorlavia.code.jc.zq.FootHun;
import com.lorlavia.component.ShareComponent;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.model.JCAddViewMiss;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.ShareLinkUtils;
import com.lorlavia.util.ShareUtils;
import com.lorlavia.util.UMengUtils;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class BetSuccessActivity extends RoboActivity implements View.OnClickListener {

	/**
	 * Intent extra key; a missing value reads as true, which selects the bet-success layout rather
	 * than the group-buy one.
	 */
	public static final String BET_KEY = "betkey";// 购彩成功的
	private Context mContext;
	private boolean mIsbet; // 判断是那个界面跳转过来的，购彩成功为true,合买为false
	/**
	 * Filled from the "formjcseting" extra; only the value "JCS" makes the back key reopen
	 * ZqMainActivity.
	 */
	private String formjcseting;

	/**
	 * These defaults are replaced in readIntent by getStringExtra, which yields null for an absent
	 * extra; the play name and pass type are checked with TextUtils.isEmpty before use.
	 */
	private String mBetInfo = "";
	private String mPlayName = "";
	private String mPlayChuanGuanCode = "";
	private String mLotno = "";

	/**
	 * True when the caller passed "ishemai"; it relabels the info button and sends the query
	 * button to JoinCheckActivity.
	 */
	private boolean isHeMaiOrder = false;
	/**
	 * Used as the share-link id on the bet-success branch; stays empty unless "union_buy_id" is
	 * present.
	 */
	private String mUnionBuyOrderId = "";
	/**
	 * Read only for group-buy orders; used as the share-link id when mIsbet is false.
	 */
	private String caseId = "";

	/**
	 * Set in readIntent when mLotno equals the lotno string of PlayMethodEnum.WINTIELOSS_PASS; it
	 * switches labels, list columns, the continue-bet target and the query lotno.
	 */
	private boolean isBeiDan = false; // 是不是北单彩种

	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;

	@InjectView(R.id.tv_jc_zq_bet_title)
	private TextView mTitle;

	@InjectView(R.id.tv_jc_zq_title)
	private TextView mPlayNameTextView;

	@InjectView(R.id.tv_jc_zq_info)
	private TextView mBetTxt;

	@InjectView(R.id.tv_jc_zq_chuan)
	private TextView mPlayChuanGuanTV;

	@InjectView(R.id.lv_jc_zq_bet_listview)
	private ListView mBetList;

	@InjectView(R.id.btn_goto_group)
	private Button mGroupBtn;

	@InjectView(R.id.btn_goto_bet)
	private Button mBetBtn;

	@InjectView(R.id.btn_goto_bet_info)
	private Button mBetInfoBtn;

	private BetListAdapter mAdapter;

	/**
	 * Holder whose getBetList supplies the matches listed here; clearTeam empties that same list.
	 */
	@Inject
	private JCAddViewMiss mJCAddViewMiss;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before any content is set, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bet_success_layout);

		mContext = this;
		// readIntent already writes to mBetInfoBtn, so it must follow setContentView, which is
		// when RoboActivity fills the @InjectView fields.
		readIntent();
		initViews();
		RedPacket.showRedPacket(this);
	}

	/**
	 * 获取上个页面传来的数据
	 */
	private void readIntent() {
		Intent intent = getIntent();
		mIsbet = intent.getBooleanExtra(BET_KEY, true);
		formjcseting = intent.getStringExtra("formjcseting");
		mBetInfo = intent.getStringExtra("jc_play_bet_info");
		mPlayName = intent.getStringExtra("jc_play_play_name");
		mPlayChuanGuanCode = intent.getStringExtra("jc_play_play_chuanguan_name");
		mLotno = intent.getStringExtra("jc_play_lotno");
		isHeMaiOrder = intent.getBooleanExtra("ishemai", false);
		if (mLotno.equals(PlayMethodEnum.WINTIELOSS_PASS.getLotnoString())) {
			isBeiDan = true;
		}

		if (intent.hasExtra("union_buy_id")) {
			mUnionBuyOrderId = intent.getStringExtra("union_buy_id");
		}

		if (isHeMaiOrder) {
			// Relabels the query button for group-buy orders; turnToBetQuery makes the matching
			// choice of screen.
			mBetInfoBtn.setText("合买详情");
			caseId = intent.getStringExtra("union_buy_caseId");
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {

		// 依据是否购买，来设置界面
		if (mIsbet) {
			mTitleBar.setTitle("投注成功");
			mTitle.setText("恭喜您,购彩成功！");
			mBetTxt.setVisibility(View.VISIBLE);
		} else {
			mTitleBar.setTitle("发起合买成功");
			mTitle.setText("恭喜您,发起合买成功！");
			mBetTxt.setVisibility(View.VISIBLE);
		}
		// Share button: the title, link and body each follow mIsbet, with the bet link built from
		// mUnionBuyOrderId and the group-buy link from caseId.
		mTitleBar.addRightImageButton(R.drawable.share, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String shareTitle = "";
				if (mIsbet) {
					shareTitle = mContext.getString(R.string.betting_success_title);
				}else{
					shareTitle = mContext.getString(R.string.join_success_share_prompt_title);
				}

				String shareUrl = "";
				if (mIsbet) {
					shareUrl = ShareLinkUtils.bettingSuccess(mUnionBuyOrderId, mContext);
				}else{
					shareUrl = ShareLinkUtils.joinDetail(caseId, mContext);
				}

				String s = mIsbet ? mContext.getString(R.string.betting_success_content) : mContext.getString(R.string.join_success_share_str);
				ShareComponent.getInstance(mContext).show(s,
						shareTitle, shareUrl);
			}
		});

		// 加载该活动下需要展示的分享平台
        ShareUtils.init(mContext, ShareUtils.ShareType.UNION);

		// The back arrow is hidden, so the only ways out are the bottom buttons and the hardware
		// back key handled in onKeyDown.
		mTitleBar.setBackButtonVis(View.GONE);

		// 投注的彩种显示
		if (!TextUtils.isEmpty(mPlayName)) {
			// Drops everything from the first "(" on, e.g. "abc(2x1)" becomes "abc", before the
			// lottery-type prefix is added.
			if (mPlayName.contains("(")) {
				mPlayName = mPlayName.substring(0, mPlayName.indexOf("("));
			}
			if (isBeiDan) {
				mPlayNameTextView.setText("北京单场" + mPlayName);
			} else {
				mPlayNameTextView.setText("竞彩足球" + mPlayName);
			}
		} else {
			mPlayNameTextView.setVisibility(View.GONE);
		}

		// 投注方式显示
		mBetTxt.setText(mBetInfo);
		// The pass type is shown wrapped in brackets, e.g. "2x1" as "(2x1)", and hidden when
		// absent.
		if (TextUtils.isEmpty(mPlayChuanGuanCode)) {
			mPlayChuanGuanTV.setVisibility(View.GONE);
		} else {
			mPlayChuanGuanTV.setText("(" + mPlayChuanGuanCode + ")");
		}

		mGroupBtn.setOnClickListener(this);
		mBetBtn.setOnClickListener(this);
		mBetInfoBtn.setOnClickListener(this);

		// setData copies the references into the adapter's own list, so emptying the holder's list
		// later leaves the adapter's rows in place.
		mAdapter = new BetListAdapter();
		mAdapter.setData(mJCAddViewMiss.getBetList());
		mBetList.setAdapter(mAdapter);
	}

	/**
	 * 获取投注的对阵
	 */
	private String getBetTeam(final JCAgainstDataBean info) {
		// Builds one line per key of selectedStateMap, with a label chosen by mLotno and the text
		// taken from the shared FootHun.titleStrs table; an empty map or an unmatched code gives
		// an empty string.
		StringBuffer sb = new StringBuffer();

		if (info.selectedStateMap.size() > 0) {
			// Single-play codes store keys from 0, so each is shifted into its section of
			// titleStrs: score by 23, half/full-time by 6, goal totals by 15. For example, key 2
			// under J00002 reads titleStrs[25].
			if ("J00002".equals(mLotno)) {
				for (Integer i : info.selectedStateMap.keySet()) {
					sb.append("比分: ");
					sb.append(FootHun.titleStrs[i + 23]);
					sb.append("\n");
				}
			} else if ("J00004".equals(mLotno)) {
				for (Integer i : info.selectedStateMap.keySet()) {
					sb.append("半全场: ");
					sb.append(FootHun.titleStrs[i + 6]);
					sb.append("\n");
				}
			} else if ("J00003".equals(mLotno)) {
				for (Integer i : info.selectedStateMap.keySet()) {
					sb.append("进球数: ");
					sb.append(FootHun.titleStrs[i + 15]);
					sb.append("\n");
				}
			} else if ("J00001".equals(mLotno)) {
				for (Integer i : info.selectedStateMap.keySet()) {
					// Keys 0–2 are labelled as plain win/draw/lose and all others as handicap, and
					// both read titleStrs without an offset.
					if (i >= 0 && i <= 2) {
						sb.append("胜平负: ");
					} else {
						sb.append("让球胜平负: ");
					}

					sb.append(FootHun.titleStrs[i]);
					sb.append("\n");
				}
			} else if ("J00011".equals(mLotno)) {
				// This code uses absolute indexes, so its ranges line up with the offsets above:
				// 0–2, 3–5, 6–14 (offset 6), 15–22 (offset 15) and 23–53 (offset 23). A key
				// outside every range gets no label but still prints its title.
				for (Integer i : info.selectedStateMap.keySet()) {
					if (i >= 0 && i <= 2) {
						sb.append("胜平负: ");
					} else if (3 <= i && i <= 5) {
						sb.append("让球胜平负: ");
					} else if (6 <= i && i <= 14) {
						sb.append("半全场: ");
					} else if (15 <= i && i <= 22) {
						sb.append("总进球: ");
					} else if (23 <= i && i <= 53) {
						sb.append("比分: ");
					}
					sb.append(FootHun.titleStrs[i]);
					sb.append("\n");
				}
			} else if ("B00006".equals(mLotno)) {
				// Here key 0 prints the home team and key 1 the guest team; any other key yields
				// only a newline.
				for (Integer i : info.selectedStateMap.keySet()) {
					if (i == 0) {
						sb.append(info.getHomeTeam());
					}
					if (i == 1) {
						sb.append(info.getGuestTeam());
					}
					sb.append("\n");
				}
			}
		}

		return sb.toString();
	}

	/**
	 * 点击事件的处理
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_goto_group:// 返回主页
			UMengUtils.onEvent(mContext,"click_jc_fb_orde_succeed_back");
			turnToMainGroup();
			break;

		case R.id.btn_goto_bet:// 继续投注
			UMengUtils.onEvent(mContext,"click_jc_fb_orde_succeed_continue_bet");
			// Selections are cleared before leaving. For Beijing single, the result screen is
			// brought forward with CLEAR_TOP; otherwise finishing returns to the previous screen.
			mAdapter.clearTeam();
			if (isBeiDan) {
				Intent intent = new Intent(mContext,
						BeijingSingleResultActivity.class);

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
			finish();
			break;

		case R.id.btn_goto_bet_info:// 查询投注信息
			UMengUtils.onEvent(mContext,"click_jc_fb_orde_succeed_query");
			turnToBetQuery();
			break;
		}
	}

	/**
	 * 按了物理返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With "JCS", the football main screen is restarted with CLEAR_TOP and the lottery code;
		// otherwise the activity just finishes. Both paths clear the shared selections first.
		if ((KeyEvent.KEYCODE_BACK == keyCode)) {
			if ("JCS".equals(formjcseting)) {
				mAdapter.clearTeam();
				Intent intent = new Intent(this, ZqMainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("jc_play_lotno", mLotno);
				startActivity(intent);
				finish();
			} else {
				mAdapter.clearTeam();
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 跳到首页
	 */
	private void turnToMainGroup() {
		Intent intent = new Intent(this, MainGroup.class);
		// CLEAR_TOP removes any activities above an existing MainGroup in the task; this screen
		// does not call finish itself.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 跳到投注查询界面
	 */
	private void turnToBetQuery() {
		// Group-buy orders open the group-buy record screen; other orders open the bet query with
		// "BD" for Beijing single or "JC_Z" otherwise.
		if (isHeMaiOrder) {
			Intent intent = new Intent(this, JoinCheckActivity.class);
			intent.putExtra("isJcHeMai", true);
			startActivity(intent);
		} else {
			Intent intentbet = new Intent(this, BetQueryActivity.class);
			if (isBeiDan) {
				intentbet.putExtra("lotno", "BD");
			} else {
				intentbet.putExtra("lotno", "JC_Z");
			}
			startActivity(intentbet);
		}
	}

	/**
	 * 投注列表适配器
	 */
	class BetListAdapter extends BaseAdapter {
		/**
		 * Filled by setData, which appends, so a second call would add the rows again.
		 */
		private List<JCAgainstDataBean> mData = new ArrayList<JCAgainstDataBean>();
		private LayoutInflater mInflater;

		public BetListAdapter() {
			// The class is non-static so it can reach the activity's inflater, isBeiDan,
			// getBetTeam and mJCAddViewMiss.
			mInflater = getLayoutInflater();
		}

		public void setData(List<JCAgainstDataBean> data) {
			mData.addAll(data);
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return mData.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;

			JCAgainstDataBean info = mData.get(position);

			// Rows are inflated once and then reused; the ViewHolder kept as the tag avoids
			// repeated findViewById calls.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.bet_success_list_item,
						null);
				holder = new ViewHolder();
				holder.tileLayout = (LinearLayout) convertView
						.findViewById(R.id.ly_jc_zq_title_layout);
				holder.titleFourth = (TextView) convertView
						.findViewById(R.id.txt_title_fourth);
				holder.competition = (TextView) convertView
						.findViewById(R.id.tv_jc_zq_bet_saishi);
				holder.clash = (TextView) convertView
						.findViewById(R.id.tv_jc_zq_bet_duizhen);
				holder.bet = (TextView) convertView
						.findViewById(R.id.tv_jc_zq_bet_bet);
				holder.match = (TextView) convertView
						.findViewById(R.id.tv_jc_zq_bet_kaisai);
				holder.divide = convertView.findViewById(R.id.view_jc_zq_divide);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Beijing-single rows use separate home and guest names; other rows split getTeam on
			// ":", so "A:B" shows as A, VS, B on three lines.
			StringBuffer buffer = new StringBuffer();
			if (isBeiDan) {
				buffer.append(info.getHomeTeam());
				buffer.append("\nVS\n");
				buffer.append(info.getGuestTeam());
			} else {
				String[] team = info.getTeam().split(":");

				buffer.append(team[0]);
				buffer.append("\nVS\n");
				buffer.append(team[1]);
			}
			holder.clash.setText(buffer.toString());

			// The time column shows the closing time for Beijing single and the match time
			// otherwise; the first column shows the team id or the league.
			if (isBeiDan) {
				holder.match.setText(info.getEndTime());
				holder.competition.setText(info.getTeamId());
			} else {
				holder.match.setText(info.getMatchTime());
				holder.competition.setText(info.getLeague());
			}

			holder.bet.setText(getBetTeam(info));

			// Only the first row shows the column header, with its fourth title set to "截止" for
			// Beijing single, and only the last row shows the divider. Both branches set
			// visibility because recycled views keep their earlier state.
			if (position == 0) {
				if (isBeiDan) {
					holder.titleFourth.setText("截止");
				}
				holder.tileLayout.setVisibility(View.VISIBLE);
			} else {
				holder.tileLayout.setVisibility(View.GONE);
			}
			if (position == (getCount() - 1)) {
				holder.divide.setVisibility(View.VISIBLE);
			} else {
				holder.divide.setVisibility(View.GONE);
			}
			return convertView;
		}

		/**
		 * Clears each bean's selections, then empties the holder's list itself; exceptions are
		 * printed and swallowed, so leaving the screen still goes ahead.
		 */
		public void clearTeam() {
			try {
				List<JCAgainstDataBean> list = mJCAddViewMiss.getBetList();
				if (list != null) {
					for (JCAgainstDataBean bean : list) {
						bean.clearSelectedState();
					}
					list.clear();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		class ViewHolder {
			LinearLayout tileLayout;
			TextView titleFourth;
			TextView competition;
			TextView clash;
			TextView bet;
			TextView match;
			View divide;
		}
	}
}
