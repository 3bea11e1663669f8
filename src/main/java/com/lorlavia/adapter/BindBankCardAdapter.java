/*
 * Feeds a list of bound bank cards to a list view, filling each row with the bank name, the card's
 * tail number and a savings or credit label, plus a selector image chosen from the selected index
 * and a manage-mode flag. Callers set these through setSeclection and setManagerBoolean, and
 * getView reads them on each redraw. A private routine sends an unbind request on a background
 * thread and, on code "0000", removes that card from the shared list.
 */
package com.lorlavia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.data.net.newtransaction.LinLianBankInterface;
import com.lorlavia.model.CardBBeanInfo;
import com.lorlavia.util.RWSharedPreferences;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BindBankCardAdapter extends BaseAdapter {

	private Activity context;
	private List<CardBBeanInfo> cardListInfo = null;

	/**
	 * Row shown as selected; it starts at 0, so the first card is selected until setSeclection
	 * changes it.
	 */
	private int clickTemp = 0;
	/**
	 * Index of the card that unbindBankCard sends and removes; it starts at -1.
	 */
	private int posotion = -1;
	private boolean managerBoolean = false;

	public BindBankCardAdapter(Activity context,
			List<CardBBeanInfo> cardListInfo) {
		this.context = context;
		this.cardListInfo = cardListInfo;
	}

	public void setManagerBoolean(boolean managerBoolean) {
		this.managerBoolean = managerBoolean;
	}

	public void setSeclection(int position) {
		clickTemp = position;
	}

	@Override
	public int getCount() {
		return cardListInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return cardListInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A new row is inflated and its child views cached in a ViewHolder tag only when no
		// recycled view is passed; otherwise the cached holder is reused.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(context).inflate(
					R.layout.account_lianlianlistviw_item, null);
			holder.bankname = (TextView) convertView
					.findViewById(R.id.lianlian_bind_bankname);
			holder.bindno = (TextView) convertView
					.findViewById(R.id.lianlian_bind_no);
			holder.bindtype = (TextView) convertView
					.findViewById(R.id.lianlian_bind_type);
			holder.bankselect = (ImageView) convertView
					.findViewById(R.id.lianlian_bind_select);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.bankname.setText(cardListInfo.get(position).getBankName());
		holder.bindno.setText("尾号" + cardListInfo.get(position).getCardNo());

		// Card type "3" shows the credit-card label, and any other value shows the savings-card
		// label.
		String CardType_Value = "储蓄卡";
		if (cardListInfo.get(position).getCardType().equals("3")) {
			CardType_Value = "信用卡";
		}
		holder.bindtype.setText(CardType_Value);

		if (position == 0) {
			holder.bankselect.setBackgroundResource(R.drawable.lianlain_bind_101_03);
		}

		// Every row is set to either the selected or the unselected image, so recycled rows never
		// keep a stale one; with clickTemp 2, row 2 gets the 101 image and rows 0, 1 and 3 get the
		// 102 image.
		if (clickTemp == position) {
			holder.bankselect.setBackgroundResource(R.drawable.lianlain_bind_101_03);
		} else {
			holder.bankselect.setBackgroundResource(R.drawable.lianlain_bind_102_03);
		}

		// This runs last, so manage mode replaces the selection image on every row.
		if (managerBoolean) {
			holder.bankselect
					.setBackgroundResource(R.drawable.lianlain_bind_103_03);
		}

		return convertView;
	}

	private void unbindBankCard() {
		// The user number saved under "addInfo" identifies the account in the unbind request.
		final String userno = new RWSharedPreferences(context, "addInfo")
				.getStringValue("userno");

		try {
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						MobclickAgent.onEvent(context, "lianlian_confirm");
						String result = LinLianBankInterface.unbindBankCard(
								userno, cardListInfo.get(posotion).getAgreeNo());
						JSONObject obj = new JSONObject(result);
						String error_code = obj.getString("error_code");
						String message = obj.getString("message");
						// Only code "0000" removes the card and shows the server message; any
						// other code leaves the list unchanged, and getCount and getView read the
						// same list.
						if (error_code.equals("0000")) {
							cardListInfo.remove(posotion);
							Toast.makeText(context, message, Toast.LENGTH_SHORT)
									.show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caches the four row views so each inflated row looks them up only once.
	 */
	class ViewHolder {
		TextView bankname;
		TextView bindno;
		TextView bindtype;
		ImageView bankselect;
	}
}
