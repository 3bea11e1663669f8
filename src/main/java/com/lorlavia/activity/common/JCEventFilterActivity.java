/*
 * Shows the leagues passed in the "leagues" extra (separated by ";") as a two-column grid of
 * toggle buttons, and on confirm stores the selected names in the static FILTRATELEAGUE list.
 * onCreate must compute the sizes and fill the icon map before addLayout builds the grid, because
 * addLine reads both. The three top tabs (select all, five leagues, invert) change every button,
 * then setViewShowState highlights the chosen tab using the arrays that setOnClickListener fills.
 * FILTRATELEAGUE outlives the activity, so the next opening restores the last confirmed selection
 * from it.
 */
package com.lorlavia.activity.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.jc.buton.MyButton;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * 竞彩赛事筛选页面
 */
public class JCEventFilterActivity extends RoboActivity implements View.OnClickListener{
	@InjectView(R.id.jc_event_selected_all)
	private TextView mSelectedAll;
	@InjectView(R.id.jc_event_selected_cancel)
	private TextView mSelectedCancel;
	@InjectView(R.id.jc_event_league)
	private TextView mLeague;
	@InjectView(R.id.buy_jc_event_filter_ok)
	private TextView mOk;
	@InjectView(R.id.buy_jc_event_filter_layout)
	private LinearLayout mMainLayout;
	@InjectView(R.id.jc_event_selected_all_line)
	private View mAllLine;
	@InjectView(R.id.jc_event_league_line)
	private View mLeagueLine;
	@InjectView(R.id.jc_event_selected_cancel_line)
	private View mCancelLine;
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	
	private LayoutInflater mInflater;
	/**
	 * Pixel sizes for each grid cell, computed once in initViewValue before any cell is inflated.
	 */
	private int mScreenWidth = 0;
	private int mViewWidth = 0;
	private int mViewHight = 0;
	private int mMarginsLeft = 0;
	private int mMarginsTop = 0;
	private String[] mLeagues;
	private int[] mBgId = new int[]{R.drawable.buy_jc_event_filter_normal_bg,R.drawable.buy_jc_event_filter_click_bg};
	private MyButton[] myLeagueBtns;
	private TextView[] mLeagueTV = new TextView[3];
	private View[] mViewLine = new View[3];
	/**
	 * Index into mLeagueTV and mViewLine of the highlighted tab: 0 all, 1 league, 2 cancel.
	 */
	private int mSelectedIndex = 0;
	
