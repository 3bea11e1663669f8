/*
 * Binds a list of guess subjects to an expandable list. Each subject is a collapsible header with
 * exactly one child panel, which holds its answer options, a stake seek bar with minus and plus
 * buttons, and a submit button. The adapter is a Guice singleton, so
 * setRuyiGuessSubjectListAdapter must run before the list is shown, because it creates the data
 * list and the inflater that every other method reads. Each child row's holder is stored as the
 * tag of its buttons, seek bar and option rows, which lets the shared click and seek listeners
 * find the row; the last touched row is kept in mCurrHolder for submitData. A confirmed submit
 * shows a progress dialog, exposed through getmProgressdialog, and hands the chosen option and
 * stake to GuessService.
 */
package com.lorlavia.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.guess.view.CustomThumbDrawable;
import com.lorlavia.controller.service.GuessService;
import com.lorlavia.model.GuessSubjectAndOptionsBean;
import com.lorlavia.model.ItemOptionBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class RuyiGuessSubjectListAdapter extends BaseExpandableListAdapter implements View.OnClickListener{
	
	private Context mContext=null;
	private LayoutInflater mInflater = null;
	private List<GuessSubjectAndOptionsBean> mData;
	private String mUserNo,mGroupId;

	private int barColor = R.color.orange_red;
	private int[] mProgressBarColor={R.color.ruyi_guess_progress_color_first,
			R.color.ruyi_guess_progress_color_second,
			R.color.ruyi_guess_progress_color_third,
			R.color.ruyi_guess_progress_color_fourth,
			R.color.ruyi_guess_progress_color_fifth};
	
	private int mPaddings=0;
	/**
	 * Current balance as text; submitData compares it with the row's stake, and an empty value
	 * skips that check entirely.
	 */
	private String mScore;
	/**
	 * Row whose control was clicked last, set by the plus, minus and submit handlers before they
	 * act on it; it is shared by all rows.
	 */
	private GuessSubjectViewHolder mCurrHolder;
	private ProgressDialog mProgressdialog;
	/**
	 * Set just before the plus and minus buttons move a bar, so the next onProgressChanged knows
	 * the move came from a button and clears the flag again; it is one flag for the whole adapter,
	 * not one per row.
	 */
	private boolean mIsThumbMove;
	
	private static final int ADDSUBJECT=500;
	private static final int QUERYSUBJECTDETAILS=1000;
	
	@Inject
	private GuessService mService;
	
	public ProgressDialog getmProgressdialog() {
		return mProgressdialog;
	}
	
	/**
	 * Replaces the data list with a fresh empty one, so calling this again drops any rows added
	 * before; the padding is 5 dp in pixels, used on each header's right edge.
	 */
	public void setRuyiGuessSubjectListAdapter(Context context,String userNo,String groupId,String score){
		this.mContext = context;
		this.mUserNo = userNo;
		this.mGroupId = groupId;
		this.mScore = score;
		this.mInflater = LayoutInflater.from(context);
		this.mData = new ArrayList<GuessSubjectAndOptionsBean>();
		this.mPaddings = PublicMethod.getPxInt(5.0f, context);
	}
	
	public void setScore(String score){
		this.mScore = score;
	}
	
	/**
	 * Appends to the current rows, unlike refreshData, which clears them first; both redraw the
	 * list.
	 */
	public void addData(List<GuessSubjectAndOptionsBean> data){
		mData.addAll(data);
		notifyDataSetChanged();
	}
	
	public void refreshData(List<GuessSubjectAndOptionsBean> data){
		mData.clear();
		mData.addAll(data);
		notifyDataSetChanged();
	}
	
	@Override
	public int getGroupCount() {
		return mData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every subject has a single child, the answer panel, so the child position is always 0
		// and the child id reuses the group position.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mData.get(groupPosition).title;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return mData.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupViewHolder holder ;
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.buy_ruyiguess_subject_list_title, null);
			holder = new GroupViewHolder();
			holder.mainlayout=convertView.findViewById(R.id.buy_guess_subject_layout);
			holder.title=(TextView)convertView.findViewById(R.id.buy_guess_subject_title);
			holder.participants=(TextView)convertView.findViewById(R.id.buy_guess_subject_participants);
			holder.divider=convertView.findViewById(R.id.buy_guess_subject_divider);
			holder.divideView = convertView.findViewById(R.id.divideView);
			convertView.setTag(holder);
		}else{
			holder = (GroupViewHolder) convertView.getTag();
		}
		
		// The top separator is hidden only above the first subject.
		if(groupPosition == 0){
			holder.divideView.setVisibility(View.GONE);
		}else{
			holder.divideView.setVisibility(View.VISIBLE);
		}
		
		holder.title.setText(mData.get(groupPosition).title);
		holder.participants.setText(new StringBuilder().append(mData.get(groupPosition).participants).append("人竞猜").toString());
		
		// Expanded headers show the full title; collapsed ones cut it to its first six characters
		// plus an ellipsis, so "ABCDEFGH" becomes "ABCDEF..." and a title of exactly six
		// characters also gets the ellipsis.
		if (isExpanded) {
			holder.mainlayout.setBackgroundResource(R.drawable.buy_ruyiguess_subject_expansion);
		} else {
			if (mData.get(groupPosition).title.length() >= 6) {
				holder.title.setText(new StringBuilder().append(mData.get(groupPosition).title.substring(0, 6)).append("...").toString());
			}
			holder.mainlayout.setBackgroundResource(R.drawable.buy_ruyiguess_subject_packup);
		}
		
		holder.mainlayout.setPadding(0,0,mPaddings,0);
		
		// The bottom divider appears only under the last subject.
		if (groupPosition == mData.size()-1){
			holder.divider.setVisibility(View.VISIBLE);
		}else{
			holder.divider.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		GuessSubjectViewHolder holder ;
		// Listeners, the thumb drawable and its MySeekBar listener are attached once per inflated
		// view; on reuse only the bound data and tags change.
		if(convertView==null){
			convertView = mInflater.inflate(R.layout.buy_ruyiguess_subject_expanlist_item, null);
			holder = new GuessSubjectViewHolder();
			holder.answerLayout=(LinearLayout)convertView.findViewById(R.id.ruyi_guess_itme_layout);
			holder.subtractBtn=(ImageButton)convertView.findViewById(R.id.ruyi_guess_seekbar_subtract);
			holder.detail=(TextView)convertView.findViewById(R.id.buy_guess_subject_select_lbl);
			holder.subtractBtn.setOnClickListener(this);
			
			holder.addBtn=(ImageButton)convertView.findViewById(R.id.ruyi_guess_seekbar_add);
			holder.addBtn.setOnClickListener(this);
			
			holder.createBtn=(Button)convertView.findViewById(R.id.ruyi_guess_submit);
			holder.seekBar=(SeekBar)convertView.findViewById(R.id.ruyi_guess_seekbar);
			
			CustomThumbDrawable mThumbDrawable=new CustomThumbDrawable(mContext);
			mThumbDrawable.setDrawables(new int[] {R.drawable.guess_seek_small_thumb, R.drawable.guess_seek_big_thumb });
			holder.seekBar.setThumb(mThumbDrawable);
			holder.seekBar.setOnSeekBarChangeListener(new MySeekBar(mThumbDrawable));
			
			holder.guessTouRuScore=(TextView)convertView.findViewById(R.id.buy_guess_subject_scale_num);
			
			convertView.setTag(holder);
		}else{
			holder = (GuessSubjectViewHolder) convertView.getTag();
		}
		holder.detail.setText(mData.get(groupPosition).detail);
		holder.guessId = mData.get(groupPosition).id;
		// A recycled row must not keep the option picked in another subject, so the choice is
		// cleared on every bind.
		holder.optionId = null;
		// The holder rides on each control's tag because the minus and plus handler, the option
		// rows and MySeekBar are shared and read the row back from the view they receive.
		holder.subtractBtn.setTag(holder);
		holder.addBtn.setTag(holder);
		holder.createBtn.setTag(holder);
		holder.seekBar.setTag(holder);
		// 动态添加选项
		dynamicAddView(holder, mData.get(groupPosition).options);
		
		// A new listener per bind captures this group's position, so the id and title sent are
		// those of the subject shown now.
		holder.createBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCurrHolder=(GuessSubjectViewHolder)v.getTag();
				submitData(mData.get(groupPosition).id, mData.get(groupPosition).title);
			}
		});
		// Called again after the options loop so that a subject with no options still gets its
		// button state refreshed.
		setSubmitState(holder);
		
		return convertView;
	}
	
	/**
	 * 动态添加选项
	 * @param holder 
	 * 
	 * @param options
	 */
	private void dynamicAddView(GuessSubjectViewHolder holder,List<ItemOptionBean> options) {
		// The row may be recycled, so the old option views are removed before this subject's
		// options are added.
		holder.answerLayout.removeAllViews();
		
		for (int i=0;i<options.size();i++) {
			final ItemOptionBean option=options.get(i);
			View view = mInflater.inflate(R.layout.buy_ruyiguess_answe_item, null);
			view.setTag(holder);
			TextView txt=(TextView)view.findViewById(R.id.ruyi_guess_dynamic_icon);
			// The icon's tag holds the option's state, "0" for not chosen and "1" for chosen; the
			// text view's tag holds the option id that becomes optionId.
			txt.setTag("0");
			
			TextView option1 = (TextView) view.findViewById(R.id.ruyi_guess_dynamic_text);
			option1.setText(option.getOption());//选项
			option1.setTag(option.getId());
			
			int bgColor=mContext.getResources().getColor(barColor);
			
			View bg = view.findViewById(R.id.ruyi_guess_dynamic_bg);
			bg.setBackgroundColor(bgColor);
			
			// Any option's selected flag marks the subject as participated; with no options the
			// previous bind's state remains.
			holder.mIsSelected=(i > 0 && holder.mIsSelected) || "1".equals(option.getIsSelected());
			setSubmitState(holder);
			
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					TextView icon=(TextView) v.findViewById(R.id.ruyi_guess_dynamic_icon);
					String tag=(String) icon.getTag();
					GuessSubjectViewHolder holder=(GuessSubjectViewHolder) v.getTag();
					
					// Picking an unchosen option first resets every icon in the panel, which keeps
					// at most one option chosen per subject.
					if(!"1".equals(tag)){
						for(int i=0;i<holder.answerLayout.getChildCount();i++){//将其它选项全部重置
							View cv=holder.answerLayout.getChildAt(i);
							TextView tv=(TextView) cv.findViewById(R.id.ruyi_guess_dynamic_icon);
							tv.setBackgroundResource(R.drawable.guess_subject_icon);
							tv.setTag("0");
						}
						TextView txt=(TextView) v.findViewById(R.id.ruyi_guess_dynamic_text);
						holder.optionId=(String) txt.getTag();
						
						icon.setTag("1");
						icon.setBackgroundResource(R.drawable.guess_subject_selected);
					}else{
						icon.setBackgroundResource(R.drawable.guess_subject_icon);
						holder.optionId="";
						icon.setTag("0");
					}
				}
			});
			
			holder.answerLayout.addView(view);
		}
	}
	
	private void setSubmitState(GuessSubjectViewHolder holder){
		//If is selected, set to "participated", else if ended set to "end", otherwise set to clickable
		if(holder.mIsSelected){
			setSubmitBtnState(holder.createBtn,R.drawable.buy_ruyiguess_item_gray, R.string.buy_ruyi_guess_btn_participate, false);
		}else if(holder.mIsEnd){
			setSubmitBtnState(holder.createBtn,R.drawable.buy_ruyiguess_item_gray, R.string.buy_ruyi_guess_btn_end, false);
		}else{
			setSubmitBtnState(holder.createBtn,R.color.red_black, R.string.buy_ruyi_guess_add_submit_result, true);
		}
	}
	
	private void setSubmitBtnState(Button submitBtn,int picResId,int textResId,boolean isClickable){
		submitBtn.setClickable(isClickable);
		submitBtn.setVisibility(View.VISIBLE);
		submitBtn.setBackgroundResource(picResId);
		submitBtn.setText(textResId);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child panels are not selectable list items; taps go to their option rows and buttons
		// instead.
		return false;
	}
	
	class GroupViewHolder{
		View mainlayout,divider;
		TextView title;
		TextView participants;
		View divideView;
	}
	
	public class GuessSubjectViewHolder{
		Button createBtn;
		TextView detail;
		TextView guessTouRuScore;
		SeekBar seekBar;
		LinearLayout answerLayout;
		ImageButton subtractBtn,addBtn;
		boolean mIsEnd;
		boolean mIsSelected;
		/**
		 * The starting stake of 200 matches the formula 200 + progress * 100 at progress 0.
		 */
		int throwScore = 200;
		String guessId,optionId;
	}

	@Override//点击加减按钮
	public void onClick(View v) {
		// Only the minus and plus buttons use this listener; the row comes from their tag, and a
		// view without one is ignored.
		mCurrHolder=(GuessSubjectViewHolder)v.getTag();
		if(mCurrHolder!=null){
			switch(v.getId()){
			case R.id.ruyi_guess_seekbar_subtract:
				subtractSeekBar();
				break;
			case R.id.ruyi_guess_seekbar_add:
				addSeekBar();
				break;
			}
		}
	}
	//提交数据
	private void submitData(String id,String title) {
		// optionId is null right after a bind and empty after unchoosing, and both stop the submit
		// with a message.
		if(TextUtils.isEmpty(mCurrHolder.optionId)){
			PublicMethod.showMessage(mContext, "至少选择一个竞猜题目！");
			return;
		}
		// When the balance is below the stake, for example "300" against 500, a recharge dialog
		// opens instead of submitting; otherwise the loading dialog is shown before the service
		// call.
		if (!TextUtils.isEmpty(mScore) && Integer.valueOf(mScore) < mCurrHolder.throwScore) {
			PublicMethod.createRechargeDialog(mContext, mScore, mCurrHolder.throwScore);
		} else {
			showLoading();
			mService.addGuessItemToGroup(mUserNo,mGroupId,mCurrHolder.guessId,mCurrHolder.optionId,Integer.toString(mCurrHolder.throwScore),id,title);
		}
	}
	
	/**
	 * The dialog is kept so the caller can fetch it through getmProgressdialog and dismiss it when
	 * the service answers.
	 */
	private void showLoading() {
		mProgressdialog = PublicMethod.creageProgressDialog(mContext);
	}

	private void showToast(String msg) {
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	private void subtractSeekBar() {
		if (mCurrHolder != null && mCurrHolder.seekBar!=null) {
			int progress = mCurrHolder.seekBar.getProgress();
			// At progress 0 the minus button does nothing; otherwise the stake is set for the
			// lower step, so from progress 3 it becomes 200 + 300 - 100 = 400, matching what
			// onProgressChanged computes for progress 2.
			if (progress > 0) {
				mCurrHolder.throwScore = 200 + progress*100-100;
				mIsThumbMove = true;
				mCurrHolder.seekBar.setProgress(progress - 1);
				mCurrHolder.guessTouRuScore.setText(mCurrHolder.throwScore+"");
			}
		}
	}

	private void addSeekBar() {
		if (mCurrHolder != null && mCurrHolder.seekBar!=null) {
			int progress = mCurrHolder.seekBar.getProgress();
			// From progress 3 the stake becomes 500 and then 600 as the bar moves to 4; at the
			// bar's maximum the bar stays put and the stake is set to 2000.
			mCurrHolder.throwScore = 200 + progress * 100;
			if (progress == mCurrHolder.seekBar.getMax()) {
				mCurrHolder.throwScore = 2000;
			} else {
				mCurrHolder.throwScore = mCurrHolder.throwScore + 100;
				mIsThumbMove = true;
				mCurrHolder.seekBar.setProgress(progress + 1);
			}
			mCurrHolder.guessTouRuScore.setText(mCurrHolder.throwScore+"");
		}
	}
	
	private class MySeekBar implements SeekBar.OnSeekBarChangeListener {
		private CustomThumbDrawable mThumbDrawable;
		public MySeekBar(CustomThumbDrawable thum) {
			mThumbDrawable = thum;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			try {
				GuessSubjectViewHolder holder = (GuessSubjectViewHolder) seekBar.getTag();
				if(holder!=null){
					// Every change, by drag or by button, sets the stake to 200 plus 100 per step
					// and shows it in the row's score label.
					holder.throwScore=200+progress*100;
					holder.guessTouRuScore.setText(holder.throwScore+"");//投入的竞猜币
					
					seekBar.setProgress(progress);
					
					// a move from the +/- buttons hides the score text on the thumb
					if (mIsThumbMove) {
						mIsThumbMove = false;
						setThumState(seekBar, false);
					} else {
						setThumState(seekBar, true);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			// The score shows on the thumb while the user drags and is hidden when the finger
			// lifts.
			setThumState(seekBar, true);
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			setThumState(seekBar, false);
		}

		/**
		 * @param mScoreSeekBar
		 * @param flag show the score text and update the drawable
		 */
		private void setThumState(SeekBar mScoreSeekBar,boolean flag) {
			try {
				GuessSubjectViewHolder holder = (GuessSubjectViewHolder) mScoreSeekBar.getTag();
				if(holder!=null){
					// Setting the same layout params again makes the seek bar request a new
					// layout.
					LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) mScoreSeekBar.getLayoutParams();
					mScoreSeekBar.setLayoutParams(layoutParams);

					// The score is copied into the drawable only when the text is shown; hiding it
					// keeps the last score.
					if (flag) mThumbDrawable.setScore(String.valueOf(holder.throwScore));
					mThumbDrawable.setIsShowText(flag);
					// The thumb is set again so the bar redraws with the updated drawable.
					mScoreSeekBar.setThumb(mThumbDrawable);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	

}
