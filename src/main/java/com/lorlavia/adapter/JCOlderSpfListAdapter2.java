/*
 * Binds one match per row as a title line plus two checkboxes, one for the home team and one for
 * the guest team. The title shows team id, shortened league name and end time. A per-bind
 * JCHandler gets a message for every check change, with the checkbox's tag as the option index.
 * The constructor sets MAX_TEAM to 13. getCode uses FootSpf's BD code when isBeiDan is set and
 * otherwise picks the mixed or plain code from the play flag.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.code.jc.zq.FootSpf;
import com.lorlavia.component.CommonViewHolder;
import com.lorlavia.component.checkbox.MyCheckBox;
import com.lorlavia.handler.JCHandler;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.StringUtils;

import java.util.List;
import java.util.Vector;

/**
 * 竞彩老玩法-胜平负 　列表适配器
 */
public class JCOlderSpfListAdapter2 extends JCOlderBaseListAdapter {

	int margin = 0;

	public JCOlderSpfListAdapter2(Context context, List<JCAgainstDataBean> list,
			boolean isShowDan, String lotno, boolean isDanGuan) {
		super(context, list, isShowDan, lotno, isDanGuan);
		footSpfCode = new FootSpf(context);
		margin = PublicMethod.getPxInt(1, context);
		// Allows more matches than JCOlderSpfListAdapter's 8.
		MAX_TEAM = 13;
	}

	protected final int MAX_SELECTED_TEAM = 15;// 能选择最大的场数
	private Vector<CommonViewHolder.JCZQChildViewHolder> holderVector = new Vector<CommonViewHolder.JCZQChildViewHolder>();
	FootSpf footSpfCode;

	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	public Object getItem(int position) {
		return mList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView,
			final ViewGroup parentView) {
		CommonViewHolder.JCZQChildViewHolder holder = null;
		JCAgainstDataBean bean = mList.get(position);
		if (convertView == null) {
			holder = new CommonViewHolder.JCZQChildViewHolder();
			holder.checkBoxs = new MyCheckBox[6];
			convertView = mInflater.inflate(
					R.layout.buy_jc_older_spf_listview_item_2, null);
			holder.title = (TextView) convertView.findViewById(R.id.txt_title);
			holder.homeTeamCB = (CheckBox) convertView.findViewById(R.id.home_team_name);
			holder.textVS = (TextView) convertView.findViewById(R.id.game_vs);
			holder.guestTeamCB = (CheckBox) convertView
					.findViewById(R.id.guest_team_name);
			holder.gameDan = (Button) convertView.findViewById(R.id.jc_older_dan_btn);
			holder.deleteTeam = (ImageView) convertView
					.findViewById(R.id.jc_older_delete_icon);
			holder.line = convertView.findViewById(R.id.buy_jc_line);
			// Each view created is added to holderVector and stored in its tag, so later binds
			// reuse it.
			holderVector.add(holder);
			convertView.setTag(holder);
		} else {
			holder = (CommonViewHolder.JCZQChildViewHolder) convertView.getTag();
		}

		PublicMethod.setLineTopShowState(holder, position);

		String title = new StringBuilder().append(bean.getTeamId()).append("   ")
				.append(StringUtils.subStringBD(bean.getLeague())).append("   ")
				.append(bean.getEndTime()).append("(截)").toString();
		holder.title.setText(title);
		String homeName = bean.getHomeTeam();
		// A non-empty handicap is appended in parentheses, e.g. a home team with let point "-1"
		// shows as "name(-1)".
		if (!TextUtils.isEmpty(bean.getLetPoint())) {
			homeName += "(" + bean.getLetPoint() + ")";
		}
		final JCHandler handler = new JCHandler(bean, mLotno,
				mCancelSelectedTeamList, mOnRefreshListener,true);
		
		CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// msg.obj is the box's tag, 0 for home and 1 for guest; what is 0 on check and 1
				// on uncheck.
				Message msg = handler.obtainMessage();
				msg.obj = buttonView.getTag();
				if(isChecked){
					msg.what = 0;
				}else{
					msg.what = 1;
				}
				handler.sendMessage(msg);
			}
		};
		
		holder.homeTeamCB.setText(homeName);
		holder.homeTeamCB.setTag(0);
		// The listener is attached before setChecked, so restoring a state that differs from the
		// recycled box's current one sends a message through this row's new handler.
		holder.homeTeamCB.setOnCheckedChangeListener(onCheckedChangeListener);
		// A missing key counts as unchecked, matching the handler's option indexes 0 and 1.
		if(bean.selectedStateMap.containsKey(0)){
			holder.homeTeamCB.setChecked(bean.selectedStateMap.get(0));
		}else{
			holder.homeTeamCB.setChecked(false);
		}

		holder.guestTeamCB.setText(bean.getGuestTeam());
		holder.guestTeamCB.setTag(1);
		holder.guestTeamCB.setOnCheckedChangeListener(onCheckedChangeListener);
		if(bean.selectedStateMap.containsKey(1)){
			holder.guestTeamCB.setChecked(bean.selectedStateMap.get(1));
		}else{
			holder.guestTeamCB.setChecked(false);
		}
		
		isShowDan(holder, bean);
		ViewOnClickListener listener = new ViewOnClickListener(holder, bean);
		setGameDanShowState(bean, holder);

		holder.deleteTeam.setOnClickListener(listener);
		holder.gameDan.setOnClickListener(listener);

		return convertView;
	}

	@Override
	public List<JCAgainstDataBean> getCancelTeamList() {
		return mCancelSelectedTeamList;
	}

	@Override
	public String getCode(String lotno, List<JCAgainstDataBean> list) {
		// isBeiDan takes priority; only otherwise does the play flag choose between mixed (flag 0)
		// and plain codes.
		if(isBeiDan){
			return footSpfCode.getBDCode(lotno, list);
		}else{
			int flag = PublicMethod.getJCZQPlayFlag(list);
			return flag == 0 ? footSpfCode.getHunCode(lotno, list) : footSpfCode
					.getCode(lotno, list);
		}
	}

	@Override
	public String getAlertCode(List<JCAgainstDataBean> list) {
		return "";
	}

	@Override
	public List<double[]> getOdds(List<JCAgainstDataBean> list) {
		int flag = PublicMethod.getJCZQPlayFlag(list);
		return flag == 0 ? footSpfCode.getHunOddsList(list) : footSpfCode
				.getOddsList(list);
	}

	@Override
	public List<double[]> getHunheMinOdds(List<JCAgainstDataBean> listInfo) {
		return footSpfCode.getMinOddsList(listInfo);
	}
}
