/*
 * A button that counts down once a second after startTimer, showing the remaining seconds while
 * disabled. At zero it restores the text saved by setBtnText, resets the count to 60 and
 * re-enables itself. A Handler drives the ticks, and isTimeing stops a second chain from starting.
 */
package com.lorlavia.activity.usercenter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

public class LastTimeButton extends Button{
	private CharSequence text;
	
	private final int TIME = 60;
	private Handler handler = new Handler();
	
	private static final long INTERVAL = 1000;
	
	boolean isTimeing = false;
	
	private int num = TIME;
	
	
    public LastTimeButton(Context context) {
        super(context);
    }

    public LastTimeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LastTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNum(int num){
    	this.num = num;
    }
    
    public void startTimer(){
    	if(!isTimeing){
    		handler.post(runnable);
    		isTimeing = true;
    		this.setEnabled(false);
            // The text is saved here so stopTimer can restore it; the first tick replaces it right
            // away.
            setBtnText("获取验证码");
    	}
    }
    
    private void stopTimer(){
	    handler.removeCallbacks(runnable);
	    setText(text);
	    num = TIME;
	    isTimeing = false;
	    this.setEnabled(true);
    }
    
	Runnable runnable = new Runnable() {
	    @Override
	    public void run() {
	    	num--;
	        LastTimeButton.this.setText("" + num + "秒");
	        // The next tick is queued before the zero check, so stopTimer must remove it.
	        handler.postDelayed(runnable, INTERVAL);
	        if(num == 0){
	        	stopTimer();
	        }
	    }
    };
    
    public void setBtnText(CharSequence text) {
	    this.text = text;
	    setText(text);
    }
}
