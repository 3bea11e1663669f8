/*
 * Draws a scrollable number-grid view for one ball color: either a history table of past draw
 * results read from JSON, or a pick-number bar whose cells the user taps to toggle a selection.
 * initNoticeBall must run first; it builds the row data, fixes the measured size and loads the
 * scaled bitmaps that onMeasure and onDraw then use. onDraw paints the header, the left column and
 * the grid, and on its first pass records a BallPosition hit area for each pickable cell in
 * ballsList. Touches are matched against those hit areas, toggled into ballsChcekOne or
 * ballsChcekTwo, and the next draw highlights them and writes the sorted numbers into textCodeOne.
 */
package com.lorlavia.activity.buy.dlt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.BaseBallView;
import com.lorlavia.activity.notice.MessageListener;
import com.lorlavia.dialog.NoticeSettingDialog;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DltBallView extends BaseBallView {

	private static final String TAG = "DltBallView";

	/**
	 * Last select-button position built by onDrawLeft, kept as a field because it is reassigned on
	 * each pass.
	 */
	BallPosition ball;

	// 开始x/y坐标
	protected float startX, startY;

	/**
	 * Rows drawn in the grid, one per draw result or one empty placeholder per line in pick mode;
	 * onDraw reads element 0, so it must not be empty once drawing starts.
	 */
	protected List<RowInfo> list;
	/**
	 * Built from the same JSON as list but with the isRed flag false; onDrawLeft reads its row i
	 * alongside list row i for "cjdlt".
	 */
	List<RowInfo> blueList; // 蓝球区的数据列表

	// 是否为选号区
	protected boolean isSelectedBar;

	// 开奖背景图片
	Bitmap bitNoticeRed;
	/**
	 * Both notice bitmaps are scaled to WITH by WITH in initNoticeBall, after WITH has been
	 * scaled.
	 */
	Bitmap bitNoticeBlue;
	Bitmap setting;
	Bitmap downSelectButton;

	/**
	 * height and with are the exact size reported by onMeasure; both stay 0 until initNoticeBall
	 * runs, so the view measures 0 by 0 before then.
	 */
	protected int height;
	protected int with;

	/**
	 * Reused by onDrawLeft for the current row's cell in the left column.
	 */
	RectF rect;

	/**
	 * Tappable cell areas, appended by onDrawCenter only while isFirstDraw is true, so the hit
	 * boxes are recorded once per first draw.
	 */
	protected ArrayList<BallPosition> ballsList = new ArrayList<BallPosition>();
	// 用于存储选中的号码框
	public ArrayList<BallPosition> ballsChcekOne = new ArrayList<BallPosition>();
	/**
	 * Holds toggled cells whose selectRow is not 0; onAction_Up routes by selectRow between this
	 * list and ballsChcekOne.
	 */
	public ArrayList<BallPosition> ballsChcekTwo = new ArrayList<BallPosition>();
	ArrayList<BallPosition> selectButtonList = new ArrayList<BallPosition>(); // 用于存储选中的复选框

	protected TextView textCodeOne;
	TextView hundredPart;
	protected TextView decadePart;
	TextView unitPart;
	protected boolean isBeforeThree;
	boolean isTen = true;
	Toast toast;
	/**
	 * Cleared at the end of each onDraw; setting it true again with setFirstDraw makes the next
	 * draw append another set of hit areas.
	 */
	protected boolean isFirstDraw = true;

	public void setFirstDraw(boolean isFirst) {
		this.isFirstDraw = isFirst;
	}

	// 用于出号宽度
	protected int ballsStartLefPostion = 0;

	protected Context context;

	/**
	 * Game code compared against "qlc" in touch and text handling and against "cjdlt" when drawing
	 * the extra numbers in the left column.
	 */
	protected String iGameType;
	protected boolean isRed; // false 蓝球，true，红球
	protected int line; // 行
	protected int row; // 列
	protected int startNum; // 开始坐标号码

	/**
	 * Rectangle plus identity of one cell: left/top/width (and sometimes height) for hit testing
	 * and highlighting, num as the text shown and parsed for sorting, selectRow choosing which
	 * checked list it goes into, and part and selectGroup as extra tags; each constructor sets a
	 * different subset and leaves the rest 0 or null.
	 */
	protected class BallPosition {

		float left = 0;
		float top = 0;
		float width = 0;

		int selectGroup = 0; // 所摆位置的方式 比如 0,1...
		float height = 0;
		int selectRow; // 选号行，比如 0,1

		public int getSelectRow() {
			return selectRow;
		}

		int part; // 位置的部位，万、千、百、十、个， 0，1，2，3，4

		public void setSelectRow(int selectRow) {
			this.selectRow = selectRow;
		}

		// 部分 比如 万位
		public int getPart() {
			return part;
		}

		public void setPart(int part) {
			this.part = part;
		}

		String num; // 所选的号码 1,2,3,4...

		public float getHeight() {
			return height;
		}

		public void setHeight(float height) {
			this.height = height;
		}

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}

		public float getLeft() {
			return left;
		}

		public void setLeft(float left) {
			this.left = left;
		}

		public float getTop() {
			return top;
		}

		public void setTop(float top) {
			this.top = top;
		}

		public float getWidth() {
			return width;
		}

		public void setWidth(float width) {
			this.width = width;
		}

		public int getSelectGroup() {
			return selectGroup;
		}

		public void setSelectGroup(int selectGroup) {
			this.selectGroup = selectGroup;
		}

		public BallPosition(float left, float top, float width, float height,
				int selectRow, String num) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.selectRow = selectRow;
			this.height = height;
			this.num = num;
		}

		public BallPosition(float left, float top, float width,

		String num, int selectRow) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.num = num;
			this.selectRow = selectRow;

		}

		public BallPosition(int left, int top, int width, String num,
				int selectRow, int part) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.num = num;
			this.selectRow = selectRow;
			this.part = part;

		}

		public BallPosition(int left, int top, int width,

		String num, int selectRow, int part, int selectGroup) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.num = num;
			this.selectRow = selectRow;
			this.part = part;
			this.selectGroup = selectGroup;
		}

	}

	/**
	 * One grid row: an issue label and the numbers drawn in it; ballNum stays null when the JSON
	 * read fails and is an empty array for pick-mode placeholders.
	 */
	public class RowInfo {
		private int[] trycode;

		public int[] getTrycode() {
			return trycode;
		}

		public void setTrycode(int[] trycode) {
			this.trycode = trycode;
		}

		private String issue = "";

		public String getIssue() {
			return issue;
		}

		public void setIssue(String issue) {
			this.issue = issue;
		}

		/**
		 * @return the ballNum
		 */
		public int[] getBallNum() {
			return ballNum;
		}

		/**
		 * @param ballNum
		 *            the ballNum to set
		 */
		public void setBallNum(int[] ballNum) {
			this.ballNum = ballNum;
		}

		private int[] ballNum;
	}

	/**
	 * Each constructor keeps the context because onTouchEvent and onDrawLeft use it directly.
	 */
	public DltBallView(Context context) {
		super(context);
		this.context = context;

	}

	public DltBallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

	}

	public DltBallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			startX = ev.getX();
			startY = ev.getY();

			NoticeSettingDialog noticeSettingDialog = NoticeSettingDialog
					.getInstance(context, R.style.dialog_new,
							(MessageListener) getContext());
			int newstartX = (int) startX;
			int newstartY = (int) startY;
			if (!isSelectedBar && newstartX >= 0
					&& newstartX <= FIRST_WITH - SECOND_WITH
					&& newstartY <= WITH * 2 && newstartY >= 0) {
				noticeSettingDialog.show();

			}

			onAction_Up(ev);

			break;
		case MotionEvent.ACTION_MOVE:
			break;

		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	/**
	 * Toggles the cell under the touch point if the pointer has moved less than 30 px from the
	 * recorded start; called from ACTION_DOWN, the start equals the event point, so the distance
	 * is 0.
	 */
	protected void onAction_Up(MotionEvent ev) {

		float disx = Math.abs(ev.getX() - startX);
		float disy = Math.abs(ev.getY() - startY);

		if (disx < 30 && disy < 30) {
			float x = ev.getX();
			float y = ev.getY();
			// Selection is accepted only when textCodeOne is set (and, for "qlc", only on the red
			// view), or when the three part TextViews are all set and isBeforeThree is true.
			if ((textCodeOne != null && (iGameType.equalsIgnoreCase("qlc") ? isRed
					: true))
					|| (hundredPart != null && decadePart != null
							&& unitPart != null && isBeforeThree)) {
				for (int i = 0; i < ballsList.size(); i++) {
					BallPosition ball = ballsList.get(i);
					float ballX = ball.getLeft();
					float ballY = ball.getTop();
					float width = ball.getWidth();
					int selectedRow = ball.getSelectRow();
					// The hit box is one cell wide and twice the width tall; with width 40 and top
					// 0, y must lie strictly between 0 and 80. This matches the rectangle painted
					// by onDrawBallOnclik.
					if (x > ballX && x < ballX + width && y > ballY
							&& y < 2 * width + ballY) {

						// isBallChecked removes an already-selected cell and returns false, so a
						// second tap deselects; it returns true only for a new cell, which is then
						// added.
						if (selectedRow == 0) {
							boolean isBall = isBallChecked(ballX, ballY,
									selectedRow);
							if (isBall) {
								ballsChcekOne.add(ball);
							}

						} else {
							boolean isBall = isBallChecked(ballX, ballY,
									selectedRow);
							if (isBall) {
								ballsChcekTwo.add(ball);
							}

						}
						invalidate();
						// Only the first matching cell is toggled per touch.
						break;
					}

				}
			}

		}

	}

	/**
	 * Returns true if any entry's num equals num; the whole list is scanned even after a match.
	 */
	protected boolean isRepeat(String num, ArrayList<BallPosition> selected) {
		boolean isRepeat = false;
		for (int i = 0; i < selected.size(); i++) {
			if (num.equals(selected.get(i).getNum())) {
				isRepeat = true;
			}
		}
		return isRepeat;
	}

	public TextView getTextCode() {
		return textCodeOne;
	}

	public void setTextCode(TextView textCode) {
		this.textCodeOne = textCode;
	}

	/**
	 * Identifies a cell by its exact left, top and selectRow, searching ballsChcekOne for row 0
	 * and ballsChcekTwo otherwise; a match is removed as a side effect.
	 */
	protected boolean isBallChecked(float ballX, float ballY, int selectRow) {
		boolean isOnclick = true;
		if (selectRow == 0) {
			for (int j = 0; j < ballsChcekOne.size(); j++) {
				BallPosition ban = ballsChcekOne.get(j);
				if (ban.getLeft() == ballX && ban.getTop() == ballY
						&& ban.getSelectRow() == selectRow) {
					ballsChcekOne.remove(j);
					isOnclick = false;
				}
			}

		} else {
			for (int j = 0; j < ballsChcekTwo.size(); j++) {
				BallPosition ban = ballsChcekTwo.get(j);
				if (ban.getLeft() == ballX && ban.getTop() == ballY
						&& ban.getSelectRow() == selectRow) {
					ballsChcekTwo.remove(j);
					isOnclick = false;
				}
			}
		}

		return isOnclick;
	}

	/**
	 * 初始化开奖号码或选号区，几行，几列，从哪个号码开始
	 * 
	 * @param line
	 *            行
	 * @param row
	 *            列
	 * @param startNum
	 *            开始号
	 * @param list
	 *            可以为空，也可以为JSONObject列表
	 */
	public void initNoticeBall(int line, int row, int startNum,
			List<JSONObject> list, boolean isRed, String lotno) {
		// Mutates inherited sizes in place: WITH is multiplied by release on every call, so
		// calling this more than once scales it again.
		iGameType = lotno;
		this.isRed = isRed;
		this.line = line;
		this.row = row;
		this.startNum = startNum;
		// initRowInfo sets isSelectedBar when list is null, and the height below depends on it, so
		// these calls must come before the height is computed.
		this.list = initRowInfo(list, isRed);
		this.blueList = initRowInfo(list, false);
		WITH = (int) (WITH * release);

		// 算出最左边宽度
		if (isRed) {
			FIRST_WITH = (int) (FIRST_WITH * release);
			setFistWith();
		} else {
			FIRST_WITH = 1;
		}

		with = WITH * row + FIRST_WITH;
		if (!isSelectedBar) {
			height = (line + 1) * WITH;
		} else {
			height = WITH * line;
		}

		bitNoticeRed = getBitmapFromRes(R.drawable.red_ball, WITH, WITH);
		bitNoticeBlue = getBitmapFromRes(R.drawable.blue_ball, WITH, WITH);
		// Computed after FIRST_WITH is final, because the offset is based on it.
		ballsStartLefPostion = GetHeTotalWidthWithZhiAndKuoDu();
		setPaint();
		initImage();

	}

	/**
	 * Returning true would widen the left area by SECOND_WITH / 2 through
	 * GetHeTotalWidthWithZhiAndKuoDu; here it is always false.
	 */
	public Boolean isAddHeZhiAndKuoDu() {
		return false;
	}

	/**
	 * Uses WITH and SECOND_WITH, so it must run after initNoticeBall has scaled them.
	 */
	public void initImage() {
		setting = getBitmapFromRes(R.drawable.zoushi_shezhi, WITH + 20, WITH);
		downSelectButton = getBitmapFromRes(R.drawable.down_select_button,
				(int) (SECOND_WITH / 1.7), WITH);

	}

	/**
	 * For each JSON object, parses "winCode" with the isRed flag through
	 * PublicMethod.parseDLTNumber and takes "batchCode" as the issue. A null or empty parse skips
	 * the row entirely; a JSONException still adds the row with an empty issue and null numbers. A
	 * null list yields line empty rows and switches the view into pick mode.
	 */
	public List<RowInfo> initRowInfo(List<JSONObject> list, boolean isRed) {
		List<RowInfo> list0 = new ArrayList<RowInfo>();

		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				RowInfo info = new RowInfo();
				try {
					int[] wincodes = PublicMethod.parseDLTNumber(list.get(i)
							.getString("winCode"), isRed);

					if (wincodes == null || wincodes.length == 0) {
						continue; // 排除null
					}
					info.setIssue(list.get(i).getString("batchCode"));
					info.setBallNum(wincodes);

				} catch (JSONException e) {
					e.printStackTrace();
				}

				list0.add(info);

			}
		} else {
			for (int i = 0; i < line; i++) {
				RowInfo info = new RowInfo();
				info.setIssue("");
				info.setBallNum(new int[0]);
				list0.add(info);
			}
			isSelectedBar = true;
		}
		return list0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Ignores the parent's constraints and reports the size fixed in initNoticeBall.
		setMeasuredDimension(with, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Any exception while drawing is printed and ends this draw; if it happens before the flag
		// is cleared, isFirstDraw stays true for the next pass.
		try {
			canvas.save();
			canvas.drawColor(Color.TRANSPARENT);
			p.setColor(Color.parseColor("#444444"));

			// 设置字体风格为加粗
			p.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
			p.setAntiAlias(true);

			// The header row is drawn for history tables, and for pick bars only when
			// isBeforeThree is set.
			if (!isSelectedBar || isBeforeThree) {
				onDrawTop(canvas);
			}

			if (list != null && list.get(0).getBallNum() != null) {
				if (isRed) {
					onDrawLeft(canvas); // 画左边
				} else {
					p.setColor(Color.GRAY);
					canvas.drawLine(FIRST_WITH, 0, FIRST_WITH, getHeight(),
							p);
				}
				onDrawCenter(canvas); // 画中间
			}
			if (textCodeOne != null) {
				setTextCodeOneValue(canvas);
			}

			isFirstDraw = false;
			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sorts the selected cells numerically, paints each as a highlighted block, and joins the
	 * numbers of selectRow 0 with single spaces; selections "7" and "12" give "7 12". Red views
	 * show that text in red, or a prompt to tap balls in the pick area when nothing is selected;
	 * "qlc" blue views leave the text unchanged; other blue views pass the text prefixed with "|"
	 * to PublicMethod.setTextColor with range 0 to 1 and black.
	 */
	protected void setTextCodeOneValue(Canvas canvas) {
		if (textCodeOne != null) {
			String text = "";
			rankList(ballsChcekOne);
			for (int i = 0; i < ballsChcekOne.size(); i++) {
				onDrawBallOnclik(canvas, ballsChcekOne.get(i).getLeft(),
						ballsChcekOne.get(i).getTop(), ballsChcekOne.get(i)
								.getNum());
				if (ballsChcekOne.get(i).getSelectRow() == 0) {
					if (i != 0 && i != ballsChcekOne.size()) {
						text = text + " ";
					}
					text = text + ballsChcekOne.get(i).getNum();
				}
			}
			textCodeOne.setTextColor(getResources().getColor(
					R.color.ssq_bule_hit));
			if (isRed) {

				if (text.equals("")) {
					textCodeOne.setTextColor(getResources().getColor(
							R.color.ssq_top_bg));
					textCodeOne.setText("点击选号区小球进行选号投注");
					if (decadePart != null) {
						decadePart.setText("");
					}
				} else {
					textCodeOne.setTextColor(getResources().getColor(
							R.color.ssq_red_hit));
					textCodeOne.setText(text);

				}
			} else if (iGameType.equalsIgnoreCase("qlc")) {

			} else {
				if (text != "") {
					PublicMethod.setTextColor(textCodeOne, "|" + text, 0, 1,
							Color.BLACK);
				} else {
					textCodeOne.setText("");
				}

			}
		}
	}

	/**
	 * Bubble sort in place by Integer.parseInt of num, so "12" sorts after "7"; each num must
	 * parse as an integer. Example: 7, 3, 12 becomes 3, 7, 12 after the first pass. The list
	 * passed in is reordered and also returned.
	 */
	public List<BallPosition> rankList(List<BallPosition> rankInt) {

		for (int j = 1; j < rankInt.size(); j++) {
			for (int i = 0; i < rankInt.size() - 1; i++) {
				String numStr = rankInt.get(i).getNum();
				String buffeStr = rankInt.get(i + 1).getNum();
				if (Integer.parseInt(numStr) > Integer.parseInt(buffeStr)) {
					BallPosition buffe = rankInt.get(i);
					rankInt.set(i, rankInt.get(i + 1));
					rankInt.set(i + 1, buffe);
				}
			}
		}

		return rankInt;
	}

	/**
	 * On blue views only, links the centres of the drawn numbers row by row with a 2 px gray line;
	 * the first match just sets the start point. A centre is ballsStartLefPostion + WITH*j +
	 * WITH/2 across and WITH + WITH*i + WITH/2 down, the extra WITH skipping the header; with
	 * offset 1, WITH 40, column 2, row 0 that is (101, 60).
	 */
	public void drawLine(Canvas canvas) {
		// 设置画笔颜色
		p.setColor(Color.GRAY);

		// 设置画笔宽度
		p.setStrokeWidth((float) 2.0);
		boolean isDraw = false;
		int blueX = 0;
		int blueY = 0;
		for (int i = 0; i < line; i++) {
			for (int j = 0; j < row; j++) {
				// 当前开奖号码rowInfo
				int[] balls = list.get(i).getBallNum();
				int num = j + startNum; // 循环的每个号，跟开奖号相关比较
				for (int n = 0; n < balls.length; n++)
					if (num == balls[n]) {

						if (!isRed) {
							if (isDraw) {
								int endX = ballsStartLefPostion + WITH * j
										+ WITH / 2;
								int endY = WITH + WITH * i + WITH / 2;
								canvas.drawLine(endX, endY, blueX,
										blueY, p);
								blueX = endX;
								blueY = endY;
							} else {
								isDraw = true;
								blueX = ballsStartLefPostion + WITH * j + WITH
										/ 2;
								blueY = WITH + WITH * i + WITH / 2;

							}
						}
					}
			}
		}
	}

	/**
	 * Fills a WITH-high header band across the full width, adds the settings icon and a
	 * draw-number label on red history views, then labels each column with startNum + i.
	 */
	public void onDrawTop(Canvas canvas) {
		p.setColor(getResources().getColor(R.color.ssq_top_bg));
		RectF rect = new RectF(0, 0, getWidth(), WITH);
		canvas.drawRect(rect, p);

		// charTop is the text baseline within a cell and charLeft its horizontal inset, both
		// scaled by release; the same formulas are used by the other draw methods.
		int charTop = (int) (WITH - 12 * release);
		int charLeft = (int) (WITH / 2 - 10 * release);
		if (isRed && !isSelectedBar) {
			p.setColor(getResources().getColor(R.color.ssq_top_txt));
			canvas.drawBitmap(setting, charLeft + 20, 0, null);
			canvas.drawText("开奖号码", FIRST_WITH - SECOND_WITH, charTop, p);
		}
		p.setColor(getResources().getColor(R.color.ssq_bottom_txtyilou));
		for (int i = 0; i < row; i++) {
			int num = i + startNum;
			if (isTen) {
				String str = CheckUtils.isTen(num);
				canvas.drawText(str, ballsStartLefPostion + WITH * i + charLeft,
						charTop, p);
			} else {
				canvas.drawText("" + num, ballsStartLefPostion + WITH * i
						+ charLeft + 4, charTop, p);
			}
		}

	}

	/**
	 * Paints the left column. History rows get alternating white and ssq_top_bg stripes, the issue
	 * label, and the row's numbers spaced SECOND_WITH / sum apart, where sum is the count plus 2
	 * to leave two slots after the last number. Pick bars get a shaded band and the row labels.
	 * Two vertical separators finish it.
	 */
	public void onDrawLeft(Canvas canvas) {
		int toLeft = PublicMethod.getPxInt(20, context);
		int charTop = (int) (WITH - 12 * release);
		int charLeft = (int) (WITH / 2 - 10 * release);
		for (int i = 0; i < line && i < list.size(); i++) {
			rect = new RectF(0, WITH + WITH * i, FIRST_WITH, WITH + (i + 1)
					* WITH);
			if (!isSelectedBar) {
				p.setColor(Color.GRAY);

				if (i % 2 == 0) {
					p.setColor(Color.WHITE);
				} else {
					p.setColor(getResources()
							.getColor(R.color.ssq_top_bg));
				}
				canvas.drawRect(rect, p);
				p.setColor(Color.BLACK);
				canvas.drawText(list.get(i).getIssue(), (charLeft + 20), WITH
						+ WITH * i + charTop, p);

				if (list.get(i).getBallNum() != null) {

					for (int j = 0; j < list.get(i).getBallNum().length; j++) {
						// Example: 5 numbers gives sum 7; with SECOND_WITH 140 the step is 20, so
						// the numbers sit at offsets 0 to 80 and the two extra "cjdlt" numbers at
						// 100 and 120 (plus 4 each).
						int sum = list.get(i).getBallNum().length + 2;

						String isNumber;
						if (isTen) {
							isNumber = CheckUtils.isTen(list.get(i)
									.getBallNum()[j]);
						} else {
							isNumber = Integer.toString(list.get(i)
									.getBallNum()[j]);
						}
						p.setColor(getResources().getColor(
								R.color.ssq_red_hit));
						canvas.drawText(" " + isNumber, FIRST_WITH
								- SECOND_WITH - toLeft + (SECOND_WITH / sum)
								* j + 4,
								(WITH + WITH * i + charTop), p);

						// For "cjdlt", after the last number, the two blueList numbers of the same
						// row are drawn in the reserved slots, index 0 at slot j+1 and index 1 at
						// slot j+2; that row of blueList must exist and hold at least two numbers.
						if (j == list.get(i).getBallNum().length - 1
								&& iGameType.equals("cjdlt")) {
							p.setColor(getResources().getColor(
									R.color.ssq_bule_hit));
							canvas.drawText("  "
									+ CheckUtils.isTen(blueList.get(i)
											.getBallNum()[1]), FIRST_WITH
									- SECOND_WITH - toLeft
									+ (SECOND_WITH / sum) * (j + 2) + 4,
									(WITH + WITH * i + charTop), p);
						}
						if (j == list.get(i).getBallNum().length - 1
								&& iGameType.equals("cjdlt")) {
							p.setColor(getResources().getColor(
									R.color.ssq_bule_hit));
							canvas.drawText("  "
									+ CheckUtils.isTen(blueList.get(i)
											.getBallNum()[0]), FIRST_WITH
									- SECOND_WITH - toLeft
									+ (SECOND_WITH / sum) * (j + 1) + 4,
									(WITH + WITH * i + charTop), p);
						}
					}

				}
			} else {
				// Rows other than 2 all fill the same band, from getHeight() - 3*WITH to
				// getHeight() - WITH; row 2 is painted white instead.
				if (i != 2) {
					p.setColor(getResources()
							.getColor(R.color.ssq_top_bg));
					RectF newrect = new RectF(0, getHeight() - WITH * 3,
							FIRST_WITH, getHeight() - WITH);
					canvas.drawRect(newrect, p);
				} else {
					p.setColor(Color.WHITE);
					canvas.drawRect(rect, p);
				}

				if (i != 0) {
					if (i == 1) {
						p.setColor(Color.BLACK);
						// i / 2 is integer division, so for i == 1 the label sits at WITH/2 +
						// charTop.
						canvas.drawText("选号投注", FIRST_WITH / 2 - (WITH / 2),
								WITH / 2 + (i / 2) * WITH + charTop, p);
					} else {
						p.setColor(Color.BLACK);
						canvas.drawText("遗漏值", FIRST_WITH / 2 - (WITH / 2),
								WITH * i + charTop, p);
					}

				}
				// At most two select-button positions are recorded, on the first draw only, with
				// selectRow i + 1 and num "3".
				if (isFirstDraw && selectButtonList.size() < 2) {
					ball = new BallPosition(FIRST_WITH - SECOND_WITH - (20), WITH
							* i, (SECOND_WITH / 2), WITH, i + 1, "3");
					selectButtonList.add(ball);
				}
			}

		}
		p.setColor(Color.GRAY);
		// 下面画竖线
		int centerLine = getHeight();
		// The inner separator stops 3*WITH above the bottom, leaving the pick-area rows undivided;
		// the outer one at FIRST_WITH runs the full height.
		canvas.drawLine(FIRST_WITH - SECOND_WITH - (toLeft), 0,
				FIRST_WITH - SECOND_WITH - (toLeft), centerLine - WITH * 3,
				p);
		canvas.drawLine(FIRST_WITH, 0, FIRST_WITH, centerLine, p);

	}

	/**
	 * Draws the grid lines: three fixed horizontals at the bottom, at WITH and at 3*WITH above it,
	 * one horizontal per row offset by startY except where line - i == 2, striped row backgrounds
	 * for history tables, and one vertical per column shifted by leftX. It recomputes the column
	 * offset locally instead of reading the field.
	 */
	public void onDrawTable(Canvas canvas, int leftX, int startY) {
		int ballsStartLefPostion = GetHeTotalWidthWithZhiAndKuoDu();
		p.setColor(Color.GRAY);
		p.setStrokeWidth(1);
		canvas.drawLine(0, getHeight(), getWidth(), getHeight(), p);
		canvas.drawLine(0, getHeight() - WITH * 3, getWidth(), getHeight()
				- WITH * 3, p);
		canvas.drawLine(0, getHeight() - WITH, getWidth(), getHeight() - WITH,
				p);
		for (int i = 0; i < line; i++) {
			p.setColor(Color.GRAY);
			if (line - i != 2) {
				canvas.drawLine(0, WITH * i + startY, getWidth(), WITH * i
						+ startY, p);
			}

			if (!isSelectedBar) {

				RectF rect = new RectF(ballsStartLefPostion + leftX, WITH + WITH
						* i + startY, getWidth() + ballsStartLefPostion + leftX,
						WITH + (i + 1) * WITH + startY);
				if (i % 2 == 0) {
					p.setColor(Color.WHITE);
				} else {
					p.setColor(getResources().getColor(R.color.ssq_top_bg));
				}

				canvas.drawRect(rect, p);

			}

		}

		for (int j = 0; j < row; j++) {

			p.setColor(Color.GRAY);

			canvas.drawLine(WITH * j + ballsStartLefPostion + leftX, 0, WITH
					* j + ballsStartLefPostion + leftX, getHeight(), p);

		}

	}

	/**
	 * Draws the table, shades the last row band, then fills the cells. In history mode each column
	 * value j + startNum that appears in the row's numbers gets a red or blue ball bitmap with the
	 * number in white. In pick mode row 0 shows labels j + 1 (not based on startNum) and row 2
	 * shows omission values.
	 */
	public void onDrawCenter(Canvas canvas) {
		onDrawTable(canvas, 0, 0);
		// 最后一行着色
		p.setColor(getResources().getColor(R.color.ssq_top_bg));
		RectF newrect = new RectF(ballsStartLefPostion, getHeight() - WITH,
				ballsStartLefPostion + getWidth(), getHeight());
		canvas.drawRect(newrect, p);
		for (int i = 0; i < line && i < list.size(); i++) {
			for (int j = 0; j < row; j++) {
				// 当前开奖号码rowInfo
				int[] balls = list.get(i).getBallNum();
				int num = j + startNum; // 循环的每个号，跟开奖号相关比较
				int charTop = (int) (WITH - 12 * release);
				int charLeft = (int) (WITH / 2 - 12 * release);
				int repeat = 0;
				if (!isSelectedBar) {
					for (int n = 0; n < balls.length; n++)
						if (num == balls[n]) { // 所有开奖的号码
							repeat++;
							if (isRed) {
								canvas.drawBitmap(bitNoticeRed,
										ballsStartLefPostion + WITH * j, WITH
												+ WITH * i, null);

							} else {
								canvas.drawBitmap(bitNoticeBlue,
										ballsStartLefPostion + WITH * j, WITH
												+ WITH * i, null);
							}
							p.setColor(Color.WHITE);
							if (isTen) {
								canvas.drawText(""
										+ (CheckUtils.isTen(balls[n])),
										ballsStartLefPostion + WITH * j
												+ charLeft, (WITH + WITH * i)
												+ charTop, p);
							} else {
								canvas.drawText("" + (balls[n]),
										ballsStartLefPostion + WITH * j + 4
												+ charLeft, (WITH + WITH * i)
												+ charTop, p);
							}
						}

				} else {
					p.setColor(Color.GRAY);
					canvas.drawLine(ballsStartLefPostion + WITH * j, 0,
							ballsStartLefPostion + WITH * j, 3 * WITH, p);

					if (i == 0) {

						p.setColor(Color.BLACK);
						if (isTen) {
							canvas.drawText("" + (CheckUtils.isTen(j + 1)),
									ballsStartLefPostion + WITH * j + charLeft,
									WITH / 2 + ((i + 1) / 2) * WITH + charTop,
									p);
						} else {
							canvas.drawText("" + (j + 1),
									ballsStartLefPostion + WITH * j + +4
											+ charLeft, WITH / 2
											+ ((i + 1) / 2) * WITH + charTop,
									p);
						}

						// Hit areas are recorded once, at the column's left edge with top 0, width
						// WITH and selectRow 0, with num formatted by CheckUtils.isTen;
						// onAction_Up then tests touches against them.
						if (isFirstDraw) {
							BallPosition ball = new BallPosition(ballsStartLefPostion + WITH * j, WITH
									* i, WITH, CheckUtils.isTen(j + 1), i);
							ballsList.add(ball);
						}

					}
					if (i == 2) {
						p.setColor(getResources().getColor(
								R.color.ssq_bottom_txtyilou));
						// Omission values come from the static lists DltBallActivity.missRed or
						// missBlue indexed by column, so a non-empty list must hold at least row
						// entries.
						if (isRed && DltBallActivity.missRed != null
								&& DltBallActivity.missRed.size() > 0) {
							canvas.drawText(DltBallActivity.missRed.get(j),
									ballsStartLefPostion + WITH * j + charLeft,
									WITH * i + charTop, p);

						} else if (!isRed && DltBallActivity.missBlue != null
								&& DltBallActivity.missBlue.size() > 0) {
							canvas.drawText(DltBallActivity.missBlue.get(j),
									ballsStartLefPostion + WITH * j + charLeft,
									WITH * i + charTop, p);
						}
					}

				}

			}
		}

	}

	/**
	 * Fills a block WITH - 2 wide and 2*WITH tall from the cell's top-left, matching the two-cell
	 * hit box in onAction_Up, in red or blue by isRed, then writes num in white; on the isTen path
	 * num must parse as an integer.
	 */
	public void onDrawBallOnclik(Canvas canvas, float ballX, float ballY,
			String num) {
		int charTop = (int) (WITH - 12 * release);
		int charLeft = (int) (WITH / 2 - 10 * release);
		RectF rect = new RectF((int) (ballX), (int) (ballY), (int) (ballX)
				+ WITH - 2, (int) (ballY) + 2 * WITH);
		if (isRed) {
			p.setColor(getResources().getColor(R.color.ssq_red_hit));
			canvas.drawRect(rect, p);
		} else {
			p.setColor(getResources().getColor(R.color.ssq_bule_hit));
			canvas.drawRect(rect, p);
		}

		if (!isTen) {
			p.setColor(Color.WHITE);
			canvas.drawText(num + "", (int) (ballX) + charLeft * 2 + 4,
					2 * charTop + ballY + WITH / 2, p);
		} else {
			p.setColor(Color.WHITE);
			canvas.drawText(CheckUtils.isTen(Integer.valueOf(num)),
					(int) (ballX) + charLeft, charTop + ballY + WITH / 2, p);
		}

	}

	/**
	 * 获取除出号宽度
	 * 
	 * @return
	 */
	protected int GetHeTotalWidthWithZhiAndKuoDu() {

		// Example: FIRST_WITH 200 and SECOND_WITH 140 give 270 when the override returns true,
		// otherwise 200.
		if (isAddHeZhiAndKuoDu()) {

			return FIRST_WITH + SECOND_WITH / 2;
		} else {
			return FIRST_WITH;

		}

	}

	/**
	 * Clears both selection lists but does not redraw; call invalidate afterwards to remove the
	 * highlights.
	 */
	public void resetSelect() {
		ballsChcekOne.clear();
		ballsChcekTwo.clear();
	}

	/**
	 * 从资源中读取图片并缩放到指定大小
	 * 
	 * @param resId
	 *            图片资源ID
	 * @param square
	 *            宽度和高度
	 * @return Bitmap 缩放后的Bitmap
	 */
	protected Bitmap getBitmapFromRes(int resId, int square) {
		// Square shortcut for the three-argument version.
		return getBitmapFromRes(resId, square, square);
	}

	/**
	 * Decodes the raw resource and scales it with a filtered matrix by the target size over the
	 * source size on each axis; a 60 by 60 image asked for 40 by 40 is scaled by 0.667 on both
	 * axes.
	 */
	protected Bitmap getBitmapFromRes(int resId, int widthPx, int heightPx) {
		Resources res = getContext().getResources();

		InputStream stream = res.openRawResource(resId);
		Bitmap bitmap = new BitmapDrawable(stream).getBitmap();

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float sw = (float) widthPx / width;
		float sh = (float) heightPx / height;

		Matrix matrix = new Matrix();
		matrix.postScale(sw, sh);

		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

	}
}
