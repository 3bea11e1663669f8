/*
 * Builds a title bar from the title_view layout: a back image, a toggle button carrying the title,
 * an arrow image and a divider line. The constructor inflates the layout, looks up the children,
 * then applies XML attributes and wires the back and toggle listeners. That wiring happens only
 * when attributes are given. Checking or unchecking the toggle flips the arrow through Rotate, and
 * clicking the arrow flips it and forwards the click to the title listener. Back clicks go to a
 * registered listener or finish the Activity.
 */
package com.lorlavia.component.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.component.listener.ImageViewOnTouchListener;
import com.lorlavia.util.DensityUtil;
import com.lorlavia.util.PublicMethod;

/**
 * 自定义控件--标题栏
 */
public class TitleView extends RelativeLayout implements OnClickListener {

    // title中一些子控件
    private ImageView   ivBack,ivArrow;
    private View vwLine;
    private ToggleButton tbTitle;

    private OnClickListener backClickListener,titleClickListener,arrowClickListener;
    private Context mContext;
    private boolean isShowArrow;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs,defStyle);
    	
    	// 点击箭头：旋转箭头并转发给标题点击事件
    	this.arrowClickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				Rotate(true);
				if(titleClickListener!=null)
					titleClickListener.onClick(v);
			}
		};
    	this.mContext= context;
        LayoutInflater.from(context).inflate(
                R.layout.title_view, this, true);

        // 初始化view
        findViews();
    	if(attrs!=null)
    	{
    		try{
    			TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
    			
    			//标题
    			String name = tArray.getString(0);
    			if(!TextUtils.isEmpty(name))
    				setTitle(name);
    			//标题字体大小
    			int size = tArray.getInteger(1, 20);
    			tbTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    			//是否展示箭头
    			isShowArrow = tArray.getBoolean(3,true);
    			ivArrow.setVisibility(isShowArrow?View.VISIBLE:View.GONE);
    			//返回键背景
    			int back = tArray.getResourceId(4, 0);
    			if(back>0)
    			ivBack.setImageResource(back);
    			Boolean isCenter = tArray.getBoolean(2, false);
    			// Centered mode replaces the toggle's layout params with a centered WRAP_CONTENT
    			// pair, dropping any rules from the layout file, and hides the divider line.
    			if(isCenter)
    			{
    				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    				params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    				tbTitle.setLayoutParams(params);
    				vwLine.setVisibility(View.GONE);
    			}
    			tArray.recycle();
    		}catch (Exception e) {
    			e.printStackTrace();
    		}
    		//返回键点击事件
    		ivBack.setOnTouchListener(new ImageViewOnTouchListener());
    		ivBack.setOnClickListener(this);
    		tbTitle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if(isShowArrow)
					Rotate(isChecked);
				}
			});
    	}
    }
    private void Rotate(boolean isRevert)
    {
    	// true turns the arrow from 0 to -180 degrees, and false turns it from -180 back to 0,
    	// about its own center; setFillAfter keeps the final angle after the 300 ms run.
    	RotateAnimation rotateAnim = new RotateAnimation(isRevert?0:-180, isRevert?-180:0, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnim.setDuration(300);
        rotateAnim.setFillAfter(true);
        ivArrow.startAnimation(rotateAnim); 
    }
    private void findViews() {
    	ivBack = (ImageView) findViewById(R.id.iv_back);
    	vwLine = (View) findViewById(R.id.vw_line);
    	tbTitle = (ToggleButton) findViewById(R.id.tb_title);
    	ivArrow = (ImageView) findViewById(R.id.iv_arrow);
    	ivArrow.setOnClickListener(arrowClickListener);

    }

	@Override
	public void onClick(View v) {
		// Only the back image is handled here; without a back listener the context must be an
		// Activity, since it is cast and finished.
		if(v==ivBack)
    	{
    		if(backClickListener!=null)
        		backClickListener.onClick(v);
    		else
    		{
    			Activity activity = (Activity) mContext;
    			activity.finish();
    		}
    	}
    	
	}
	
	private void addRightImageButton(int resid, int right, OnClickListener l) {  
		  
		ImageButton moreImageBtn = new ImageButton(mContext);  
		  
		moreImageBtn.setBackgroundResource(0);     
		moreImageBtn.setImageResource(resid); 
		moreImageBtn.setOnClickListener(l);
		int pd = (int) DensityUtil.dip2px(mContext, 10);
		moreImageBtn.setScaleType(ImageView.ScaleType.CENTER);
		moreImageBtn.setPadding(pd, pd, pd, pd);
		LayoutParams btnParamsMore = new LayoutParams(LayoutParams.WRAP_CONTENT,    
		        LayoutParams.WRAP_CONTENT);     
		  
		btnParamsMore.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);     
		btnParamsMore.addRule(RelativeLayout.CENTER_VERTICAL, -1);  
		int val = PublicMethod.getPxInt(right, mContext);
		btnParamsMore.setMargins(0, 0, val, 0);
		this.addView(moreImageBtn, btnParamsMore);     
	}  
	/**
	 * Holds the right margin for the next public addRightImageButton call: 10, then 50, then 90,
	 * so later buttons sit further left.
	 */
	int right_margin = 10;
	public void addRightImageButton(int resid,OnClickListener l){
		addRightImageButton(resid, right_margin, l);
		right_margin += 40;
	}
	
	public void setBackOnClickListener(final OnClickListener clickListener){
		this.backClickListener = clickListener;
	}
	
	public void setTitleOnClickListener(final OnClickListener clickListener){
		this.titleClickListener = clickListener;
		// The listener is also stored so that arrow clicks reach it.
		tbTitle.setOnClickListener(clickListener);
	}
	
	/**
	 * 设置Activity的标题
	 */
	public void setTitle(int resId) {
		tbTitle.setText(resId);
		// Setting textOn and textOff to the same string keeps the label unchanged when the toggle
		// switches state.
		tbTitle.setTextOff(mContext.getString(resId));
		tbTitle.setTextOn((mContext.getString(resId)));
	}
	public void setTitle(String title) {
		tbTitle.setText(title);
		tbTitle.setTextOff((title));
		tbTitle.setTextOn((title));
	}
	/**
	 * Unchecks the toggle and turns the arrow back to 0 degrees without calling the title click
	 * listener.
	 */
	public void setHide()
	{
		tbTitle.setChecked(false);
		Rotate(false);
	}
	
}
