/*
 * Turns a list of SportBallDetailBean items into ViewPager pages that loop around, with one
 * prediction question per page. Each page has two checkboxes and a pie graph. The page list gets
 * an extra copy of the last item at the front and of the first item at the end. When scrolling
 * stops on one of those copies, the adapter jumps to the matching real page without animation.
 * Checkbox listeners store each pick back into the beans, enforce a cap on how many matches are
 * picked, and update a prompt TextView and a confirm button. getAgainstDataBeans then turns the
 * picked beans into JCAgainstDataBean objects.
 */
package com.lorlavia.activity.buy.beijing.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieGraph.OnSliceClickedListener;
import com.echo.holographlibrary.PieSlice;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.beijing.bean.SportBallDetailBean;
import com.lorlavia.model.JCAgainstDataBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AdapterCycle extends PagerAdapter implements OnPageChangeListener{
	private LayoutInflater mInflater;
	private Context mContext;
	private TextView mTxtView;
	private ViewPager mViewPager;
	private List<SportBallDetailBean> mDetailBeans;
	/**
	 * Upper limit on the number of picked matches. The checkbox listener uses it to reject a new
	 * pick, and it is also the top of the range in which the confirm button is shown.
	 */
	int maxSelectedMatch = 15;
	private final int red; // 红组颜色
	private final int redMore; // 红组颜色(突出)
	private final int blue;// 蓝组颜色
	private final int blueMore; // 蓝组颜色(突出)
	/**
	 * Holds the pre-built pages, including the wrapped copies at both ends; getCount and
	 * instantiateItem read from it. It stays null when the constructor gets a null bean list.
	 */
	private LinkedList<View> mViews;
	private Button mBtnSure;
	public AdapterCycle(Context context, ViewPager viewPager, TextView textView, List<SportBallDetailBean> detailBeans, Button btnSure) {
		this.mContext = context;
		this.mTxtView = textView;
		this.mBtnSure = btnSure;
		this.mInflater = LayoutInflater.from(context);
		this.mViewPager = viewPager;
		this.mDetailBeans = detailBeans;
		red = mContext.getResources().getColor(R.color.buy_bd_result_detail_center_circle_red); 
		redMore = mContext.getResources().getColor(R.color.buy_bd_result_detail_center_circle_red_more); 
		blue = mContext.getResources().getColor(R.color.buy_bd_result_detail_center_circle_blue);
		blueMore = mContext.getResources().getColor(R.color.buy_bd_result_detail_center_circle_blue_more);
		// Pages are built here, before the pager asks for them. With 3 beans the list is [page 2,
		// page 0, page 1, page 2, page 0], so the real pages sit at indexes 1 to 3. With a single
		// bean only one page is built and no wrapped copies are added.
		if (mDetailBeans != null) {
			mViews = new LinkedList<View>();
			mViews.add(getView(mDetailBeans.size() - 1 ));
			if (mDetailBeans.size() > 1) {
				for (int i = 0; i < mDetailBeans.size() ; i++) {
					mViews.add(getView(i));
				}
				mViews.add(getView(0));
			}
			// Registering this adapter as the page listener is what lets onPageScrollStateChanged
			// move off the wrapped copies.
			mViewPager.setOnPageChangeListener(this);
		}
	}
	
	/**
	 * Inflates a new page for the bean at position and fills in its texts, checkbox listeners and
	 * pie graph. The wrapped end pages are separate views for the same index, so their checkboxes
	 * write to the same bean.
	 */
	public View getView(int position) {
		View view = mInflater.inflate(R.layout.buy_bd_result_detail_item, null);
		ViewHolder holder = findViews(view);
		SportBallDetailBean detailBean = mDetailBeans.get(position);
		String homeName = detailBean.homeTeam;
		if (!TextUtils.isEmpty(detailBean.letPoint)) {
			homeName += "(" + detailBean.letPoint + ")";
		} else {
			// An empty handicap is written back into the bean as "0". The title shows it, and
			// getAgainstDataBeans later copies this value.
			detailBean.letPoint = "0";
		}
		holder.txtIndex.setText("第" + (position + 1) + "题");
		// The title is made of three coloured parts appended one after another. This depends on
		// the newly inflated title view starting out empty.
		setSpan(holder.txtTitle, "您认为在" , Color.BLACK);
		// The unit after the handicap depends on whether the league name contains "篮球"; any other
		// league gets "球".
		String suffix = detailBean.league.contains("篮球") ? "分" : "球";
		setSpan(holder.txtTitle, homeName + " 让" + detailBean.letPoint + suffix, Color.RED);
		setSpan(holder.txtTitle, " 的情况下,以下谁会获胜:", Color.BLACK);
		holder.cbLeft.setText(homeName);
		holder.cbRight.setText(detailBean.guestTeam);
		// Each listener keeps the bean index, not the pager position, so picks made on a wrapped
		// copy update the same bean as the real page.
		holder.cbLeft.setOnCheckedChangeListener(new CycleOnCheckedChangeListener(position));
		holder.cbRight.setOnCheckedChangeListener(new CycleOnCheckedChangeListener(position));
		if (!TextUtils.isEmpty(detailBean.homeRate)) {
			holder.txtLeftRate.setText("赔率:" + detailBean.homeRate);
		}
		if (!TextUtils.isEmpty(detailBean.guestRate)) {
			holder.txtRightRate.setText("赔率:" + detailBean.guestRate);
		}
		holder.txtEndTime.setText(detailBean.endTime);
		final PieGraph pg = (PieGraph) view.findViewById(R.id.piegraph);
		pg.setCurrentAngle(250);
		pg.setInnerCircleRatio(0);
			
		PieSlice slice = new PieSlice();
		slice.setColor(red);	
		slice.setSelectedColor(redMore);
		slice.setValue(10);
		slice.setOffset(slice.getDegrees());
				
		pg.addSlice(slice);
		
		PieSlice slice2 = new PieSlice();
		slice2.setColor(blue);
		slice2.setSelectedColor(blueMore);
		slice2.setValue(90);
		slice.setOffset(slice.getDegrees() + slice2.getDegrees());
		
		pg.addSlice(slice2);
		
		final String finalHomeName = detailBean.homeTeam;
		final String finalGuestName = detailBean.guestTeam;
		
		// Slice index 0 is the first slice added, the one with value 10. That is why index 0 shows
		// the 10% home message and any other index shows the 90% guest message.
		pg.setOnSliceClickedListener(new OnSliceClickedListener() {
			@Override
			public void onClick(int index) {
				// 点亮饼图cut
				pg.setPadding(3);
				if (index == 0){
					PublicMethod.showMessage(mContext, "10% 支持" + finalHomeName);
				} else {
					PublicMethod.showMessage(mContext, "90% 支持" + finalGuestName);
				}
				
			}
		});
		return view;
	}
	
	/**
	 * 设置SpannableString       
	 * @param txtView
	 * @param content
	 * @param color
	 */
	private void setSpan(TextView txtView, String content, int color) {
		// The colour span covers the whole string, from 0 to its length, so only this appended
		// piece takes the colour.
		Spannable WordToSpan = new SpannableString(content);
		WordToSpan.setSpan(new ForegroundColorSpan(color), 0, WordToSpan.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		txtView.append(WordToSpan);
	}
	
	private ViewHolder findViews(View view) {
		ViewHolder holder = null;
		// The only caller is getView, which passes a freshly inflated view with no tag, so a new
		// holder is built and attached here.
		if (view.getTag() == null) {
			holder = new ViewHolder();
			holder.txtIndex = (TextView) view.findViewById(R.id.txt_index);
			holder.txtTitle = (TextView) view.findViewById(R.id.txt_title);
			holder.txtEndTime = (TextView) view.findViewById(R.id.txt_end_time);
			holder.txtSelectedSupportRate = (TextView) view.findViewById(R.id.txt_selected_support_rate);
			holder.cbLeft = (CheckBox) view.findViewById(R.id.cb_left);
			holder.cbRight = (CheckBox) view.findViewById(R.id.cb_right);
			holder.txtLeftRate = (TextView) view.findViewById(R.id.txt_left_rate);
			holder.txtRightRate = (TextView) view.findViewById(R.id.txt_right_rate);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		return holder;
	}
	
	static class ViewHolder {
		public TextView txtIndex; // 第几场
		public TextView txtTitle; // 标题
		public TextView txtEndTime; // 结束投注时间
		public TextView txtSelectedSupportRate; // 支持率
		
		public CheckBox cbLeft; // 左边
		public TextView txtLeftRate; // 左边赔率
		public CheckBox cbRight; // 右边
		public TextView txtRightRate; // 右边赔率
	}

	@Override
	public int getCount() {
		return mViews.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Pages are stored and returned as the View objects themselves, so matching a page to its
		// key is a plain identity check.
		return view == object;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(mViews.get(position));
	}
	 
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = mViews.get(position);
		container.addView(view);
		
		return view;
	}

	@Override
	public void onPageScrollStateChanged(int position) {
		// Only fires once scrolling has stopped. With 3 beans, count is 5 and lastReal is 3:
		// stopping on 0 jumps to 3, and stopping on 4 jumps to 1. Both show the same bean without
		// an animation.
		if (position == ViewPager.SCROLL_STATE_IDLE) {
			int curr = mViewPager.getCurrentItem();
			int lastReal = mViewPager.getAdapter().getCount() - 2;
			if (curr == 0) {
				mViewPager.setCurrentItem(lastReal, false);	
			} else if (curr > lastReal) {
				mViewPager.setCurrentItem(1, false);
			}	
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	
	@Override
	public void onPageSelected(int position) {
	}

	/** 
	 * 往右滚动 
	 */

	public void vpNext() {
	  int curr = mViewPager.getCurrentItem();
	  // With 3 beans, lastReal is 3. Moving next from 3 gives 4, which is past lastReal, so the
	  // pager scrolls back to 1 instead.
	  curr++;
	  int lastReal = mViewPager.getAdapter().getCount() - 2;
	  if (curr > lastReal) {
	   mViewPager.setCurrentItem(1, true);
	  } else {
	   mViewPager.setCurrentItem(curr, true);
	  }
	}

	 /**  
	  * 往左滚动 
	  */
	public void vpPrev() {
		int curr = mViewPager.getCurrentItem();
		curr--;
		int lastReal = mViewPager.getAdapter().getCount() - 2;
		// Moving back from the first real page, index 1, gives 0. That wraps to lastReal, the last
		// real page.
		if (curr < 1) {
			mViewPager.setCurrentItem(lastReal, true);
		} else {
			mViewPager.setCurrentItem(curr, true);
		}
		
	}
	
	/**
	 * 返回选中的场数
	 * @return
	 */
	public int getSelectedMatch() {
		int count = 0;
		if (mDetailBeans != null) {
			SportBallDetailBean bean;
			for (int i = 0; i < mDetailBeans.size(); i++) {
				bean = mDetailBeans.get(i);
				// A bean counts once whether one side or both sides are picked.
				if (bean.homeCheck || bean.guestCheck) {
					count ++;
				}
			}
			return count;
		}
		return count;
	}
	
	private class CycleOnCheckedChangeListener implements OnCheckedChangeListener {

		/**
		 * Index into mDetailBeans, fixed when the page is built.
		 */
		int mPosition = 0;
		public CycleOnCheckedChangeListener(int position) {
			mPosition = position;
		}
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			int count = getSelectedMatch();
			// The count is taken before this change is stored. A new pick that would bring the
			// total past maxSelectedMatch is undone.
			if (isChecked && count + 1> maxSelectedMatch) {
				mTxtView.setText(mContext.getString(R.string.buy_bd_main_str7));
				mTxtView.setTextColor(Color.RED);
				// setChecked(false) calls this listener again with isChecked false. That call goes
				// down the else branch and stores false for the side.
				buttonView.setChecked(false);
			} else {
				// The checkbox id decides whether the home or the guest flag of the bean changes.
				switch (buttonView.getId()) {
					case R.id.cb_left: 
						mDetailBeans.get(mPosition).homeCheck = isChecked;
						break;
					case R.id.cb_right: 
						mDetailBeans.get(mPosition).guestCheck = isChecked;
						break;
				}
				
				count = getSelectedMatch();
				String prompt;
				if (count > 0) {
					prompt = "您已预测" + count + "场比赛";
				} else {
					prompt = mContext.getString(R.string.buy_bd_main_str4);
				}
				mTxtView.setText(prompt);
				mTxtView.setTextColor(Color.WHITE);
				// The confirm button shows only when between 3 and maxSelectedMatch matches are
				// picked; for example, it stays hidden at 2 and shows at 3.
				if (count >= 3 && count <= maxSelectedMatch) {
					mBtnSure.setVisibility(View.VISIBLE);
				} else {
					mBtnSure.setVisibility(View.GONE);
				}
			}
			
		}
	}
	/**
	 * 获取选中的场次信息
	 * @return
	 */
	public List<JCAgainstDataBean> getAgainstDataBeans() {
		List<JCAgainstDataBean> list = new ArrayList<JCAgainstDataBean>();
		JCAgainstDataBean jcBean;
		SportBallDetailBean bean;
		for (int i = 0; i < mDetailBeans.size(); i++) {
			bean = mDetailBeans.get(i);
			if (bean.homeCheck || bean.guestCheck) {
				jcBean = new JCAgainstDataBean();
				jcBean.setEndTime(bean.endTime);
				jcBean.setLeague(bean.league);
				jcBean.setTeamId(bean.teamId);
				jcBean.setEndTime(bean.endTime);
				jcBean.setLetPoint(bean.letPoint);
				jcBean.setHomeTeam(bean.homeTeam);
				jcBean.setGuestTeam(bean.guestTeam);
				// In selectedStateMap, key 0 marks the home side as picked and key 1 the guest
				// side. A bean with both sides picked gets both keys.
				if (bean.homeCheck) {
					jcBean.selectedStateMap.put(0, true);
				}
				if (bean.guestCheck) {
					jcBean.selectedStateMap.put(1, true);
				}
				list.add(jcBean);
			}
		}
		return list;
	}
}
