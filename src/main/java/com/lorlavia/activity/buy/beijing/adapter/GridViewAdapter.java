/*
 * Fills a grid with one cell per SportBallBean. Each cell shows the bean's icon, with a selected
 * overlay drawn on top when the bean is checked, and the name followed by the match count in grey.
 * Selection is stored in each bean's isChecked flag. chiceState toggles one bean, setChecked sets
 * all of them, and both rebind the grid. canNext adds up the match counts of the checked beans.
 */
package com.lorlavia.activity.buy.beijing.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.beijing.bean.SportBallBean;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter{
	
	private Context mContext;
	/**
	 * Starts as an empty list, so getCount returns 0 until setSportBallBeans is called.
	 */
	public List<SportBallBean> mSportBallBeans = new ArrayList<SportBallBean>();
	
	public GridViewAdapter (Context context) {
		this.mContext = context;
	}
	
	/**
	 * An empty list also shows a message.
	 */
	public void setSportBallBeans(List<SportBallBean> sportBallBeans) {
		// The given list is stored as it is, so later changes made through getSportBallBeans or to
		// the caller's list show up in the grid.
		this.mSportBallBeans = sportBallBeans;
		if (mSportBallBeans.size() == 0) {
			PublicMethod.showMessage(mContext, "暂时还没有对阵信息");
		}
		notifyDataSetChanged();
	}
	
	public List<SportBallBean> getSportBallBeans(){
		return this.mSportBallBeans;
	}
	
	/**
	 * Sets every bean to the same state, then refreshes the grid so every icon is redrawn.
	 */
	public void setChecked(boolean isChecked) {
		SportBallBean bean;
		for(int i = 0; i < mSportBallBeans.size(); i ++) {
			bean = mSportBallBeans.get(i);
			bean.isChecked = isChecked;
		}
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mSportBallBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return mSportBallBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View view = convertView;
		// Recycled cells keep their holder in the tag; only new cells are inflated and looked up.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.buy_bd_result_main_girdview_item, null);
			holder = new ViewHolder();
			holder.imageView = (ImageView) view.findViewById(R.id.image_item);
			holder.textView = (TextView) view.findViewById(R.id.txt_item);
			view.setTag(holder);
		} else {
			holder = (ViewHolder)view.getTag();
		}
		// The drawable is rebuilt on every bind, so the overlay always matches the bean's current
		// isChecked.
		holder.imageView.setImageDrawable(getView(position));
		setTextColors(holder.textView, position);
		return view;
	}
	
	private void setTextColors(TextView textView, int position) {
		SportBallBean sBean = mSportBallBeans.get(position);
		// The cell text is the name in black, with "(count场)" in grey appended after it.
		Spannable WordToSpan = new SpannableString(sBean.name);
		WordToSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, WordToSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		textView.setText(WordToSpan);
		Spannable WordToSpan1 = new SpannableString("(" + sBean.count + "场)");
		WordToSpan1.setSpan(new ForegroundColorSpan(Color.GRAY), 0, WordToSpan1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
		textView.append(WordToSpan1);
	}
	
	private LayerDrawable getView(int position) {
		SportBallBean sBean = mSportBallBeans.get(position);
		// The bean's image resource must be a BitmapDrawable, because the code casts it to get the
		// bitmap.
		Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(sBean.image)).getBitmap();
		Bitmap bitmap2 = null;
		if (sBean.isChecked) {
			bitmap2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.sfgg_yundong_icon_cur_selected);
		} 
		LayerDrawable la = null;
		// With the bean checked there are two layers: the icon, then the selected overlay. Both
		// have zero insets, so the overlay is drawn across the full bounds of the drawable.
		if (bitmap2 != null) {
			Drawable[] array = new Drawable[2];
			array[0] = new BitmapDrawable(bitmap);
			array[1] = new BitmapDrawable(bitmap2);
			la = new LayerDrawable(array);
			int h = bitmap.getWidth() * bitmap.getRowBytes();
			int w = bitmap.getHeight()* bitmap.getRowBytes();
			la.setLayerInset(0, 0, 0, 0 , 0);
			la.setLayerInset(1, 0, 0, 0 , 0);
		} else {
			Drawable[] array = new Drawable[1];
			array[0] = new BitmapDrawable(bitmap);
			la = new LayerDrawable(array);
			la.setLayerInset(0, 0, 0, 0 , 0);
		}
		
		return la;
	}
	
	/**
	 * Flips the selection of a single cell and refreshes the grid.
	 */
	public void chiceState(int position){
		SportBallBean sBean = mSportBallBeans.get(position);
		sBean.isChecked = !sBean.isChecked;
		notifyDataSetChanged();
	}
	
	static class ViewHolder {
		ImageView imageView;
		TextView textView;
	}
	
	/**
	 * Returns the total number of matches in the checked beans, not the number of checked beans.
	 * For example, checked beans with counts 5 and 3 give 8.
	 */
	public int canNext(){
		SportBallBean item;
		int count = 0;
		for (int i = 0; i < mSportBallBeans.size(); i++) {
			item = mSportBallBeans.get(i);
			if (item.isChecked) {
				count += item.count;
			}
		}
		return count;
	}
}
