package com.lorlavia.activity.buy.zixuan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.interfaces.AddViewInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The bet basket: the entries (CodeInfo) of one lottery that are ordered together. Screens build it
 * in field initialisers, so the constructor touches no resources.
 */
public class AddView {

	private Context context;
	private String lotno;
	private final List<CodeInfo> codeList = new ArrayList<CodeInfo>();
	private TextView textNum;
	private TextView infoText;
	private OnLeaveListener onLeaveListener;
	private AddViewInterface betting;
	private AlertDialog dialog;

	/** Told when the basket dialog closes: cancelled (back) or dismissed (its button). */
	public interface OnLeaveListener {
		void onCancel();

		void onDismiss();
	}

	public AddView(Context context) {
		this.context = context;
	}

	/**
	 * createDialog inflates and builds with this context, so a basket made before its screen had
	 * one must be given it here.
	 */
	public void setContext(Context context) {
		this.context = context;
	}

	/** The basket's lottery, which its entries without one take too. */
	public void setLotno(String lotno) {
		// Entries added before the lottery was known take it now; entries that already have one
		// keep it.
		this.lotno = lotno;
		for (CodeInfo codeInfo : codeList) {
			if (codeInfo.getLotoNo() == null) {
				codeInfo.setLotoNo(lotno);
			}
		}
	}

	/** A new entry of this basket's lottery: amt yuan for zhuShu bets. */
	public CodeInfo initCodeInfo(int amt, int zhuShu) {
		// The entry is not put in the basket; the caller still calls addCodeInfo.
		CodeInfo codeInfo = new CodeInfo(amt, zhuShu);
		codeInfo.setLotoNo(lotno);
		return codeInfo;
	}

	public void addCodeInfo(CodeInfo codeInfo) {
		codeList.add(codeInfo);
		// Keeps the count view in step with the list.
		updateTextNum();
	}

	public int getSize() {
		return codeList.size();
	}

	/** The entries taken from the favourites (CodeInfo.isHistory), which stay saved. */
	public int getFavouredSize() {
		// Counted as the rest of the list, so every entry is either favoured or unfavoured.
		return codeList.size() - getUnFavouredSize();
	}

	public int getUnFavouredSize() {
		return getUnFavouredCodesList().size();
	}

	/** The entries not saved to the favourites yet. */
	public List<CodeInfo> getUnFavouredCodesList() {
		List<CodeInfo> unFavoured = new ArrayList<CodeInfo>();
		for (CodeInfo codeInfo : codeList) {
			if (!codeInfo.isHistory()) {
				unFavoured.add(codeInfo);
			}
		}
		return unFavoured;
	}

	/** The basket's numbers as text, an entry a line, for sharing. */
	public String getsharezhuma() {
		StringBuilder text = new StringBuilder();
		for (CodeInfo codeInfo : codeList) {
			// The newline goes only between entries: no trailing newline, and an empty basket
			// gives "".
			text.append(text.length() > 0 ? "\n" : "").append(TextUtils.join("|", codeInfo.getCodes()));
		}
		return text.toString();
	}

	/** The screen whose bet the basket dialog's bet button starts. */
	public void setZiXuanJixuanInterface(AddViewInterface betting) {
		this.betting = betting;
	}

	public boolean isDialogShowing() {
		return dialog != null && dialog.isShowing();
	}

	public List<CodeInfo> getCodeList() {
		// This is the live list, which the dialog's adapter also changes; after changing it, call
		// updateInfoText.
		return codeList;
	}

	/** The view that shows how many entries the basket holds. */
	public void setTextNum(TextView textNum) {
		this.textNum = textNum;
		// The view may be set after entries were added, so it shows the current count at once.
		updateTextNum();
	}

	public void updateTextNum() {
		if (textNum != null) {
			textNum.setText(String.valueOf(getSize()));
		}
	}

	/**
	 * Sum of every entry's zhuShu; 0 for an empty basket.
	 */
	public int getAllZhu() {
		int zhu = 0;
		for (CodeInfo codeInfo : codeList) {
			zhu += codeInfo.getZhuShu();
		}
		return zhu;
	}

	/** The basket's amount in yuan, for a multiple of 1. */
	public int getAllAmt() {
		int amt = 0;
		for (CodeInfo codeInfo : codeList) {
			amt += codeInfo.getAmt();
		}
		return amt;
	}

	/** The bet code of every entry at this multiple and amount per bet (fen), each ended by "!". */
	public String getTouzhuCode(int beishu, int amt) {
		StringBuilder code = new StringBuilder();
		for (CodeInfo codeInfo : codeList) {
			// Every entry ends with "!", the last too: two entries give "a!b!".
			code.append(codeInfo.getTouZhuCode(beishu, amt)).append('!');
		}
		return code.toString();
	}

	/** Shows the entries, each of which can be deleted, with the basket's totals. */
	public void createDialog() {
		// Each call builds a new dialog; infoText and dialog then refer to the newest one.
		View view = LayoutInflater.from(context).inflate(R.layout.buy_add_dialog, null);
		infoText = (TextView) view.findViewById(R.id.buy_add_dialog_text_info);
		((ListView) view.findViewById(R.id.buy_add_dialog_list)).setAdapter(new AddListAdapter(this, context, codeList, true));
		updateInfoText();
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(R.string.buy_add_dialog_title).setView(view);
		// The bet button appears only when a screen was set with setZiXuanJixuanInterface.
		if (betting != null) {
			builder.setNegativeButton(R.string.buy_add_dialog_touzhu, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					betting.ziXuanAndJiXuanOk();
				}
			});
		}
		// Kept so isDialogShowing can report on it.
		dialog = builder
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (onLeaveListener != null) {
							onLeaveListener.onDismiss();
						}
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						if (onLeaveListener != null) {
							onLeaveListener.onCancel();
						}
					}
				}).show();
	}

	public void setOnLeaveListener(OnLeaveListener onLeaveListener) {
		this.onLeaveListener = onLeaveListener;
	}

	/** Shows the totals again after an entry was deleted. */
	public void updateInfoText() {
		// infoText stays null until createDialog runs, so before that only the count view is
		// updated.
		if (infoText != null) {
			infoText.setText("共" + getAllZhu() + "注，共" + getAllAmt() + "元");
		}
		updateTextNum();
	}

	public void clearInfo() {
		// Also resets the totals and the count view, through updateInfoText.
		codeList.clear();
		updateInfoText();
	}
}
