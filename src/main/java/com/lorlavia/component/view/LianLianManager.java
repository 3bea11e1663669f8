/*
 * Layout whose no-argument setVisibility hides it with GONE and requests a redraw through
 * postInvalidate, which may be called from any thread.
 */
package com.lorlavia.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LianLianManager extends RelativeLayout{

	public LianLianManager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 连连支付回调函数---“支付完成后点击返回商户”
	 */
	public void setVisibility(){//连连支付完成后，将响应页面隐藏
		setVisibility(GONE);
		postInvalidate();
	}

}
