/*
 * Builds a tappable grid of ball items laid out in rows, each with an optional title beside a
 * wrapped table of items. A Builder creates the GridBallView and copies colours and a UISizeConfig
 * into it. createView then inflates one horizontal row per data row and registers each item view
 * in the container's views list, tagged with its {row, col} pair. Every ball click goes through
 * the Builder's shared listener. It asks OnBallClickListener whether to clear entries in the
 * container's selected list, toggles the pair, calls refresh to restyle every registered item, and
 * then notifies the listener. Selection getters sort that list by row, then column.
 */
package com.lorlavia.activity.buy.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elvito.LorlaviaAndroid.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GridBallView extends LinearLayout {

	/**
	 * Text colours that refresh applies to unselected and selected balls; the Builder writes both
	 * at construction and again in its matching setters.
	 */
	private int ballTextColor;
	private int ballTextColorSelected;
	/**
	 * Grid content set by Builder.setData; it must be set before createView, since inflateView
	 * reads rowCount from it.
	 */
	GridBallViewData data;

	/**
	 * Assigned only through Builder.setUISettings; refresh reads the extra text size from it.
	 */
	private UISizeConfig sizeConfig;

	/** 包含所有Ball的View的列表，每个View的tag为{row, col} */
	private List<View> views = new ArrayList<View>();

	/**
	 * Selected {row, col} pairs, in click order until a getter sorts them; contains and remove
	 * work because Pair compares its two values, so a freshly built pair matches a view tag.
	 */
	List<Pair<Integer, Integer>> selected = new ArrayList<Pair<Integer, Integer>>();

	/**
	 * Private, so instances come from Builder, which supplies data, colours and sizes.
	 */
	private GridBallView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	private GridBallView(Context context) {
		super(context);
	}

	public GridBallViewData getData() {
		return data;
	}

	/** 返回选中的所有玩法项，其中第一个是行，第二个是列。 */
	public List<Pair<Integer, Integer>> getSelectedItems() {
		// Sorts in place and returns the live list itself, so later clicks change what the caller
		// holds.
		sort();
		return selected;
	}

	/** 返回某行中所有选择过的项，仅按列编号返回 */
	public List<Integer> getSelectedRowItems(int row) {
		// Sorted first so columns come out ascending; e.g. selection (1,4),(0,2),(1,0) gives [0,4]
		// for row 1.
		sort();
		List<Integer> l = new ArrayList<Integer>();
		for (Pair<Integer, Integer> p : selected) {
			if (p.first == row)
				l.add(p.second);
		}
		return l;
	}

	private void sort() {
		Collections.sort(selected, new Builder.IntegerPairComparator());
	}

	/** 返回某行中所有选择过的项的文本描述 */
	public List<String> getSelectedRowItemDes(int row) {
		// No sort here, so descriptions follow the current list order, which is click order unless
		// a sorting getter ran before.
		List<String> l = new ArrayList<String>();
		for (Pair<Integer, Integer> p : selected) {
			if (p.first == row)
				l.add(getData().getData(row, p.second).getText());
		}
		return l;
	}

	/** 刷新所有的按钮显示状态，即重新调用getData且设置以提供的BallViewData及当前状况。 */
	public void refresh() {
		// Walks every item view registered during inflation; each tag is the {row, col} pair set
		// in infalteRowGridItem.
		for (View view : views) {
			Pair<Integer, Integer> tag = (Pair<Integer, Integer>) view.getTag();
			BallViewDataItem item = data.getData(tag.first, tag.second);
			// A cell with no data item keeps its current look.
			if (item == null)
				continue;
			TextView tv = (TextView) view.findViewById(R.id.ball_grid_view_ball_text);
			tv.setText(item.getText());
			// Selection decides both the background drawable and the text colour.
			if (selected.contains(tag)) {
				tv.setBackgroundDrawable(item.getItemDrawableSelected());
				tv.setTextColor(ballTextColorSelected);
			} else {
				tv.setBackgroundDrawable(item.getItemDrawable());
				tv.setTextColor(ballTextColor);
			}
			String extra = item.getExtraText();
			TextView etv = (TextView) view.findViewById(R.id.ball_grid_view_extra_ball_text);
			// The extra label is shown and placed again on every refresh; any direction other than
			// bottom or left puts it to the right.
			if (extra != null) {
				etv.setText(extra);
				etv.setVisibility(View.VISIBLE);
				etv.setTextSize(sizeConfig.getExtraTextSize());
				BallViewDataItem.Direction d = item.getExtraPosition();
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) etv.getLayoutParams();
				if (d == BallViewDataItem.Direction.onBOTTOM) {
					lp.addRule(RelativeLayout.BELOW, R.id.ball_grid_view_ball_text);
				} else if (d == BallViewDataItem.Direction.onLEFT) {
					lp.addRule(RelativeLayout.LEFT_OF, R.id.ball_grid_view_ball_text);
				} else {
					lp.addRule(RelativeLayout.RIGHT_OF, R.id.ball_grid_view_ball_text);
				}
				etv.setLayoutParams(lp);
			} else
				etv.setVisibility(View.GONE);
		}
	}

	/** 生成GridBallView的所有实例的工厂。从Builder可以创建多个不同但基本类似结构的BallView */
	public static class Builder {

		private Context mContext;

		/**
		 * The single view this Builder fills; each createView call rebuilds and returns this same
		 * instance.
		 */
		GridBallView mContainer;

		/**
		 * ARGB defaults; ball text and background colours are also copied into mContainer, the
		 * others are read only while inflating.
		 */
		private int rowTitleColor = 0xFF888888;

		private int rowTitleBackgroundColor = 0xFFFFFFFF;

		private int ballTextColor = 0xFFB4B5BE;

		private int ballTextColorSelected = 0xFFFFFFFF;

		private int extraTextColor = 0xFF999999;

		private int backgroundColor = 0xFFFFFFFF;

		private int dividerColor = 0xFFCCCCCC;

		/**行标题的背景图片,默认null,为空*/
		private Drawable rowTitleBackgroundImage = null;
		
		/**是否显示标题与网格之间的分隔线,默认true*/
		private boolean showDividerHorizontal = true;
		
		/**是否显示行之间的分隔线,默认true*/
		private boolean showDividerVertical = true;

		/**
		 * Null until setUISettings; createView fills it from autoUISettings when still null.
		 */
		private UISizeConfig sizeConfig = null;

		public void setShowDividerVertical(boolean showDividerVertical) {
			this.showDividerVertical = showDividerVertical;
		}
		
		public void setShowDividerHorizontal(boolean showDividerHorizontal) {
			this.showDividerHorizontal = showDividerHorizontal;
		}
		
		public void setRowTitleBackgroundImage(Drawable drawable) {
			this.rowTitleBackgroundImage = drawable;
		}
		
		public int getDividerColor() {
			return dividerColor;
		}

		public void setDividerColor(int dividerColor) {
			this.dividerColor = dividerColor;
		}

		/** 设置当前用于UI绘制的参数。默认为autoUISettings(context)的值 */
		public void setUISettings(UISizeConfig config) {
			// Both copies are needed: the inflate methods read the Builder's field, while refresh
			// reads the container's.
			sizeConfig = config;
			mContainer.sizeConfig = config;
		}

		/** 设置球上的文字颜色 */
		public void setBallTextColor(int ballTextColor) {
			this.ballTextColor = ballTextColor;
			// Pushed into the container too, so refresh uses the new colour; inflation reads the
			// Builder's copy.
			mContainer.ballTextColor = ballTextColor;
		}
		
		public void setBallTextColorSelected(int ballTextColorSelected) {
			this.ballTextColorSelected = ballTextColorSelected;
			mContainer.ballTextColorSelected = ballTextColorSelected;
		}

		/** 设置球边上文字(额外文字)的颜色 */
		public void setExtraTextColor(int extraTextColor) {
			// Read only while inflating; refresh does not reapply it.
			this.extraTextColor = extraTextColor;
		}

		/** 设置行的标题的颜色 */
		public void setRowTitleColor(int color) {
			this.rowTitleColor = color;
		}

		/**
		 * The container exists from here on, so setters that write through mContainer may be
		 * called at any time after construction.
		 */
		public Builder(Context cxt) {
			mContext = cxt;
			mContainer = new GridBallView(cxt);
			initDefault();
		}

		private void initDefault() {
			// Copies the default background and ball text colours into the new container and makes
			// it a vertical, fill-parent layout.
			mContainer.setBackgroundColor(backgroundColor);
			ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			mContainer.setLayoutParams(p);
			mContainer.setOrientation(LinearLayout.VERTICAL);
			mContainer.ballTextColor = ballTextColor;
			mContainer.ballTextColorSelected = ballTextColorSelected;
		}

		/** 设置布局参数 */
		public void setLayoutParams(ViewGroup.LayoutParams params) {
			mContainer.setLayoutParams(params);
		}

		/** 设置背景资源 */
		public void setBackground(int resid) {
			mContainer.setBackgroundResource(resid);
		}

		public void setBackgroundColor(int color) {
			this.backgroundColor = color;
			mContainer.setBackgroundColor(color);
		}

		/** 设置数据 */
		public void setData(GridBallViewData data) {
			// Only stored; the grid is built from it by createView.
			mContainer.data = data;
		}

		OnBallClickListener mBallClickListener;

		/** 在返回的View中的球被点击的监听器 */
		public void setOnBallClickListener(OnBallClickListener l) {
			mBallClickListener = l;
		}

		/**
		 * Shared by every ball. A click is ignored when there is no listener or isClickable
		 * returns false; otherwise the selection is cleared as asked, the pair toggled, the view
		 * refreshed, and the listener told with the cell's data.
		 */
		protected OnClickListener clickl = new OnClickListener() {

			@Override
			public void onClick(View v) {
				Pair<Integer, Integer> tag = (Pair<Integer, Integer>) v.getTag();
				if (mBallClickListener != null) {
					if (mBallClickListener.isClickable(tag.first, tag.second)) {
						boolean clearAll = mBallClickListener.shouldClearSelection(tag.first, tag.second);
						boolean clearRow = mBallClickListener.shouldClearRowSelection(tag.first, tag.second);
						// A clear-all request takes precedence when both flags are true.
						if (clearAll) {
							mContainer.selected.clear();
						} else if (clearRow) {
							// Walks backwards so removing by index never skips the next entry;
							// e.g. clicking row 2 with (2,1),(0,3),(2,4) removes index 2, then
							// index 0.
							for (int l = mContainer.selected.size() - 1; l >= 0; l--) {
								if (mContainer.selected.size() > 0) {
									Pair<Integer, Integer> pair = mContainer.selected.get(l);
									if (pair.first == tag.first) {
										mContainer.selected.remove(l);
									}
								}
							}
						}
						Pair<Integer, Integer> pair = new Pair<Integer, Integer>(tag.first, tag.second);
						// Without clearing, a second click deselects. After either clear the
						// clicked pair is already gone, so it is added back and ends up selected.
						if (mContainer.selected.contains(pair)) {
							mContainer.selected.remove(pair);
						} else {
							mContainer.selected.add(pair);
						}
						// Refreshes before the callback, so the listener sees an updated selection
						// and display.
						mContainer.refresh();
						BallViewDataItem data = mContainer.data.getData(tag.first, tag.second);
						mBallClickListener.onClick(tag.first, tag.second, data);
					}
				}
			}
		};

		public GridBallView createView() {
			// Falls back to presets picked by screen width only when no config was set.
			if (sizeConfig == null)
				setUISettings(UISizeConfig.autoUISettings(mContext));
			inflateView();
			return mContainer;
		}

		/** 生成所有的View并填入mContainer中，不应重写而是应重写inflateXXX函数来实现不同的效果 */
		protected void inflateView() {
			// Empties the container first, so a repeated createView rebuilds the rows instead of
			// appending.
			mContainer.removeAllViews();
			// Row count is the larger of the title and data counts; a row with neither gets no
			// view and no divider.
			for (int i = 0; i < mContainer.data.rowCount(); i++) {
				View v = inflateRow(i);
				if (v != null) {
					mContainer.addView(v);
					if(showDividerVertical){
						View divider = inflateDivider();
						mContainer.addView(divider);
					}
				}
			}
		}

		/** 生成一行的视图，包括标题和网格，如果这一行没有数据和标题，则不生成视图 */
		protected View inflateRow(int row) {
			CharSequence title = mContainer.data.getTitle(row);
			List<BallViewDataItem> rowdata = mContainer.data.getRowData(row);
			LinearLayout l = null;
			// A row is built when it has a title or at least one item; a row with an empty item
			// list and no title is skipped.
			if (title != null || (rowdata != null && rowdata.size() != 0)) {
				l = new LinearLayout(mContext);
				LayoutParams p = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				l.setLayoutParams(p);
				l.setOrientation(LinearLayout.HORIZONTAL);
				if (title != null) {
					View v = inflateRowTitle(row, title);
					l.addView(v);
					if(showDividerHorizontal){
						View sep = inflateHorizontalDivider();
						l.addView(sep);
					}
				}
				// A present but empty item list still adds an empty table next to the title.
				if (rowdata != null) {
					View v = inflateRowGrid(row, rowdata);
					l.addView(v);
				}
			}
			return l;
		}

		protected View inflateDivider() {
			View v = new View(mContext);
			v.setBackgroundColor(dividerColor);
			// 1 px tall, full-width line added after each built row.
			LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 1);//横着画分隔线
			v.setLayoutParams(lp);
			return v;
		}
		
		/**竖着画分隔线*/
		protected View inflateHorizontalDivider() {
			View margin = new View(mContext);
			margin.setBackgroundColor(dividerColor);
			// 1 px wide, full-height line between title and grid, inset by rowMargin top and
			// bottom to match the grid's margins.
			LayoutParams mlp = new LayoutParams(1, LayoutParams.FILL_PARENT);//竖着画分隔线
			mlp.topMargin = sizeConfig.rowMargin;//距上
			mlp.bottomMargin = sizeConfig.rowMargin;//距下
			margin.setLayoutParams(mlp);
			margin.requestLayout();
			return margin;
		}
		
		/** 生成某一行的标题部分，可重写 */
		protected View inflateRowTitle(int row, CharSequence title) {
			LinearLayout l = new LinearLayout(mContext);
			l.setBackgroundColor(rowTitleBackgroundColor);
			// A fixed-width title column keeps grids aligned across rows.
			LayoutParams llp = new LayoutParams(sizeConfig.titleWidth, LayoutParams.FILL_PARENT);
			l.setLayoutParams(llp);
			
			TextView tv = new TextView(mContext);
			tv.setText(title);
			tv.setTextSize((int)sizeConfig.titleTextSize);
			tv.setTextColor(rowTitleColor);
			if(rowTitleBackgroundImage != null){//设置图片,不排斥设置字
				tv.setBackgroundDrawable(rowTitleBackgroundImage);
			}
			tv.setGravity(sizeConfig.titleGravity);//文字方向
			l.addView(tv);
			// addView gave the TextView default LinearLayout params from its parent, so this cast
			// holds.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
			lp.width = sizeConfig.titleWidth;
			lp.gravity = sizeConfig.titleGravity;
			tv.setLayoutParams(lp);
			return l;
		}

		/** 生成某一行的网格部分，可重写 */
		protected View inflateRowGrid(int row, List<BallViewDataItem> data) {
			TableLayout tl = new TableLayout(mContext);
			LinearLayout.LayoutParams tll = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			tll.topMargin = this.sizeConfig.rowMargin;
			tll.bottomMargin = this.sizeConfig.rowMargin;
			tl.setLayoutParams(tll);
			TableLayout.LayoutParams tbl = new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// Items wrap into table rows of numColumn; e.g. 12 items with 5 columns gives
			// ceil(12/5) = 3 rows holding 5, 5 and 2.
			int numcount = sizeConfig.numColumn;
			int rownum = (int) Math.ceil((double) data.size() / numcount);
			for (int i = 0; i < rownum; i++) {
				TableRow tr = new TableRow(mContext);
				tr.setLayoutParams(tbl);
				// End index for this table row, capped at the item count; for i = 2 above it is
				// min(15, 12) = 12.
				int max = (i + 1) * numcount < data.size() ? (i + 1) * numcount : data.size();
				for (int j = i * numcount; j < max; j++) {
					View v = infalteRowGridItem(row, j, data.get(j));
					tr.addView(v);
					// addView gave the item TableRow params, so the cast holds; the left margin
					// sets column spacing.
					TableRow.LayoutParams trp = (TableRow.LayoutParams) v.getLayoutParams();
					trp.leftMargin = sizeConfig.columnMargin;
					v.setLayoutParams(trp);
				}
				tr.setGravity(sizeConfig.ballGridGravity);
				tl.addView(tr);
			}
			return tl;
		}

		/** 生成某一行的网格的一个Item，可重写 */
		protected View infalteRowGridItem(int row, int col, BallViewDataItem data) {
			View convertView;
			// Inflated without a parent; the ball and extra text views come from this item layout.
			convertView = View.inflate(mContext, R.layout.ball_grid_view_item, null);
			Pair<Integer, Integer> tag = new Pair<Integer, Integer>(row, col);
			TextView tv = (TextView) convertView.findViewById(R.id.ball_grid_view_ball_text);
			tv.setTextSize(sizeConfig.textSize);
			tv.setTextColor(ballTextColor);
			Pair<Integer, Integer> pair = new Pair<Integer, Integer>(row, col);
			// The initial background reflects any selection made before this inflation.
			if (mContainer.selected.contains(pair)) {
				tv.setBackgroundDrawable(data.getItemDrawableSelected());
			} else {
				tv.setBackgroundDrawable(data.getItemDrawable());
			}
			TextView etv = (TextView) convertView.findViewById(R.id.ball_grid_view_extra_ball_text);
			tv.setText(data.getText());
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) tv.getLayoutParams();
			// A non-positive ball width or height falls back to wrap_content.
			rl.width = sizeConfig.ballWidth > 0 ? sizeConfig.ballWidth : LayoutParams.WRAP_CONTENT;
			rl.height = sizeConfig.ballHeight > 0 ? sizeConfig.ballHeight : LayoutParams.WRAP_CONTENT;
			tv.setLayoutParams(rl);
			// The tag goes on the ball text, which the click listener reads, and on the item root,
			// which refresh reads.
			tv.setTag(tag);
			tv.setOnClickListener(clickl);
			if (data.getExtraText() == null) {
				etv.setVisibility(View.GONE);
			} else {
				etv.setVisibility(View.VISIBLE);
				etv.setText(data.getExtraText());
				etv.setTextSize(sizeConfig.extraTextSize);
				etv.setTextColor(extraTextColor);
				// Same placement rule as refresh: bottom, left, or right for anything else.
				BallViewDataItem.Direction d = data.getExtraPosition();
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) etv.getLayoutParams();
				if (d == BallViewDataItem.Direction.onBOTTOM) {
					lp.addRule(RelativeLayout.BELOW, R.id.ball_grid_view_ball_text);
				} else if (d == BallViewDataItem.Direction.onLEFT) {
					lp.addRule(RelativeLayout.LEFT_OF, R.id.ball_grid_view_ball_text);
				} else {
					lp.addRule(RelativeLayout.RIGHT_OF, R.id.ball_grid_view_ball_text);
				}
				etv.setLayoutParams(lp);
			}
			convertView.requestLayout();
			// Registers the item so refresh can restyle it later.
			mContainer.views.add(convertView);
			convertView.setTag(tag);
			return convertView;
		}

		public static class IntegerPairComparator implements Comparator<Pair<Integer, Integer>> {
			public int compare(Pair<Integer, Integer> lhs, Pair<Integer, Integer> rhs) {
				// Orders by row, then column, e.g. (0,5) < (1,0) < (1,2).
				return (lhs.first < rhs.first) ? -1 : ((lhs.first > rhs.first) ? 1 : ((lhs.second < rhs.second) ? -1
						: ((lhs.second > rhs.second) ? 1 : 0)));
			}
		}

	}

	/** UI的设置，用于设置生成的View的大小, 使用预设的UISizeConfig.Config480, UISizeConfig.Config540, UISizeConfig.Config720to800 , UISizeConfig.Config1080up */
	public static class UISizeConfig {

		/**
		 * Static presets built once when the class loads; they hold no context and are shared by
		 * every caller, so changing one affects every user.
		 */
		public static UISizeConfig Config320 = new UISizeConfig();
		static {
			Config320.setupDevice320();
		}

		public static UISizeConfig Config480 = new UISizeConfig();
		static {
			Config480.setupDevice480();
		}

		public static UISizeConfig Config540 = new UISizeConfig();
		static {
			Config540.setupDevice540();
		}

		public static UISizeConfig Config720to800 = new UISizeConfig();
		static {
			Config720to800.setupDevice720to800();
		}

		public static UISizeConfig Config1080up = new UISizeConfig();
		static {
			Config1080up.setupDevice1080up();
		}

		public static enum Screen_Wdith{
			Width320, Width480, Width540, Width720_800, Width1080
		}
		
		/**
		 * Defaults equal the 480-wide values, since setupDevice480 changes nothing.
		 */
		private int ballWidth = 51;
		private int ballHeight = 51;
		private int textSize = 18;
		private int extraTextSize = 14;
		/**
		 * Items per table row in the grid.
		 */
		private int numColumn = 5; //排数
		private int verticalSpacing = 1; //上下组间距
		/**
		 * Top and bottom margin of each grid and of the title divider.
		 */
		private int rowMargin = 14;//行间距
		/**
		 * Left margin of each ball, which spaces the columns.
		 */
		private int columnMargin = 14;//列间距
		private int titleWidth = 50;
		private int titleTextSize = 16;
		private int titleGravity = Gravity.CENTER;
		private int ballGridGravity = Gravity.CENTER;
		
		private Screen_Wdith widthEnum = Screen_Wdith.Width480;

		public Screen_Wdith getWidthEnum() {
			return widthEnum;
		}


		public void setWidthEnum(Screen_Wdith widthEnum) {
			this.widthEnum = widthEnum;
		}

		/**标题宽*/
		public int getTitleWidth() {
			return titleWidth;
		}
		
		/**标题宽*/
		public void setTitleWidth(int titleWidth) {
			this.titleWidth = titleWidth;
		}

		/**标题文字给定的方向*/
		public int getTitleGravity() {
			return titleGravity;
		}

		public void setTitleGravity(int titleGravity) {
			this.titleGravity = titleGravity;
		}

		/**球的宽*/
		public int getBallWidth() {
			return ballWidth;
		}

		/**球的宽*/
		public void setBallWidth(int ballWidth) {
			this.ballWidth = ballWidth;
		}

		/**球的高*/
		public int getBallHeight() {
			return ballHeight;
		}
		
		/**球的高*/
		public void setBallHeight(int ballHeight) {
			this.ballHeight = ballHeight;
		}
		
		public int getTextSize() {
			return textSize;
		}
		
		public void setTextSize(int textSize) {
			this.textSize = textSize;
		}
		
		public int getExtraTextSize() {
			return extraTextSize;
		}
		
		public void setExtraTextSize(int extraTextSize) {
			this.extraTextSize = extraTextSize;
		}

		public int getNumColumn() {
			return numColumn;
		}

		public void setNumColumn(int numColumn) {
			this.numColumn = numColumn;
		}

		public int getVerticalSpacing() {
			return verticalSpacing;
		}

		public void setVerticalSpacing(int verticalSpacing) {
			this.verticalSpacing = verticalSpacing;
		}
		
		public int getColumnMargin() {
			return columnMargin;
		}
		
		public void setColumnMargin(int columnMargin) {
			this.columnMargin = columnMargin;
		}

		/** 判断当前的设备并返回最适合用于该设备参数的预设值。 */
		public static UISizeConfig autoUISettings(Context context) {
			// The config keeps the given context, which supplies the window service below.
			UISizeConfig config = new UISizeConfig(context);
			DisplayMetrics dm = new DisplayMetrics();
			WindowManager wm = (WindowManager) config.context.getSystemService(Context.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(dm);
			int width = dm.widthPixels;
			Log.d("GridBallView", String.format("device width: %d", width));
			// Exact widths 320, 480 and 540 pick those presets; widths from 720 to 800 inclusive
			// pick the mid preset; every other width, e.g. 600 or 360, gets the 1080up values.
			switch (width) {
			case 320:
				config.setupDevice320();
				break;
			case 480:
				config.setupDevice480();
				break;
			case 540:
				config.setupDevice540();
				break;
			default:
				if (width >= 720 && width <= 800)
					config.setupDevice720to800();
				else
					config.setupDevice1080up();
				break;
			}
			return config;
		}

		/** Configuration for Devices with width320 Pixels. */
		private void setupDevice320() {
			// Overwrites only the listed fields, so others keep their defaults, such as titleWidth
			// 50 and margins 14.
			this.numColumn = 5;
			this.ballHeight = 50;
			this.ballWidth = 40;
			this.textSize = 22;
			this.titleTextSize = 22;
			this.extraTextSize = 18;
			this.widthEnum = Screen_Wdith.Width320;
		}

		/** Configuration for Devices with width480 Pixels. */
		private void setupDevice480() {
		}

		/** Configuration for Devices with width540 Pixels. */
		private void setupDevice540() {
			this.numColumn = 5;
			this.ballHeight = 55;
			this.ballWidth = 55;
			this.textSize = 16;
			this.titleTextSize = 14;
			this.extraTextSize = 14;
			this.widthEnum = Screen_Wdith.Width540;
		}

		/** Configuration for Devices with width720-800 Pixels. */
		private void setupDevice720to800() {
			this.numColumn = 5;
			this.ballHeight = 85;
			this.ballWidth = 85;
			this.textSize = 20;
			this.titleTextSize = 18;
			this.extraTextSize = 18;
			this.titleWidth = 75;
			this.rowMargin = 15;
			this.columnMargin = 10;
			this.widthEnum = Screen_Wdith.Width720_800;
		}

		/** Configuration for Devices of all other widths. */
		private void setupDevice1080up() {
			this.numColumn = 5;
			this.ballHeight = 120;
			this.ballWidth = 120;
			this.columnMargin = 30;
			this.textSize = 20;
			this.titleTextSize = 20;
			this.extraTextSize = 14;
			this.rowMargin = 20;
			this.titleWidth = 100;
			this.widthEnum = Screen_Wdith.Width1080;
		}

		private Context context;

		/**
		 * Used only for the static presets, which therefore hold no context.
		 */
		private UISizeConfig() {

		}

		public UISizeConfig(Context context) {
			this.context = context;
		}


		public int getTitleTextSize() {
			return titleTextSize;
		}

		public void setTitleTextSize(int titleTextSize) {
			this.titleTextSize = titleTextSize;
		}

		public int getBallGridGravity() {
			return ballGridGravity;
		}

		public void setBallGridGravity(int ballGridGravity) {
			this.ballGridGravity = ballGridGravity;
		}

		public int getRowMargin() {
			return rowMargin;
		}
		
		public void setRowMargin(int rowMargin) {
			this.rowMargin = rowMargin;
		}
	}

	/** 球被点击时的监听器 */
	public static interface OnBallClickListener {

		/** 点击某项时的回调 */
		public void onClick(int row, int col, BallViewDataItem data);

		/** 某一项是否接受点击，如果返回false则表示不接受这一项的点击 */
		public boolean isClickable(int row, int col);

		/** 点击之前，是否需要全部清除所有的点击？（如大小单双） */
		public boolean shouldClearSelection(int row, int col);

		/** 点击之前，是否需要清除当前行的点击？（如号码，只能一行里选择一个） */
		public boolean shouldClearRowSelection(int row, int col);
	}

}