	/**
	 * Whether the OK button is visible; click handlers reset it to false, and it goes back to true
	 * only once some button is selected.
	 */
	private boolean mIsShowOkBtn = true;
	private Map<String,Integer> mIconMap = new HashMap<String, Integer>();
	/**
	 * Shared between openings: an empty list means no filter has been confirmed yet, so addLine
	 * applies onAction to every button.
	 */
	public static final List<String> FILTRATELEAGUE = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.buy_jc_event_filter_layout);
		mInflater = LayoutInflater.from(this);
		mLeagues = getIntent().getStringExtra("leagues").split(";");
		
		initViewValue();
		initTitleBar();
		initMap();
		
		// Sized to the league count so that addLine can fill each slot exactly once by its flat
		// index.
		myLeagueBtns = new MyButton[mLeagues.length];
		addLayout(mMainLayout, myLeagueBtns);
		
		setOnClickListener();
	}
	
	private void initTitleBar(){
		try{
			mTitleBar.setTitle("赛事筛选");
			mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void setOnClickListener(){
		mOk.setOnClickListener(this);
		mSelectedAll.setOnClickListener(this);
		mSelectedCancel.setOnClickListener(this);
		mLeague.setOnClickListener(this);
		mLeagueTV[0] = mSelectedAll;
		mLeagueTV[1] = mLeague;
		mLeagueTV[2] = mSelectedCancel;
		mViewLine[0] = mAllLine;
		mViewLine[1] = mLeagueLine;
		mViewLine[2] = mCancelLine;
	}
	
	private void initViewValue(){
		mScreenWidth = PublicMethod.getDisplayWidth(this);
		// Two cells share each row: the screen width minus getPxInt(45) is split in half; for
		// example, 1080 px with getPxInt returning 135 gives (1080-135)/2 = 472 px per cell.
		mViewWidth = (mScreenWidth-PublicMethod.getPxInt(45, this))/2;
		mMarginsLeft = PublicMethod.getPxInt(15, this);
		mMarginsTop = PublicMethod.getPxInt(10, this);
		mViewHight = PublicMethod.getPxInt(50, this);
	}
	
	private void initMap(){
		mIconMap.put("意甲", R.drawable.league_yijia);
		mIconMap.put("英超", R.drawable.league_yingchao);
		mIconMap.put("西甲", R.drawable.league_xijia);
		mIconMap.put("德甲", R.drawable.league_dejia);
		mIconMap.put("法甲", R.drawable.league_fajia);
	}
	
	private void addLayout(LinearLayout layoutMain,MyButton[] myBtns){
		int length = 0;
		if(mLeagues != null){
			length = mLeagues.length;
		}
		int lineNum = 2; //一行放几个
		// For example, 5 leagues give two full rows (indices 0-3) plus a last row holding index 4;
		// 1 league takes the else branch and yields a single one-cell row.
		int lastNum = length%lineNum; //最后一行放几个
		if(length >= lineNum){
			int line = length/lineNum;
			
			for(int i = 0; i < line;i++){
				LinearLayout layoutOne = addLine(lineNum,i,myBtns,lineNum);
				layoutMain.addView(layoutOne);
			}
			
			if(lastNum > 0){
				LinearLayout layoutOne = addLine(lastNum,line,myBtns,lineNum);
				layoutMain.addView(layoutOne);
			}
		}else{
			LinearLayout layoutOne = addLine(length,0,myBtns,lineNum);
			layoutMain.addView(layoutOne);
		}
	}
	
	private LinearLayout addLine(int lastNum,int line,MyButton[] myBtns,int lineNum){
		LinearLayout layoutOne = new LinearLayout(this);
		for(int j = 0; j < lastNum;j++){
			View view = mInflater.inflate(R.layout.buy_jc_event_filter_btn_layout, null);
			MyButton btn = (MyButton) view.findViewById(R.id.buy_jc_event_filter_mybtn);
			ImageView leagueIcon = (ImageView) view.findViewById(R.id.jc_event_icon);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mViewWidth, mViewHight);
			// Only the second cell of a row gets the left margin, which leaves a gap between the
			// two columns.
			if(j == 0){
				params.setMargins(0, mMarginsTop, 0, 0);
			}else{
				params.setMargins(mMarginsLeft, mMarginsTop, 0, 0);
			}
			view.setLayoutParams(params);
			
			// Flat index row*2+column, so row 2, column 0 maps to league 4, and buttons stay
			// aligned with mLeagues for onClick.
			myBtns[line*lineNum+j] = btn;
			String leagues = mLeagues[line*lineNum+j];
			btn.setBtnText(leagues);
			if(mIconMap.containsKey(leagues)){
				leagueIcon.setImageResource(mIconMap.get(leagues));
			}
			btn.initBg(mBgId);
			
			//初始化联赛筛选状态
			if(FILTRATELEAGUE.size() == 0){
				// With no saved filter, each button goes through onAction, the same call a tap
				// makes.
				btn.onAction();
			}else{
				// Restores the last confirmed selection, then switchBg makes the background match
				// the selected state.
				if(FILTRATELEAGUE.contains(leagues)){
					btn.setOnClick(true);
				}
				btn.switchBg();
			}
			
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Set to false first so that checkLeague hides OK when this tap leaves no
					// button selected.
					mIsShowOkBtn = false;
					((MyButton)v).onAction();
					checkLeague();
					MobclickAgent.onEvent(JCEventFilterActivity.this, "saishixuanze_xuanzemougesaishi");
				}
			});
			layoutOne.addView(view);
		}
		return layoutOne;
	}
	
	private void checkLeague(){
		// Stops at the first selected button; if none is selected, mIsShowOkBtn keeps the false
		// set by the caller.
		for(MyButton myBtn : myLeagueBtns){
			if(myBtn.isOnClick()){
				mIsShowOkBtn = true;
				break;
			}
		}
		setOkBtnState();
	}
	
	private void setOkBtnState(){
		if(mIsShowOkBtn){
			mOk.setVisibility(View.VISIBLE);
		}else{
			mOk.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		try{
			switch (v.getId()) {
			case R.id.buy_jc_event_filter_ok:
				// Rebuilds the list from the buttons in grid order; RESULT_OK is set only when at
				// least one league is chosen, otherwise the result stays canceled.
				FILTRATELEAGUE.clear();
				for(int i = 0; i < myLeagueBtns.length; i++){
					MyButton btn = myLeagueBtns[i];
					if(btn.isOnClick()){
						FILTRATELEAGUE.add(mLeagues[i]);
					}
				}
				if(FILTRATELEAGUE.size() > 0){
					setResult(RESULT_OK);
				}
				finish();
				break;
			case R.id.jc_event_selected_all:
				mSelectedIndex = 0;
				mIsShowOkBtn = true;
				for(MyButton btn : myLeagueBtns){
					btn.setOnClick(true);
					btn.switchBg();
				}
				setOkBtnState();
				break;
			case R.id.jc_event_league:
				mSelectedIndex = 1;
				// Selects only buttons whose text CheckUtils.isFiveLeague accepts and clears the
				// rest; setMyButtonState turns OK back on only if one matches.
				mIsShowOkBtn = false;
				for(MyButton btn : myLeagueBtns){
					setMyButtonState(btn, CheckUtils.isFiveLeague(btn.getBtnText()));
				}
				setOkBtnState();
				break;
			case R.id.jc_event_selected_cancel:
				mSelectedIndex = 2;
				mIsShowOkBtn = false;
				for(MyButton btn : myLeagueBtns){
					// Inverts every button; OK stays visible only if some button ends up selected.
					setMyButtonState(btn, !btn.isOnClick());
				}
				setOkBtnState();
				break;
			}
			// Runs after every case, so the tab highlight always follows mSelectedIndex.
			setViewShowState();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void setViewShowState(){
		for(int i = 0; i < mLeagueTV.length;i++){
			if(i == mSelectedIndex){
				mLeagueTV[i].setBackgroundResource(R.color.white);
				mViewLine[i].setVisibility(View.VISIBLE);
			}else{
				mLeagueTV[i].setBackgroundResource(R.color.jczq_item_team_name_bg);
				mViewLine[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Can only set mIsShowOkBtn to true, never to false, which is why each caller resets it before
	 * looping.
	 */
	private void setMyButtonState(MyButton btn,boolean flag){
		if(flag){
			btn.setOnClick(true);
			mIsShowOkBtn = true;
		}else{
			btn.setOnClick(false);
		}
		btn.switchBg();
	}
}
