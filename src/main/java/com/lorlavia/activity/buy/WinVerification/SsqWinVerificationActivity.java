/*
 * Lets the user pick one combination of red and blue balls and sends it to the detail check
 * screen. onCreate builds a red grid and a blue grid from AreaNum settings, and each grid has its
 * own click listener. The listeners toggle balls through the tables stored on the AreaNum objects,
 * then rewrite the remaining-count labels. The activity's own onClick handles reset and submit.
 * Submit needs exactly six red and one blue highlighted, then passes the getBetCode string under
 * the key win_verification_betcode.
 */
package com.lorlavia.activity.buy.WinVerification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.view.TitleBar;
import com.lorlavia.pojo.AreaNum;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;
import com.lorlavia.util.UMengUtils;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

public class SsqWinVerificationActivity extends RoboActivity implements OnClickListener {
	
	@InjectView(R.id.lorlavia_titlebar_layout) private TitleBar mTitleBar; // 标题栏
	@InjectView(R.id.ssq_win_verification_red_layout)private LinearLayout mWinVerificationRedLayout;//容纳红色球的布局
	@InjectView(R.id.ssq_win_verification_blue_layout)private LinearLayout mWinVerificationBlueLayout;//容纳蓝色球的布局
	@InjectView(R.id.win_verification_reset) private TextView mWinVerificationReset;//复位
	@InjectView(R.id.win_verification) private TextView mWinVerificationNum;//验证号码
	@InjectView(R.id.win_verification_red_num) private TextView mRedNum;//n个红球
	@InjectView(R.id.win_verification_blue_num) private TextView mBlueNum;//m个蓝球
	
