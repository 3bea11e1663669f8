/*
 * Builds a vertical list of past draws, one inflated row per draw. Each row shows a shortened
 * period, the winning digits coloured by position, and odd/even and big/small labels for the
 * trailing digits. A caller creates the Builder with a context and the draw list, sets colours,
 * normalCodeCount and optional processors, then calls createView. Each of the three
 * SpecialCodesProcessor slots, when set, supplies the coloured text for one column. The two group
 * processors replace the built-in odd/even and big/small text, and the main processor alone
 * decides whether the special-form column is shown. Text size and row margin come from the screen
 * width when the view is created.
 */
package com.lorlavia.activity.buy.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.HistoryLotteryBean;

import java.util.List;

public class HistoryLotteryInfoTextView extends LinearLayout {

	private List<HistoryLotteryBean> data;

	private HistoryLotteryInfoTextView(Context ctx) {
		super(ctx);
	}

	public static class Builder {
		private int oddColor = 0xFFE8980E;
		private int evenColor = 0xFF3AB72A;
		private int smallColor = 0xFFE8980E;
		private int bigColor = 0xFF3AB72A;
		private int normalCodeColor = 0xFF787878;
		private int specialCodeColor = 0xFFC81F1F;
		/**
		 * Number of leading digits drawn in normalCodeColor; digits at this index and beyond use
		 * specialCodeColor and are the only ones labelled odd/even and big/small. At 0, every
		 * digit counts as special.
		 */
		private int normalCodeCount = 0;
		private int oddLineColor = 0xffffffff;
		private int evenLineColor = 0xFFF2F2F2;
		/**
		 * Top and bottom margin of each row in pixels; autoConfig sets it to 1 only for widths
		 * 720, 768 and 800.
		 */
		private int rowMargin = 0;
		private int textSize = 20;
		private SpecialCodesProcessor processor = null;
		private SpecialCodesProcessor group2processor = null;
		private SpecialCodesProcessor group3processor = null;
		private HistoryLotteryInfoTextView view;
		private String periodfmt;

		public Builder(Context ctx, List<HistoryLotteryBean> data) {
			view = new HistoryLotteryInfoTextView(ctx);
			view.setOrientation(LinearLayout.VERTICAL);
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(p);
			view.data = data;
			periodfmt = ctx.getResources().getString(
					R.string.jxssc_historyinfo_period);
		}

		public void setEvenColor(int evenColor) {
			this.evenColor = evenColor;
		}

		public void setSmallColor(int smallColor) {
			this.smallColor = smallColor;
		}

		public void setBigColor(int bigColor) {
			this.bigColor = bigColor;
		}

		public void setNormalCodeColor(int normalCodeColor) {
			this.normalCodeColor = normalCodeColor;
		}

		public void setSpecialCodeColor(int specialCodeColor) {
			this.specialCodeColor = specialCodeColor;
		}

		public void setNormalCodeCount(int normalCodeCount) {
			this.normalCodeCount = normalCodeCount;
		}

		public void setProcessor(SpecialCodesProcessor processor) {
			this.processor = processor;
		}

		public void setGroup2processor(SpecialCodesProcessor processor) {
			this.group2processor = processor;
		}

		public void setGroup3processor(SpecialCodesProcessor processor) {
			this.group3processor = processor;
		}

		public void setOddColor(int color) {
			this.oddColor = color;
		}

		// 采用“Magic Number"
		private void autoConfig() {
			// Matches exact pixel widths: 480 and 540 give 14; 720, 768 and 800 give 15 with a
			// one-pixel row margin; 1080 gives 15 and leaves the margin as it is; any other width
			// gives 17.
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) view.getContext()
					.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			switch (width) {
			case 480:
				textSize = 14;
				break;
			case 540:
				textSize = 14;
				break;
			case 720:
				textSize = 15;
				rowMargin = 1;
				break;
			case 768:
				textSize = 15;
				rowMargin = 1;
				break;
			case 800:
				textSize = 15;
				rowMargin = 1;
				break;
			case 1080:
				textSize = 15;
				break;
			default:
				textSize = 17;
				break;
			}
		}

		/**
		 * Rows are appended to the one view held by the Builder, so a second call adds them again;
		 * setters must come before this call to take effect.
		 */
		public HistoryLotteryInfoTextView createView() {
			autoConfig();
			int i = 0;
			for (HistoryLotteryBean bean : view.data) {
				View line = createLine(bean);
				// The first row, index 0, uses evenLineColor, a light grey by default, and later
				// rows alternate with oddLineColor.
				if (i % 2 == 0) {
					line.setBackgroundColor(evenLineColor);
				} else {
					line.setBackgroundColor(oddLineColor);
				}
				view.addView(line);
				i++;
			}
			view.requestLayout();
			return view;
		}

		public void setOddLineColor(int oddLineColor) {
			this.oddLineColor = oddLineColor;
		}

		public void setEvenLineColor(int evenLineColor) {
			this.evenLineColor = evenLineColor;
		}

