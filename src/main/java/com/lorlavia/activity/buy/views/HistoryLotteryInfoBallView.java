/*
 * Builds a striped table of past draws in which each row shows a shortened period label and ten
 * digit cells, 0 to 9, where a digit gets a ball image when that row's winning code calls for it.
 * A caller creates the Builder with a context and the list of draws, may set colours, must set a
 * CodesBallProcessor, and then calls createView. createView first sizes text and balls from the
 * screen width. It then adds a header row and one row per draw, with a one-pixel divider after
 * each. The processor maps a win-code string to drawables keyed by digit, and createLine places
 * each drawable into the matching cell.
 */
package com.lorlavia.activity.buy.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.model.HistoryLotteryBean;

import java.util.List;

/**
 * Its only state is the draw list, which the Builder fills in; the private constructor leaves the
 * Builder as the only way to get an instance.
 */
public class HistoryLotteryInfoBallView extends TableLayout {
	private List<HistoryLotteryBean> data;

	private HistoryLotteryInfoBallView(Context ctx) {
		super(ctx);
	}

	public static class Builder {
		private int headBackGroundColor = 0xFFF2F2F2;
		private int oddLineCellBackgroundColor = 0xFFF2F2F2;
		private int evenLineCellBackgroundColor = 0xFFFFFFFF;
		private int dividerColor = 0xFFCCCCCC;
		private int textSize = 12;
		private int ballSize = ViewGroup.LayoutParams.WRAP_CONTENT;
		/**
		 * Background for the row being built; createView sets it before each createLine call, so
		 * the two methods share it as state.
		 */
		private int cellBackgroundColor;
		private int headColor = 0xFF666666;
		private int titleColor = 0xFF666666;
		private int ballTextColor = 0xFFFFFFFF;
		private CodesBallProcessor processor;
		private HistoryLotteryInfoBallView view;
		private String periodfmt;

		public Builder(Context ctx, List<HistoryLotteryBean> data) {
			view = new HistoryLotteryInfoBallView(ctx);
			TableLayout.LayoutParams p = new TableLayout.LayoutParams(
					TableLayout.LayoutParams.MATCH_PARENT,
					TableLayout.LayoutParams.WRAP_CONTENT);
			view.setLayoutParams(p);
			// Same colour as the one-pixel divider views added between rows.
			view.setBackgroundColor(dividerColor);
			view.data = data;
			// Read once here; createLine formats it with the shortened period as its single
			// argument.
			periodfmt = ctx.getResources().getString(
					R.string.jxssc_historyinfo_period);
		}

		// 采用“Magic Number"
		private void autoConfig() {
			// Overwrites textSize and ballSize from the default display width in pixels, matching
			// only exact widths: 720 gives 14, while 1080 falls to the default of 16.
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) view.getContext()
					.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			switch (width) {
			case 480:
				textSize = 12;
				break;
			case 540:
				textSize = 12;
				break;
			case 720:
				textSize = 14;
				break;
			case 768:
				textSize = 14;
				break;
			case 800:
				textSize = 14;
				break;
			default:
				textSize = 16;
				break;
			}
			// Twelve balls per screen width minus two pixels, e.g. 720 / 12 - 2 = 58; widths below
			// 36 give zero or less, and createLine then keeps the inflated ball size.
			ballSize = width / 12 - 2;
		}

		public void setHeadBackGroundColor(int headBackGroundColor) {
			this.headBackGroundColor = headBackGroundColor;
		}

		public void setEvenLineCellBackgroundColor(
				int evenLineCellBackgroundColor) {
			this.evenLineCellBackgroundColor = evenLineCellBackgroundColor;
		}

		public void setOddLineCellBackgroundColor(int backgroundColor) {
			this.oddLineCellBackgroundColor = backgroundColor;
		}

		public void setProcessor(CodesBallProcessor processor) {
			this.processor = processor;
		}

		/**
		 * Rows are appended to the one view held by the Builder, so each call adds another header
		 * and set of rows; setters must come before this call to take effect.
		 */
		public HistoryLotteryInfoBallView createView() {
			autoConfig();
			View v = createHeadLine();
			view.addView(v);
			v = createDivider();
			view.addView(v);
			int i = 0;
			for (HistoryLotteryBean bean : view.data) {
				// Index 0 is even, so the first data row takes evenLineCellBackgroundColor, white
				// by default, and rows alternate from there.
				if (i % 2 == 0) {
					cellBackgroundColor = evenLineCellBackgroundColor;
				} else {
					cellBackgroundColor = oddLineCellBackgroundColor;
				}
				v = createLine(bean);
				view.addView(v);
				v = createDivider();
				view.addView(v);
				i++;
			}

			view.requestLayout();
			return view;
		}

