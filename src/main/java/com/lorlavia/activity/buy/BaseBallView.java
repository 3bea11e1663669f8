/*
 * Supplies screen-dependent sizing to the ball views that extend it. Every constructor calls
 * setScale, which picks the scale factor release from PublicMethod.getDisplayWidth. Subclasses
 * call setFistWith to resize FIRST_WITH and SECOND_WITH from Constants.SCREEN_WIDTH, and setPaint
 * to build the shared Paint p. Two width sources are used: setScale reads the live display width,
 * while setFistWith and the overrides in setPaint read Constants.SCREEN_WIDTH.
 */
package com.lorlavia.activity.buy;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorlavia.constant.Constants;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;

public class BaseBallView extends View
{
	private static final String TAG="BaseBallView";
	protected int FIRST_WITH=400;
	protected int SECOND_WITH=300;
	/**
	 * Default scale, kept only when no branch in setScale matches; a display width of 500, for
	 * example, falls between the 480 and 540 cases and keeps 1.4.
	 */
	protected float release=1.4f;
	protected int WITH=44;
	protected Paint p=null;
	protected Context context;
	public BaseBallView(Context context)
	{
		super(context);
		this.context=context;
		setScale();
	}
	
	public BaseBallView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context=context;
		setScale();
	}

	public BaseBallView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context=context;
		setScale();
	}

	/**
	 * Widths not listed, such as 600 or 900, leave the defaults of 400 and 300. SECOND_WITH
	 * changes only for widths 240 and 320.
	 */
	public void setFistWith()
	{
		if(Constants.SCREEN_WIDTH==240)
		{
			FIRST_WITH=PublicMethod.getPxInt(200f, context);
			SECOND_WITH=PublicMethod.getPxInt(100f, context);
		}
		else if(Constants.SCREEN_WIDTH==320)
		{
			FIRST_WITH=PublicMethod.getPxInt(200f, context);
			SECOND_WITH=PublicMethod.getPxInt(100f, context);
		}
		else if(Constants.SCREEN_WIDTH==480)
		{
			FIRST_WITH=PublicMethod.getPxInt(300f, context);
		}
		else if(Constants.SCREEN_WIDTH==540)
		{
			FIRST_WITH=PublicMethod.getPxInt(320f, context);
		}
		else if(Constants.SCREEN_WIDTH>=720&&Constants.SCREEN_WIDTH<=800)
		{
			FIRST_WITH=PublicMethod.getPxInt(260f, context);
		}
		else if(Constants.SCREEN_WIDTH>=1080)
		{
			FIRST_WITH=PublicMethod.getPxInt(220f, context);
		}
		Loger.e(TAG, "FIRST_WITH:"+FIRST_WITH);
	}
	
	private void setScale()
	{
		int screenWith=PublicMethod.getDisplayWidth(context);
		if(screenWith<=240)
		{
			release=0.5833333f;
		}
		else if(screenWith>240&&screenWith<=320)
		{
			release=0.75f;
		}
		else if(screenWith>320&&screenWith<=480)
		{
			release=0.5f;
		}
		else if(screenWith==540)
		{
			release=0.8f;
		}
		else if(screenWith>540&&screenWith<=800)
		{
			release=0.9f;
		}
		else if(screenWith>800)
		{
			release=1.2f;
		}
		Loger.e(TAG, "screenWith:"+screenWith+"  WITH:"+WITH+"  release:"+release);
	}
	
	protected void setPaint()
	{
		
		int widthScreen=PublicMethod.getDisplayWidth(context);
		float textSize=0;
		// The Paint is built once, so later calls keep the first text size even if release has
		// changed since.
		if(p==null)
		{
			p=new Paint();
			if(widthScreen==800||widthScreen==720)
			{
				textSize=22;
			}
			else if(this.release>0.8)
			{
				textSize=22;
			}
			else if(this.release>0.6)
			{
				textSize=20;
			}
			else
			{
				textSize=41;
			}
			// The text scales with the screen width against 480: at width 320, 20*0.75*(320/480f)
			// gives 10.
			textSize=textSize*this.release*(Constants.SCREEN_WIDTH/480f);
			// These checks run after the scaled value and replace it, and the last matching one
			// wins. At width 1080 with release 1.2, the size becomes 30 and then 24.
			if(this.release>1)
			{
				textSize=30;
			}
			if(Constants.SCREEN_WIDTH>=1080)
			{
				textSize=24;
			}
			else if(Constants.SCREEN_WIDTH==480)
			{
				textSize=13;
			}
			Loger.e(TAG, "textSize:"+textSize);
			p.setTextSize(textSize);
		}
	}
	
}