	/**
	 * Drawable pairs handed to AreaNum for the ball grids: the first entry is grey, the second the
	 * area's colour.
	 */
	private int[] redBallResId = {R.drawable.grey,R.drawable.red};
	private int[] blueBallResId = {R.drawable.grey,R.drawable.blue};
	private AreaNum mRedAreaNums = null;
	private AreaNum mBlueAreaNums = null;
	/**
	 * Display width in pixels, read once in onCreate. Both grid heights and the ball tables are
	 * built from it, so it must be set before showAreaView runs.
	 */
	private int mScreenWidth = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.ssq_win_verification_main_layout);
		mScreenWidth = PublicMethod.getDisplayWidth(this);
		initTitleBar();
		initAreaNum();
		// initArea must run before showAreaView, because createView dereferences mRedAreaNums and
		// mBlueAreaNums.
		initArea();
		showAreaView();
		setOnClickForView();
	}
	/**
	 * 初始化标题栏
	 */
	private void initTitleBar(){
		mTitleBar.setTitle("双色球中奖验证");
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);
	}
	/**
	 * 初始化各个区域的个数
	 */
	private void initAreaNum(){
		mRedNum.setText("选6个红球");
		mBlueNum.setText("选1个蓝球");
	}
	/**
	 * 初始化各个区域
	 */
	private void initArea(){
		initRedArea();
		initBlueArea();
	}
	
	private AreaNum initRedArea(){
		mRedAreaNums = new AreaNum(33,8,6,6,redBallResId,
				0,1,Color.RED,"",false,false);
		return mRedAreaNums;
	}
	private AreaNum initBlueArea(){
		mBlueAreaNums = new AreaNum(16,8,1,1,blueBallResId,
				0,1,Color.BLUE,"",false,false);
		return mBlueAreaNums;
	}
	/**
	 * 显示区域
	 */
	private void showAreaView(){
		mWinVerificationRedLayout.addView(createView(mRedAreaNums
				,new MyRedOnClickListener()));
		mWinVerificationBlueLayout.addView(createView(mBlueAreaNums
				,new MyBlueOnClickListener()));
		
		LayoutParams redParams = (LayoutParams) mWinVerificationRedLayout.getLayoutParams();
		LayoutParams blueParams = (LayoutParams) mWinVerificationBlueLayout.getLayoutParams();
		
		// Heights are multiples of one eighth of the screen width, five units for red and two for
		// blue, plus 5 pixels. For a 480-pixel screen, red is 480/8*5+5 = 305 and blue is
		// 480/8*2+5 = 125.
		redParams.height = mScreenWidth/8 * 5 + 5;
		blueParams.height = mScreenWidth/8 * 2 + 5;
		
		mWinVerificationRedLayout.setLayoutParams(redParams);
		mWinVerificationBlueLayout.setLayoutParams(blueParams);
	}
	/**
	 * 创建区域
	 * @param areaNum
	 * @param onClick
	 * @return
	 */
	private View createView(AreaNum areaNum,View.OnClickListener onClick ){
		RelativeLayout rayoutOne = null;
		LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a fresh copy of the area layout, so the red and blue areas get
		// separate views sharing the same child IDs. initView receives this copy together with
		// those IDs.
		rayoutOne = (RelativeLayout) vi.inflate(R.layout.win_verification, null);
		
		areaNum.initView(R.id.buy_zixuan_table_one,R.id.buy_zixuan_text_one,R.id.buy_zixuan_linear_one
				,rayoutOne);
		// The returned table is stored back on areaNum. The listeners, isTurnDetail, getBetCode
		// and clearHighlights all work through this field, so it must exist before any tap
		// arrives.
		areaNum.table = PublicMethod.makeBallTable(areaNum.tableLayout, mScreenWidth, areaNum.areaNum, 
				areaNum.ballResId, areaNum.aIdStart, areaNum.aBallViewText, 
				SsqWinVerificationActivity.this, onClick,areaNum.isNum);  //试机号：false
		areaNum.init();
		return rayoutOne;
	}
	
	private void setOnClickForView(){
		mWinVerificationReset.setOnClickListener(this);
		mWinVerificationNum.setOnClickListener(this);
	}
	
	/**
	 * A tap is forwarded to the table only when the view ID is below the area's areaNum value;
	 * other IDs leave the selection untouched.
	 */
	private void isBallTable(int iBallId, AreaNum areaNum) {
		if (iBallId - areaNum.areaNum < 0) {
			areaNum.table.changeBallState(areaNum.chosenBallSum, iBallId); 
		}
	}
	
	public class MyRedOnClickListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			final int nBallId = v.getId();	
			isBallTable(nBallId,mRedAreaNums);
			// The label is recomputed from the table's count after every toggle. For example, 4
			// highlighted shows 选2个红球, and 6 or more shows 红球已选.
			int num = mRedAreaNums.table.getHighlightBallNums();
			if (num >= 6) {
				mRedNum.setText("红球已选");
			}else {
				int i = 6 - num;
				mRedNum.setText("选"+i+ "个红球");
			}
		}
	}
	public class MyBlueOnClickListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			final int nBallId = v.getId();
			isBallTable(nBallId,mBlueAreaNums);
			if (mBlueAreaNums.table.getHighlightBallNums() >= 1) {
				mBlueNum.setText("蓝球已选");	
			}else {
				mBlueNum.setText("选1个蓝球");	
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.win_verification:
			// Only exactly one blue and six red open the detail screen; any other combination of
			// counts shows the toast.
			if (isTurnDetail()) {
				UMengUtils.onEvent(SsqWinVerificationActivity.this, "click_prize_check_prev_bet", "双色球");
				Intent intent = new Intent(this, SsqWinVerificationDetailActivity.class);
				intent.putExtra("win_verification_betcode", getBetCode());
				startActivity(intent);
			}else {
				Toast.makeText(this, "请选择一注号码", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.win_verification_reset:
			// Both tables are cleared, and initAreaNum is reused to restore the starting labels
			// since it only writes label text.
			clearHighlights();
			initAreaNum();
			break;
		default:
			break;
		}
		
	}
	/**
	 * 判断是否跳转详情界面
	 * @return
	 */
	private boolean isTurnDetail(){
		boolean isTurn = false;
		if (mBlueAreaNums.table.getHighlightBallNums() == 1 && mRedAreaNums.table.getHighlightBallNums() == 6) {
			isTurn = true;
		}
		return isTurn;
	}
	/**
	 * 获取选中号码的序号
	 * @return
	 */
	private String getBetCode(){
		// Reds come first and blue last, each converted by CheckUtils.isTen and joined with no
		// separator. The detail screen reads the result as fixed two-character slots: reds at 0–11
		// and blue at 12–13.
		int[] redCodes = mRedAreaNums.table.getHighlightBallNOs();
		int[] blueCodes = mBlueAreaNums.table.getHighlightBallNOs();
		StringBuffer buffer = new StringBuffer();
		int i = 0; 
		for (i = 0; i < redCodes.length ; i++) {
			String redCode = CheckUtils.isTen(redCodes[i]);
			buffer.append(redCode);
		}
		
		for (i = 0; i < blueCodes.length ; i++) {
			String blueCode = CheckUtils.isTen(blueCodes[i]);
			buffer.append(blueCode);
		}
		return buffer.toString();
	}
	
	private void clearHighlights(){
		mBlueAreaNums.table.clearAllHighlights();
		mRedAreaNums.table.clearAllHighlights();
	}
}
