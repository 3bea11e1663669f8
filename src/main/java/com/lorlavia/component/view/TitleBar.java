/*
 * Builds a title bar with a back image on the left and a centered title text, optionally taking
 * the title from an XML attribute. Every constructor ends in the three-argument one, which reads
 * the attribute if present and then calls initView to create, style and add the children. Touches
 * on the back image's holder tint the image while pressed. On release they call the registered
 * back listener, or else finish the hosting Activity. Extra views can later be pinned to the right
 * edge: the share and add views through a shared margin helper, and image buttons through a right
 * margin that grows with each call.
 */
package com.lorlavia.component.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.DensityUtil;
import com.lorlavia.util.PublicMethod;

/**
 * 
 *@FileName: TitleBar.java
 *@Description: titleBar
 */
public class TitleBar extends RelativeLayout {
    private ImageView   mBackBtn = null;
    private TextView   mTitle = null;
    private Context mContext = null;
    private onClickBackListener mBackListener;
    private RelativeLayout mBackBtn_bg;
    public int[] mStates = new int[4];
    private String title;
    
     
    
    public TitleBar(Context context) {
        this(context, null);
    }
    
    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs,defStyle);
    	mContext=context;
    	// Children are created with defaults when no attributes are given, otherwise after reading them.
    	if(attrs==null)
    		initView();
    	else
    	{
    		try{
    	
    			// Styled attribute index 0 supplies the title; it must be stored before initView
    			// runs, because initView applies it to the new TextView.
    			TypedArray typedArray = context.getTheme().obtainStyledAttributes(
    	                attrs, R.styleable.TitleBar, 0, 0);
    	            
    			//title 设置
    			title=typedArray.getString(0);
    			typedArray.recycle();
    			initView();
    			
    		}catch (Exception e) {
    			e.printStackTrace();
    		}
    		
    	}
		
		
    }

    private void initView() {
        mBackBtn = new ImageView(mContext);
        mTitle = new TextView(mContext);
      //设置标题
        if(!TextUtils.isEmpty(title))
        	mTitle.setText(title);
        LayoutParams param1 = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        
        LayoutParams param2 = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        param1.addRule(CENTER_IN_PARENT);

        param2.addRule(ALIGN_PARENT_LEFT);
        param2.addRule(CENTER_VERTICAL,-1);
        int val = PublicMethod.getPxInt(10, mContext);
        param2.setMargins(val, 0, 0, 0);
        
        
        // The back image sits inside its own holder, so the touch area covers the holder's full
        // height and padding, not just the image.
        mBackBtn_bg = new RelativeLayout(mContext);
        LayoutParams param3 = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        mBackBtn_bg.setLayoutParams(param3);
        mBackBtn_bg.addView(mBackBtn, param2);
        mBackBtn_bg.setPadding(5, 0, 10, 0);
        addView(mBackBtn_bg);
         
        addView(mTitle,param1);
        
        mTitle.setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.shouye_top);
   
        setTitleTextColor(mContext.getResources().getColor(R.color.white));
        setTitleTextSize(20);
        
        setBackButtonResource(R.drawable.lorlavia_titlebar_back);
        
        // Returning true on ACTION_DOWN keeps the following UP and CANCEL events coming to this
        // listener. The press tint is a translucent black layer drawn over the image (SRC_ATOP),
        // applied to the drawable itself.
        mBackBtn_bg.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction())
				{
				case MotionEvent.ACTION_DOWN:
					if(mBackBtn!=null)
						mBackBtn.getDrawable().setColorFilter(0x77000000, PorterDuff.Mode.SRC_ATOP);
					v.invalidate();
					return true;
				case MotionEvent.ACTION_UP:
					if(mBackListener!=null)
						mBackListener.onClick();
					else
					{
						// Without a back listener the context must be an Activity, or this cast
						// throws ClassCastException.
						Activity activity = (Activity) mContext;
						activity.finish();
					}
					// release also clears the pressed tint
				case MotionEvent.ACTION_CANCEL:
					if(mBackBtn!=null)
					{
						mBackBtn.getDrawable().clearColorFilter();
						mBackBtn.invalidate();
					}
					return true;
				}

				return true;
			}
		});
        
    }
    
    
    /**
     * Callback for the back button, taking no arguments; the view-less OnClickListener below has
     * the same shape and serves the views added on the right.
     */
    public interface onClickBackListener
    {
    	public void onClick();
    }
    
    public interface OnClickListener
    {
    	public void onClick();
    }
    
    
    public void setBackClickListener(onClickBackListener onClickBackListener)
    {
    	mBackListener = onClickBackListener;
    }
    
    public void setBackButtonResource(int resId) {
        mBackBtn.setImageResource(resId);
    }
    
    public void setBackButtonVis(int vis){
    	mBackBtn.setVisibility(vis);
    }
    
    public ImageView getBackBtn(){
        return mBackBtn;
    }

    
	public View getBackBtnHolder() {
		return mBackBtn_bg;
	}
    public void setTitle(String title) {
        mTitle.setText(title);
    }
   
   
    
    public String getTitle() {
       return mTitle.getText().toString();
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }
    
    public void setTitleIcon(int resId) {
        setTitleIcon(mContext.getResources().getDrawable(resId));
    }

    public void setTitleIcon(Drawable resId) {
        mTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, resId, null);
        if (resId == null) {
            mTitle.setCompoundDrawablePadding(0);
        } else {
            // A right-side icon gets DensityUtil.px2dip of 8 as padding between text and icon;
            // clearing the icon resets that padding to 0.
            mTitle.setCompoundDrawablePadding(DensityUtil.px2dip(mContext, 8));
        }
    }
    
    public void setTitleClickListener(View.OnClickListener listener){
    	mTitle.setOnClickListener(listener);
    }
    
    public void setTitleTextSize(float size) {
        mTitle.setTextSize(size);
    }

    public void setTitleTextColor(int color) {
        mTitle.setTextColor(color);
    }
	
	
	
	/**
	 * Adds an image at the right edge, vertically centered, using the margin from
	 * getRelativeLayoutParams; the click is forwarded to the callback without the view.
	 */
	public void addJcZqAddView(final OnClickListener listener){
		ImageView addView = new ImageView(mContext);
		addView.setBackgroundResource(R.drawable.jc_zq_add);
		addView(addView, getRelativeLayoutParams());
		addView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClick();
			}
		});
	}
	
	public void addShareView(final OnClickListener listener, String text){
		TextView share = new TextView(mContext);
		share.setText(text);
		share.setTextSize(18);
		share.setTextColor(mContext.getResources().getColor(R.color.white));
		addView(share, getRelativeLayoutParams());
		share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				listener.onClick();
			}
		});
	}
	
	/**
	 * Builds fresh params on each call: right-aligned, vertically centered, with a right margin of
	 * PublicMethod.getPxInt(10).
	 */
	private LayoutParams getRelativeLayoutParams(){
		int val = PublicMethod.getPxInt(10, mContext);
		LayoutParams settingsParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		settingsParams.addRule(ALIGN_PARENT_RIGHT);
		settingsParams.addRule(CENTER_VERTICAL,-1);
		settingsParams.setMargins(0, 0,val, 0);
		return settingsParams;
	}

	/**
	 * Holds the next right margin for the two-argument addRightImageButton; it starts at 10 and
	 * rises by 40 after each such call.
	 */
	int right_margin = 10;
	
	/**
	 * Successive calls use margins 10, 50, 90 and so on, so each new button sits further left
	 * instead of on top of the last; the three-argument form leaves the counter alone.
	 */
	public void addRightImageButton( int resid, View.OnClickListener l) {  
		
		addRightImageButton(resid, right_margin, l);
		right_margin += 40;
		
	}
	
	public void addRightImageButton(int resid, int right, View.OnClickListener l) {  
		  
		ImageButton moreImageBtn = new ImageButton(mContext);  
		  
		// Removing the background and adding dip2px(10) padding on every side gives a larger touch
		// area around the centered icon.
		moreImageBtn.setBackgroundResource(0);     
		moreImageBtn.setImageResource(resid); 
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
		moreImageBtn.setOnClickListener(l);     
		
	} 
	
}