		private View createLine(HistoryLotteryBean bean) {
			View line = View.inflate(view.getContext(),
					R.layout.buy_jxssc_historyinfo_text_view_item, null);
			TextView tv = (TextView) line
					.findViewById(R.id.tvjxssc_historyinfo_period);
			tv.setTextSize(textSize);
			tv.setText(getPeriodExpression(bean.getBatchCode()));

			TextView tv1 = (TextView) line
					.findViewById(R.id.tvjxssc_historyinfo_codes);
			tv1.setTextSize(textSize);
			String codestr = bean.getWinCode();
			tv1.setText(getCodesExpression(codestr));

			tv1 = (TextView) line.findViewById(R.id.tvjxssc_historyinfo_oddeven);
			tv1.setTextSize(textSize);
			// A group processor, when set, supplies the whole text of this cell in place of the
			// built-in odd/even labels.
			if (group2processor != null) {
				tv1.setText(group2processor.getColoredName(codestr));
			} else {
				tv1.setText(getOddEvenExpression(codestr));
			}

			tv1 = (TextView) line.findViewById(R.id.tvjxssc_historyinfo_bigsmall);
			tv1.setTextSize(textSize);
			if (group3processor != null) {
				tv1.setText(group3processor.getColoredName(codestr));
			} else {
				tv1.setText(getBigSmallExpression(codestr));
			}

			tv1 = (TextView) line
					.findViewById(R.id.tvjxssc_historyinfo_specialform);
			tv1.setTextSize(textSize);
			// Without a main processor, the special-form column is GONE, so it is taken out of the
			// row layout rather than left blank.
			if (processor == null) {
				tv1.setVisibility(View.GONE);
			} else {
				tv1.setVisibility(View.VISIBLE);
				tv1.setText(processor.getColoredName(codestr));
			}

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Stays 0 unless autoConfig matched one of the widths that set a one-pixel margin.
			p.bottomMargin = rowMargin;
			p.topMargin = rowMargin;
			line.setLayoutParams(p);
			line.requestLayout();
			return line;
		}

		private CharSequence getPeriodExpression(String period) {
			String s = period;
			// Codes longer than two characters keep their last two, e.g. 12345 gives 45; shorter
			// codes are formatted unchanged.
			if (period.length() > 2) {
				s = period.substring(period.length() - 2);
			}
			return String.format(periodfmt, s);
		}

		private CharSequence getCodesExpression(String codestr) {
			// Null or empty codes give empty text; otherwise digits are joined by single spaces,
			// e.g. 12345 becomes 1 2 3 4 5, each coloured by its index.
			if ((codestr == null) || (codestr.equals(""))) {
				return "";
			}
			SpannableStringBuilder sb = new SpannableStringBuilder();
			sb.append(getColoredCode(codestr.charAt(0), 0));
			for (int i = 1; i < codestr.length(); i++) {
				sb.append(" ").append(getColoredCode(codestr.charAt(i), i));
			}
			return sb;
		}

		private SpannableString getColoredCode(char c, int idx) {
			SpannableString ss = new SpannableString(String.valueOf(c));
			// With normalCodeCount 3 and code 12345, indices 0 to 2 get normalCodeColor, and
			// indices 3 and 4 get specialCodeColor.
			if (idx >= normalCodeCount) {
				ss.setSpan(new ForegroundColorSpan(specialCodeColor), 0, 1,
						Spanned.SPAN_COMPOSING);
			} else {
				ss.setSpan(new ForegroundColorSpan(normalCodeColor), 0, 1,
						Spanned.SPAN_COMPOSING);
			}
			return ss;
		}

		private CharSequence getOddEvenExpression(String codestr) {
			if ((codestr == null) || (codestr.equals(""))) {
				return "";
			}
			SpannableStringBuilder sb = new SpannableStringBuilder();
			// Starts at the first special digit, so code 12345 with normalCodeCount 3 gives labels
			// for 4 and 5 only: even, then odd.
			sb.append(getOddEven(codestr.charAt(normalCodeCount)));
			for (int i = normalCodeCount + 1; i < codestr.length(); i++) {
				sb.append(" ").append(getOddEven(codestr.charAt(i)));
			}
			return sb;
		}

		private SpannableString getOddEven(char c) {
			// Character.digit returns -1 for a non-digit, and -1 % 2 is -1, so such a character is
			// labelled odd.
			int i = Character.digit(c, 10);
			String s = (i % 2 == 0 ? "偶" : "奇");
			SpannableString ss = new SpannableString(s);
			ss.setSpan((i % 2 == 0 ? new ForegroundColorSpan(evenColor)
					: new ForegroundColorSpan(oddColor)), 0, 1,
					Spanned.SPAN_COMPOSING);
			return ss;
		}

		private CharSequence getBigSmallExpression(String codestr) {
			if ((codestr == null) || (codestr.equals(""))) {
				return "";
			}
			SpannableStringBuilder sb = new SpannableStringBuilder();
			sb.append(getBigSmall(codestr.charAt(normalCodeCount)));
			for (int i = normalCodeCount + 1; i < codestr.length(); i++) {
				sb.append(" ").append(getBigSmall(codestr.charAt(i)));
			}
			return sb;
		}

		private SpannableString getBigSmall(char c) {
			// Digits 5 to 9 are big and 0 to 4 are small, so 4 then 5 gives small, big; a
			// non-digit yields -1 and counts as small.
			int i = Character.digit(c, 10);
			String s = (i >= 5 ? "大" : "小");
			SpannableString ss = new SpannableString(s);
			ss.setSpan((i >= 5 ? new ForegroundColorSpan(bigColor)
					: new ForegroundColorSpan(smallColor)), 0, 1,
					Spanned.SPAN_COMPOSING);
			return ss;
		}
	}

	/**
	 * An implementation turns a whole win-code string into the coloured text for one column; the
	 * same interface serves the special-form, odd/even and big/small slots.
	 */
	public interface SpecialCodesProcessor {
		public CharSequence getColoredName(String codestr);
	}
}
