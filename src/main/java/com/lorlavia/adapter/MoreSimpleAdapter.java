/*
 * Shows a fixed-order menu list whose entries are maps, each read for its "TITLE" value; the first
 * entry also supplies a "PHONE" value shown beside its title. getView reuses a ViewHolder kept in
 * the row's tag and decides by position which extras appear. The phone text and second icon appear
 * only on row 0, and the background block only on rows 0, 1, 4 and 6.
 */
package com.lorlavia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

import java.util.List;
import java.util.Map;

public class MoreSimpleAdapter extends BaseAdapter {
	
	private Context context;
	List<Map<String, Object>> list;
	
	public MoreSimpleAdapter(Context context, List<Map<String, Object>> list) {
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ruyihelper_listview_icon_item, null);
			viewHolder.ruyihelper_icon_text = (TextView) convertView
					.findViewById(R.id.ruyihelper_icon_text);
			viewHolder.ruyihelper_iicon = (ImageView) convertView
					.findViewById(R.id.ruyihelper_iicon);
			viewHolder.ruyihelper_icon_layout_text1 = (TextView) convertView
					.findViewById(R.id.ruyihelper_icon_layout_text1);
			viewHolder.ruyihelper_icon_layout_text2 = (ImageView) convertView
					.findViewById(R.id.ruyihelper_icon_layout_text2);
			viewHolder.more_show_background = (LinearLayout)convertView
			.findViewById(R.id.more_show_background);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Each map must hold a non-null "TITLE", and the first map a non-null "PHONE", since
		// toString is called on the value.
		viewHolder.ruyihelper_icon_text.setText(list.get(position).get("TITLE").toString());
		viewHolder.ruyihelper_iicon.setImageResource(R.drawable.xiangyou);
		if(position == 0) {
			viewHolder.ruyihelper_icon_layout_text1.setText(list.get(position).get("PHONE").toString());
			viewHolder.ruyihelper_icon_layout_text2.setVisibility(View.VISIBLE);
		} else {
			// Clearing the text and hiding the icon matter here, because a view recycled from row
			// 0 would otherwise keep showing the phone number.
			viewHolder.ruyihelper_icon_layout_text1.setText("");
			viewHolder.ruyihelper_icon_layout_text2.setVisibility(View.GONE);
		}
		
		// These positions are fixed, so reordering or inserting entries in the source list moves
		// which items get the background block.
		if(position == 0 || position == 1 || position == 4 || position == 6)
			viewHolder.more_show_background.setVisibility(View.VISIBLE);
		else 
			viewHolder.more_show_background.setVisibility(View.GONE);
		
		return convertView;
	}
	
	class ViewHolder {
		
		private LinearLayout more_show_background;
		private LinearLayout ruyihelper_icon_line;
		private LinearLayout more_show_bottun;
		private TextView ruyihelper_icon_text;
		private ImageView ruyihelper_iicon;
		private TextView ruyihelper_icon_layout_text1;
		private ImageView ruyihelper_icon_layout_text2;

	}

}
