/*
 * Builds a dialog that drops in from the top of the screen, spans the full window width, sits 45
 * dp below the top edge and fills a three-column grid with check boxes from an inner adapter. The
 * constructor does all setup, so show() only displays the prepared dialog, and a touch outside the
 * dialog cancels it.
 */
package com.lorlavia.component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.util.DensityUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 下拉对话框
 */
public class DropDownDialogComponent implements AdapterView.OnItemClickListener, View.OnClickListener {

	private Dialog mDialog;
	private Context mContext;
	private GridView gridView;
	private static DropDownDialogComponent sInstance;
	
	/**
	 * 获取类的实例
	 */
	public static DropDownDialogComponent getInstance(Context ct, View v){
		// Each call constructs a fresh component with its own dialog, and the instance is not
		// stored for reuse.
		return new DropDownDialogComponent(ct, v);
	}
	
	/**
	 * 构造函数
	 */
	public DropDownDialogComponent(Context ctx, View titleBar) {
		mContext = ctx;
		mDialog = new Dialog(ctx,R.style.DialogFromTopAnim);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.getWindow().setGravity(Gravity.TOP);
		// The content layout must be set before the grid lookup below, because gd_list lives
		// inside this layout.
		mDialog.setContentView(R.layout.drop_down_dialog);
		
		/**
		 * 设置下拉对话框的宽度和位置
		 */
		mDialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		// Because gravity is TOP, y is an offset down from the top edge, taken from
		// DensityUtil.dip2px for 45.
		lp.y = DensityUtil.dip2px(mContext, 45);
		// Writing the attributes back applies both the MATCH_PARENT width and the y offset to the
		// window.
		mDialog.getWindow().setAttributes(lp);
		
		DropDownAdapter adp = new DropDownAdapter(ctx);
		gridView = (GridView) mDialog.findViewById(R.id.gd_list);
		gridView.setNumColumns(3);
		gridView.setAdapter(adp);
		gridView.setOnItemClickListener(this);
	}
	
	/**
	 * 显示对话框
	 */
	public void show(){
		mDialog.show();
	}
	
	public class DropDownAdapter extends BaseAdapter{

		private Context mContext;
	    /**
	     * Arrays.asList wraps these four labels in a fixed-size list, so getCount returns 4 and
	     * the three-column grid shows two rows (3 + 1).
	     */
	    String strings[] = {"2","2","2","2"};
		private List<String> mItemList = Arrays.asList(strings);
		
		public DropDownAdapter(Context ctx) {
			mContext = ctx;
		}

		@Override
		public int getCount() {
			return mItemList.size();
		}

		@Override
		public Object getItem(int position) {
			return mItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The item layout is inflated with no parent and cast directly, so its root view must
			// itself be a CheckBox or the cast throws.
			CheckBox myCheckBox = (CheckBox) mInflater.inflate(R.layout.drop_down_dialog_item, null);
			myCheckBox.setText(getItem(position).toString());
			return myCheckBox;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}

	@Override
	public void onClick(View v) {
		
	}
}
