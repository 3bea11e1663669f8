/*
 * Shows one table row: a black label on the left and a borderless single-line text field filling
 * the rest, with optional thin lines along the top and bottom edges. The constructor builds both
 * children through initView. onLayout then places them by explicit coordinates rather than by
 * their layout rules. onDraw paints the edge lines, whose visibility comes from the two flag
 * setters. Callers reach the field through the value setters or through getEditValue.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TableHasText  extends LinearLayout{
	private Context mContext = null;
	private TextView mText = null;
	private EditText mEdit = null;
	private int text_width = 0;
	private int view_height = 0;
	private boolean bTopLine = true;
	private boolean bBottonLine = true;
	


	public TableHasText(Context context, AttributeSet attrs) {		
		super(context, attrs);
		mContext = context;
		// LinearLayout skips onDraw by default, so without this the top and bottom lines would
		// never be painted.
		setWillNotDraw(false);
		initView();
	}
	
	public void setbTopLine(boolean bTopLine)
	{
		this.bTopLine = bTopLine;
	}
	
	public void setbBottonLine(boolean bBottonLine)
	{
		this.bBottonLine = bBottonLine;
	}

	public int getText_width() {
		return text_width;
	}

	public void setText_width(int text_width) {
		this.text_width = text_width;
		// A width of 0 is replaced by 20; any other value, negative included, is kept as given.
		if(this.text_width == 0)
			this.text_width = 20;
	}
	
	public void setView_height(int view_height)
	{
		this.view_height = view_height;
	}
	
	public void setTextValue(String text)
	{
		mText.setText(text);
	}
	public void setEditValue(String text)
	{
		mEdit.setText(text);
	}
	public void setEditEnable(boolean enable)
	{
		mEdit.setEnabled(enable);
	}
	public void setEditHintValue(String text)
	{
		mEdit.setHint(text);
		// Clears the background again, so the field stays borderless after a hint is set.
		mEdit.setBackgroundDrawable(null);
	}
	
	public EditText getEditValue()
	{
		return mEdit;
	}
	public void initView()
	{		
		mText = new TextView(mContext);
		mEdit = new EditText(mContext);
		
		RelativeLayout.LayoutParams param1 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		RelativeLayout.LayoutParams param2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);		
				
		param1.addRule(RelativeLayout.CENTER_IN_PARENT);
		param1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		param1.addRule(RelativeLayout.CENTER_VERTICAL,-1);

		param2.addRule(RelativeLayout.CENTER_IN_PARENT);
		param2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		param2.addRule(RelativeLayout.CENTER_VERTICAL,-1);
		
		mEdit.setBackgroundDrawable(null);
		
		mText.setTextSize(18);
		mText.setTextColor(0xFF000000);
		mEdit.setTextSize(15);
		mEdit.setSingleLine(true);
		addView(mText,param1);
		addView(mEdit,param2);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int nConnt = getChildCount();
		for(int i=0;i<nConnt;++i)
		{	View view=this.getChildAt(i);
			if(i == 0)
				view.measure(view.getWidth(), getHeight());
			else
				view.measure(getWidth()-getChildAt(0).getWidth(), getHeight());
			
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
			Paint paintledLine = new Paint();
			paintledLine.setStrokeWidth((float)1);//线框宽度
			paintledLine.setColor(0x80CCCACB);//颜色
			paintledLine.setStyle(Paint.Style.STROKE);
			// Lines are 1 px and semi-transparent gray; the bottom one is drawn at height minus 1
			// so it stays inside the view's bounds.
			if(bTopLine)
				canvas.drawLine(0,0,getWidth(),0,paintledLine);

			if(bBottonLine)
				canvas.drawLine(0,getHeight()-1,getWidth(),getHeight()-1,paintledLine);
		
		super.onDraw(canvas);
		
	}
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left, top, right, bottom;
		int viewWidth = 0;
		int viewHeight = 0;
		int nConnt = getChildCount();
		for(int i=0;i<nConnt;++i)
		{	View view =this.getChildAt(i);
			if(i == 0 )
			{
				// The label box runs from x 20 to its measured width plus 40. For a label measured
				// at 100 px it spans 20 to 140, and the field then starts at x 140 and runs to the
				// right edge with its top at 10.
				viewWidth = view.getMeasuredWidth()+40;
				viewHeight = this.getHeight();
				view.setVisibility(View.VISIBLE);
				view.layout(20,16, viewWidth,viewHeight);
				
			}
			else
			{
				view.setVisibility(View.VISIBLE);
				left = viewWidth; 
				top = 10;
				right = this.getWidth();
				bottom = this.getHeight(); 
				
				view.layout(left, top, right,bottom);	
			}
			
		}
	}
	

}