		private View createDivider() {
			View v = new View(view.getContext());
			TableLayout.LayoutParams p = new TableLayout.LayoutParams();
			p.height = 1;
			p.width = TableLayout.LayoutParams.MATCH_PARENT;
			v.setBackgroundColor(dividerColor);
			v.setLayoutParams(p);
			return v;
		}

		private View createHeadLine() {
			View line = View.inflate(view.getContext(),
					R.layout.buy_jxssc_historyinfo_ball_view_headitem, null);
			TextView tv = (TextView) line
					.findViewById(R.id.tvjxssc_historyinfo_ballview_headtitle);
			tv.setText("   ");
			tv.setTextSize(textSize);
			tv.setBackgroundColor(headBackGroundColor);
			int rid;
			TextView tv1;
			// Header cells are found by building the ids headnum0 to headnum9 and resolving them
			// by name at runtime, so the layout must define all ten.
			for (int i = 0; i < 10; i++) {
				rid = view
						.getResources()
						.getIdentifier(
								String.format(
										"tvjxssc_historyinfo_ballview_headnum%d",
										i), "id",
								view.getContext().getPackageName());
				tv1 = (TextView) line.findViewById(rid);
				tv1.setTextSize(textSize);
				tv1.setText(String.valueOf(i));
				tv1.setTextColor(headColor);
				tv1.setBackgroundColor(headBackGroundColor);
			}

			return line;
		}

		private View createLine(HistoryLotteryBean bean) {
			TableRow line = (TableRow) View.inflate(view.getContext(),
					R.layout.buy_jxssc_historyinfo_ball_view_line, null);
			TextView tv = (TextView) line
					.findViewById(R.id.tvjxssc_historyinfo_ballview_title);
			String period = bean.getBatchCode();
			// A null batch code prints as an empty period; codes of two or more characters keep
			// only their last two, e.g. 12345 becomes 45; a single character is kept as it is.
			if (period == null) {
				period = "";
			} else if (period.length() >= 2) {
				period = period.substring(period.length() - 2);
			}
			tv.setText(String.format(periodfmt, period));
			tv.setBackgroundColor(cellBackgroundColor);
			tv.setTextSize(textSize);
			tv.setTextColor(titleColor);
			String codestr = bean.getWinCode();
			// Called for every row, so setProcessor must come before createView whenever the list
			// is not empty.
			SparseArray<Drawable> drs = processor.getDrawables(codestr);
			int rid;
			TextView tv1;
			LinearLayout lv;
			for (int i = 0; i < 10; i++) {
				rid = view
						.getResources()
						.getIdentifier(
								String.format(
										"tvjxssc_historyinfo_ballview_cell%d", i),
								"id", view.getContext().getPackageName());
				lv = (LinearLayout) line.findViewById(rid);
				lv.setBackgroundColor(cellBackgroundColor);

				rid = view
						.getResources()
						.getIdentifier(
								String.format(
										"tvjxssc_historyinfo_ballview_num%d", i),
								"id", view.getContext().getPackageName());
				tv1 = (TextView) line.findViewById(rid);
				tv1.setTextSize(textSize);
				tv1.setTextColor(ballTextColor);
				// Only digits with a non-null drawable are labelled and given the ball image; the
				// other cells keep the text and background they were inflated with.
				if ((drs.indexOfKey(i) >= 0) && drs.get(i) != null) {
					tv1.setText(String.valueOf(i));
					tv1.setBackgroundDrawable(drs.get(i));
				}
				if (ballSize > 0) {
					LinearLayout.LayoutParams p = (android.widget.LinearLayout.LayoutParams) tv1
							.getLayoutParams();
					p.width = ballSize;
					p.height = ballSize;
					tv1.setLayoutParams(p);
				}
				tv1.requestLayout();
			}
			return line;
		}

	}

	public interface CodesBallProcessor {
		public SparseArray<Drawable> getDrawables(String codestr);
	}
}
