package com.lorlavia.component;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorlavia.component.checkbox.MyCheckBox;

/**
 * Holds the view holders of the football match lists: the day groups and the match rows of the
 * bet list and of the order list.
 */
public class CommonViewHolder {

	/**
	 * Views of one match row. Each adapter fills only the fields its layout has; the rest stay
	 * null.
	 */
	public static class JCZQChildViewHolder {
		/**
		 * Adapters fill only what their layout has. Other fields stay null, so users check for
		 * null, as JCSelectItemPopWindow does with detailBtn.
		 */
		public TextView homeTeam, guestTeam, textVS, title;
		public TextView gameName, gameNum, gameTime, noDataView;
		public CheckBox homeTeamCB, guestTeamCB;
		public Button detailBtn, gameDan;
		public ImageView deleteTeam, downExpand;
		public View line;
		/** The option boxes of the row, indexed by option. */
		public MyCheckBox[] checkBoxs;
		/**
		 * The option boxes of the row are in checkBoxs.
		 */
		public LinearLayout linearLayout1, linearLayout2;
		public LinearLayout analysisLayout, analysisExpandLayout, itemLayout;
	}

	/**
	 * Views of a day group title: the expand icon, the text and the divider above it.
	 */
	public static class GroupViewHolder {
		public ImageView icon;
		public TextView titleTV;
		public View divider;
	}
}
