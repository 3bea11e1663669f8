/*
 * Lets the user pick one Super Lotto line to check against past draws: five of 35 red balls and
 * two of 12 blue balls. onCreate builds both ball grids through AreaNum and
 * PublicMethod.makeBallTable and sizes their containers from the screen width. The two inner
 * listeners toggle balls and keep the "pick N" prompts current. The verify button only proceeds
 * when exactly five red and two blue balls are highlighted. It then packs the chosen numbers into
 * one string and opens DltWinVerificationDetailActivity with it; reset clears both grids and
 * restores the prompts.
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

public class DltWinVerificationActivity extends RoboActivity implements OnClickListener{
	@InjectView(R.id.lorlavia_titlebar_layout)
	private TitleBar mTitleBar;
	@InjectView(R.id.win_verification_red_num)
	private TextView mRedNum;
	@InjectView(R.id.win_verification_blue_num)
	private TextView mBlueNum;
	@InjectView(R.id.ssq_win_verification_red_layout)
	private LinearLayout mWinVerificationRedLayout;
	@InjectView(R.id.ssq_win_verification_blue_layout)
	private LinearLayout mWinVerificationBlueLayout;
	@InjectView(R.id.win_verification_reset)
	private TextView mWinVerificationReset;
	@InjectView(R.id.win_verification)
	private TextView mWinVerificationNum;
	private int[] redBallResId = new int[]{R.drawable.grey, R.drawable.red};
	private int[] blueBallResId = new int[]{R.drawable.grey, R.drawable.blue};
	private AreaNum mRedAreaNums = null;
	private AreaNum mBlueAreaNums = null;
	/**
	 * Read once in onCreate before any grid is built, because both the ball tables and the
	 * container heights are derived from it.
	 */
	private int mScreenWidth = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ssq_win_verification_main_layout);
		mScreenWidth = PublicMethod.getDisplayWidth(this);
		initTitleBar();
		// Must run before showAreaView, since createView reads mRedAreaNums and mBlueAreaNums and
		// would get null otherwise.
		initAreaNum();
		initArea();
		showAreaView();
		setOnClickForView();
	}

	private void initTitleBar() {
		mTitleBar.setTitle("大乐透中奖验证");
		mTitleBar.setBackgroundResource(R.color.jczq_titlebar_bg);	
	}
	
	private void initAreaNum(){
		mRedNum.setText("选5个红球");
		mBlueNum.setText("选2个蓝球");
	}
	private void initArea(){
		initRedArea();
		initBlueArea();
	}
	private AreaNum initRedArea(){
		mRedAreaNums = new AreaNum(35, 8, 5, 5, redBallResId,
				0, 1, Color.RED, "", false, false);
        return mRedAreaNums;
	}
	
	private AreaNum initBlueArea(){
		mBlueAreaNums = new AreaNum(12, 8, 2, 2, blueBallResId,
				0, 1, Color.BLUE, "", false, false);
        return mBlueAreaNums;
	}
	
	private void showAreaView(){
		mWinVerificationRedLayout.addView(createView(mRedAreaNums, new MyRedOnClickListener()));
		mWinVerificationBlueLayout.addView(createView(mBlueAreaNums, new MyBlueOnClickListener()));
		LinearLayout.LayoutParams redParams = (LayoutParams) mWinVerificationRedLayout.getLayoutParams();
		LinearLayout.LayoutParams blueParams = (LayoutParams) mWinVerificationBlueLayout.getLayoutParams();
		// Each grid row is treated as one eighth of the screen tall: five rows for red, two for
		// blue, plus 5 pixels. With width 480: red is (480/8)*5+5 = 305 and blue is 60*2+5 = 125.
		// Integer division drops any remainder first.
		redParams.height = ((mScreenWidth / 8) * 5) + 5;
		blueParams.height = ((mScreenWidth / 8) * 2) + 5;
		mWinVerificationRedLayout.setLayoutParams(redParams);
		mWinVerificationBlueLayout.setLayoutParams(blueParams);
	}
	
	 /**
     * 根据输入的玩法及号码信息构建View
     * @param areaNum
     * @param onClick
     * @return
     */
    private View createView(AreaNum areaNum, OnClickListener onClick){
    	// Each call inflates a fresh copy of the same layout, so the red and blue areas look up
    	// identical child ids without clashing.
    	View view = (RelativeLayout) ((LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.win_verification, null);
		areaNum.initView(R.id.buy_zixuan_table_one, R.id.buy_zixuan_text_one,
				R.id.buy_zixuan_linear_one, view);
		areaNum.table = PublicMethod.makeBallTable(areaNum.tableLayout,
				mScreenWidth, areaNum.areaNum,
				areaNum.ballResId, areaNum.aIdStart,
				areaNum.aBallViewText, this, onClick,
				areaNum.isNum);
		// Called after the table is assigned, so init works on the finished ball table.
		areaNum.init();
    	return view;
    }
    
    
    /**
     * @category 设置所有view的点击事件
     */
    private void setOnClickForView() {
    	mWinVerificationReset.setOnClickListener(this);
    	mWinVerificationNum.setOnClickListener(this);
    }
    
    /**
     * Only views whose id is less than the area's ball count are treated as balls. Other ids pass
     * through without changing any state.
     */
    private void isBallTable(int iBallId, AreaNum areaNum) {
        if (iBallId - areaNum.areaNum < 0) {
        	areaNum.table.changeBallState(areaNum.chosenBallSum, iBallId);
        }
    }
    
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// 重选按钮
		case R.id.win_verification_reset:
			// Clearing the grids alone leaves stale "selected" text, so the prompts are reset
			// right after.
			clearHighlights();
			initAreaNum();
			break;
		case R.id.win_verification:
			// Exactly 5 red and 2 blue are required; a partial pick shows the toast instead of
			// opening the detail screen.
			if(isTurnDetail()){
				UMengUtils.onEvent(this, "click_prize_check_prev_bet", "大乐透");
				Intent intent = new Intent(this, DltWinVerificationDetailActivity.class);
				intent.putExtra("win_verification_betcode", getBetCode());
				startActivity(intent);
			}else{
				Toast.makeText(this, "请选择一注号码", Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}
	
	private boolean isTurnDetail(){
		boolean isTurn = false;
		// Both counts must match exactly, so neither fewer nor more than the required balls
		// passes.
		if(mBlueAreaNums.table.getHighlightBallNums() ==2 && mRedAreaNums.table.getHighlightBallNums() == 5){
			isTurn = true;
		}
		return isTurn;
	}
     
    public class MyBlueOnClickListener implements OnClickListener{
    	@Override
		public void onClick(View view) {
    		isBallTable(view.getId(), mBlueAreaNums);
    		// The count is read after the toggle so the prompt reflects this tap. With 1 blue
    		// chosen the text reads "选1个蓝球".
    		int num = mBlueAreaNums.table.getHighlightBallNums();
    		if(num >=2){
    			mBlueNum.setText("蓝球已选");
    		}else{
    			num = 2 - num;
    			mBlueNum.setText("选" + num + "个蓝球");
    		}
    	}
    }
     
    public class MyRedOnClickListener implements OnClickListener{

    	@Override
		public void onClick(View view) {
    		isBallTable(view.getId(), mRedAreaNums);
    		int num = mRedAreaNums.table.getHighlightBallNums();
    		if(num >=5){
    			mRedNum.setText("红球已选");
    		}else{
    			num = 5 - num;
    			mRedNum.setText("选" + num + "个红球");
    		}
    	}
    };

    /**
     * Appends every highlighted red number, then every blue one, with nothing between them. The
     * detail screen slices the result in fixed two-character pieces, reds at 0–9 and blues at
     * 10–13. Each number must therefore contribute exactly two characters for that split to line
     * up.
     */
    private String getBetCode(){
    	int[]redCodes = mRedAreaNums.table.getHighlightBallNOs();
    	int [] blueCodes = mBlueAreaNums.table.getHighlightBallNOs();
    	StringBuffer buffer = new StringBuffer();
    	for (int i = 0; i < redCodes.length; i++) {
    		buffer.append(CheckUtils.isTen(redCodes[i]));
    	}
    	for (int i = 0; i < blueCodes.length; i++) {
    		buffer.append(CheckUtils.isTen(blueCodes[i]));
    	}
    	return buffer.toString();
    }
    
    private void clearHighlights(){
    	mBlueAreaNums.table.clearAllHighlights();
    	mRedAreaNums.table.clearAllHighlights();
    }
}
