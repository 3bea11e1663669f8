/*
 * Groups the view references of one child row: two team name labels, a nested list, an edit field
 * with subtract and add buttons, a layout and two total labels. It has no behavior of its own.
 */
package com.lorlavia.component;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class CommonSettingViewHolder {

	public static class JCZQChildViewHolder {
		public Button jc_older_subtract_beishu_btn;
		public TextView guestTeam, homeTeam;
		public ListView myolder_setting_item_listview;
		public EditText buy_jc_older_beishu_edit;
		public Button jc_older_add_beishu_btn;
		public LinearLayout lay_beishu;
		public TextView txt_totalprize, txt_totlaymoney;
		
	}
	
}
