/*
 * Draws a ball-number trend grid for one colour of lottery balls and lets the user pick numbers by
 * tapping it. In history mode it shows one row per issue with its winning numbers; in
 * selection-bar mode it shows a numbered pick row and a miss-value row. initNoticeBall must run
 * first, because it parses the rows, sizes the grid from WITH and FIRST_WITH and loads the bitmaps
 * that onMeasure and onDraw read. Taps toggle BallPosition entries in ballsChcekOne or
 * ballsChcekTwo. Each onDraw then repaints the grid, highlights the picks and writes them into
 * textCodeOne.
 */
package com.lorlavia.activity.buy.ssq;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.activity.buy.BaseBallView;
import com.lorlavia.activity.notice.MessageListener;
import com.lorlavia.dialog.NoticeSettingDialog;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.Loger;
import com.lorlavia.util.PublicMethod;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SsqBallView extends BaseBallView {
	private static final String TAG = "SsqBallView";

	public SsqBallView(Context context) {
		super(context);
		this.context = context;
	}

	public SsqBallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public SsqBallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/**
	 * Holds the canvas most recently passed to any draw method, since each of them overwrites it.
	 */
	public Canvas canvas = null;
	TextView decadePart;
	TextView hundredPart;
	TextView unitPart;

	TextView textCodeOne;
	/**
	 * Tap targets, one per column of the pick row. onDrawCenter fills it only while isFirstDraw is
	 * true, so it is built on the first frame and not duplicated later.
	 */
	ArrayList<BallPosition> ballsList = new ArrayList<BallPosition>();

	/**
	 * Selected balls whose selectRow is 0. setTextCodeOneValue reorders this list in place.
	 */
	public ArrayList<BallPosition> ballsChcekOne = new ArrayList<BallPosition>();

	/**
	 * Selected balls whose selectRow is not 0.
	 */
	public ArrayList<BallPosition> ballsChcekTwo = new ArrayList<BallPosition>();

	ArrayList<BallPosition> selectButtonList = new ArrayList<BallPosition>();
	/**
	 * isTen is set to true whenever parseStr handles an "ssq" draw, and it switches number labels
	 * to CheckUtils.isTen formatting.
	 */
	boolean isTen = true, isBeforeThree;
	protected boolean isFirstDraw = true;
	/**
	 * row is the number of ball columns and line the number of grid rows, as the drawing loops use
	 * them.
	 */
	protected int row;
	protected int line;
	protected int startNum;
	List<RowInfo> list;
	List<RowInfo> blueList;

	protected boolean isSelectedBar;
	protected boolean isRed;
	protected int height;
	/**
	 * with and height are the measured size reported by onMeasure, computed in initNoticeBall.
	 */
	protected int with;
	protected String iGameType;
	BallPosition ball;
	Bitmap downSelectButton, setting;
	Bitmap bitNoticeRed, bitNoticeBlue;
	RectF rect;

	float startX;
	float startY;
	Toast toast;

	public void setFirstDraw(boolean isFirstDraw) {
		this.isFirstDraw = isFirstDraw;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false from ACTION_DOWN means Android delivers no later MOVE or UP events of
		// that gesture to this view. All handling therefore happens on DOWN, and the MOVE and UP
		// cases are never reached.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startX = ev.getX();
			startY = ev.getY();
			int newstartX = (int) startX;
			int newstartY = (int) startY;
			// A down touch inside the top-left header cell opens the notice-setting dialog, but
			// only outside selection-bar mode. This casts context to MessageListener, so the
			// hosting context must implement it.
			if (isSelectedBar != true && newstartX >= 0 && newstartX <= FIRST_WITH - SECOND_WITH && newstartY <= WITH * 2 && newstartY >= 0) {
				NoticeSettingDialog.getInstance(context, R.style.dialog_new, (MessageListener) context).show();
			}
			// The same DOWN event is passed as the "up" event, so the distance from startX and
			// startY is 0 and the 30-pixel drag check always passes.
			onAction_Up(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	protected void onAction_Up(MotionEvent ev) {
		float endX = ev.getX();
		float endY = ev.getY();
		float x = Math.abs(endX - startX);
		float y = Math.abs(endY - startY);
		Loger.d(TAG, "点到了!" + x + ":" + y);
		// A movement of 30 px or more on either axis counts as a drag, not a tap, and is ignored.
		if (x >= 30 || y >= 30) {
			return;
		}

		float getBallLeft, getBallTop, getBallWidth;
		float eventX = ev.getX();
		float eventY = ev.getY();

		// Taps are ignored when there is no code TextView, or for a blue "qlc" view. The exception
		// is when all three part TextViews are set and isBeforeThree is true.
		if ((textCodeOne == null || (iGameType.equalsIgnoreCase("qlc") && !isRed))
				&& !(hundredPart != null && decadePart != null && unitPart != null && isBeforeThree)) {
			return;
		}

		for (int i = 0; i < ballsList.size(); i++) {
			BallPosition ball = ballsList.get(i);
			getBallLeft = ball.getLeft();
			getBallTop = ball.getTop();
			getBallWidth = ball.getWidth();
			int selectedRow = ball.getSelectRow();
			Loger.d(TAG, "selectedRow" + selectedRow);
			Loger.d(TAG, "ball" + getBallLeft + ":" + getBallTop);

			// The hit box is one ball width wide and two widths tall, with strict bounds. A tap
			// exactly on an edge misses. With WITH = 60 and left = 120, x must lie strictly
			// between 120 and 180.
			if (eventX > getBallLeft && eventX < getBallLeft + getBallWidth && eventY > getBallTop
					&& eventY < getBallTop + getBallWidth * 2) {
				boolean isBall;
				isBall = isBallChecked(getBallLeft, getBallTop, selectedRow);

				// isBallChecked has already removed a ball that was selected, so adding it only
				// when it returns true makes each tap a toggle.
				if (isBall) {
					if (selectedRow == 0) {
						ballsChcekOne.add(ball);
					} else {
						ballsChcekTwo.add(ball);
					}
				}

				invalidate();
				// Tap targets do not overlap, so the loop stops at the first hit.
				break;
			}
		}
	}

	public void setTextCode(TextView textCode) {
		this.textCodeOne = textCode;
	}

	/**
	 * Matches on left, top and row rather than object identity. It returns false after removing a
	 * match and true when nothing matched.
	 */
	protected boolean isBallChecked(float ballLeft, float ballTop, int selectedRow) {
		BallPosition selectedBall;
		boolean isOnclick = true;
		if (selectedRow == 0) {
			for (int j = 0; j < ballsChcekOne.size(); j++) {
				selectedBall = ballsChcekOne.get(j);
				if (selectedBall.getLeft() == ballLeft && selectedBall.getTop() == ballTop
						&& selectedBall.getSelectRow() == selectedRow) {
					ballsChcekOne.remove(j);
					isOnclick = false;
				}
			}
		} else {
			for (int j = 0; j < ballsChcekTwo.size(); j++) {
				selectedBall = ballsChcekTwo.get(j);
				if (selectedBall.getLeft() == ballLeft && selectedBall.getTop() == ballTop
						&& selectedBall.getSelectRow() == selectedRow) {
					ballsChcekTwo.remove(j);
					isOnclick = false;
				}
			}
		}
		return isOnclick;
	}

	/**
	 * 通知用的_初始化
	 * 
	 */
	public void initNoticeBall(int line, int row, int startNum, List<JSONObject> list, boolean isRed, String lotno) {
		this.iGameType = lotno;
		this.isRed = isRed;
		this.line = line;
		this.row = row;
		this.startNum = startNum;
		this.list = initRowInfo(list, isRed);
		blueList = initRowInfo(list, false);
		// WITH is scaled by release in place on the shared field, and every later size in the view
		// derives from it.
		WITH = (int) (WITH * release);

		if (isRed) {
			FIRST_WITH = (int) (FIRST_WITH * release);
			setFistWith();
		} else {
			// A blue view gets a 1-px left area instead of the issue column, so its grid starts
			// almost at x = 0.
			FIRST_WITH = 1;
		}
		// isSelectedBar has already been set by initRowInfo at this point. It decides whether an
		// extra header row is added. With WITH = 60 and line = 3, history mode gives 240 px and
		// selection mode gives 180 px.
		with = WITH * row + FIRST_WITH;
		if (!isSelectedBar) {
			height = (line + 1) * WITH;
		} else {
			height = WITH * line;
		}

		bitNoticeRed = getBitmapFromRes(R.drawable.red_ball, WITH, WITH);
		bitNoticeBlue = getBitmapFromRes(R.drawable.blue_ball, WITH, WITH);
		// The grid's left offset is computed once here and read by onDrawTop, onDrawCenter and
		// drawLine.
		this.ballsStartLefPostion = GetHeTotalWidthWithZhiAndKuoDu();
		setPaint();
		initImage();
	}

	int ballsStartLefPostion = 0;

	public Boolean isAddHeZhiAndKuoDu() {
		return false;
	}

	public void initImage() {
		// The settings icon is drawn 20 px wider than one ball cell.
		setting = getBitmapFromRes(R.drawable.zoushi_shezhi, WITH + 20, WITH);
		downSelectButton = getBitmapFromRes(R.drawable.down_select_button, (int) (SECOND_WITH / 1.7), WITH);
	}

	/**
	 * 初始化 - 基础信息
	 */
	public List<RowInfo> initRowInfo(List<JSONObject> list, boolean isRed) {
		// Builds one RowInfo per JSON object. A JSON error leaves that row's issue empty and its
		// balls null, but the row is still added.
		List<RowInfo> list1 = new ArrayList<RowInfo>();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				RowInfo info = new RowInfo();
				try {
					info.setIssue(list.get(i).getString("batchCode"));
					info.setBallNum(parseStr(list.get(i).getString("winCode"), isRed));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				list1.add(info);

			}
		} else {
			// A null list produces line empty rows and switches the view into selection-bar mode.
			for (int i = 0; i < line; i++) {
				RowInfo info = new RowInfo();
				info.setIssue("");
				info.setBallNum(new int[] {});
				list1.add(info);
			}
			isSelectedBar = true;
		}
		return list1;
	}

	public int[] parseStr(String iNumbers, boolean isRed) {

		try {
			// Only "ssq" is parsed; any other game type returns null. The first 12 characters hold
			// six two-digit red numbers, which are sorted, and characters 12 to 13 hold the blue
			// one. For example "08030110221507" gives red [1, 3, 8, 10, 15, 22] and blue [7].
			if (iGameType.equalsIgnoreCase("ssq")) {
				isTen = true;
				int[] ssqInt01 = new int[6];
				int[] ssqInt02 = new int[1];
				if (TextUtils.isEmpty(iNumbers)) {
					// An empty code becomes fourteen zeros, which yields six red zeros and a blue
					// zero instead of an exception.
					iNumbers = "00000000000000";
				}
				for (int i = 0; i < 6; i++) {
					String iShowNumber = iNumbers.substring(i * 2, i * 2 + 2);
					ssqInt01[i] = Integer.valueOf(iShowNumber);
				}
				int[] sortedRed = PublicMethod.sort(ssqInt01);
				if (isRed) {
					return sortedRed;
				} else {
					ssqInt02[0] = Integer.valueOf(iNumbers.substring(12, 14));
					return ssqInt02;
				}
			}
		} catch (Exception e) {
			// Any failure, such as a code shorter than 14 characters, non-digits or a null game
			// type, ends here, and the method returns null.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 设置view的尺寸
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Ignores the measure specs and always reports the size computed in initNoticeBall.
		setMeasuredDimension(with, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.canvas = canvas;
		try {
			canvas.save();
			canvas.drawColor(Color.TRANSPARENT);// 设置canvas为透明

			p.setColor(Color.parseColor("#444444"));
			p.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
			p.setAntiAlias(true);
			// The header band is drawn in history mode, or in selection mode when isBeforeThree is
			// set.
			if ((isSelectedBar != true || isBeforeThree)) {
				onDrawTop(canvas);
			}

			// Grid content is drawn only when the first row has parsed balls. An empty list makes
			// get(0) throw, the catch below absorbs it, and the rest of the frame is skipped.
			if (!(list == null || list.get(0).getBallNum() == null)) {
				// 蓝球不绘制左侧期号区,只画分隔线
				if (isRed) {
					onDrawLeft(canvas);
				} else {
					p.setColor(Color.GRAY);
					canvas.drawLine(FIRST_WITH, 0, FIRST_WITH, (int) getHeight(), p);
				}
				onDrawCenter(canvas);
			}
			if (textCodeOne != null) {
				setTextCodeOneValue(canvas);
			}

			// Cleared after the first frame, so the BallPosition tap targets are registered only
			// once.
			isFirstDraw = false;
			canvas.restore();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void setTextCodeOneValue(Canvas canvas) {
		if (textCodeOne != null) {
			String codeStr = "";
			List<BallPosition> ballsChcek;
			// Sorting ballsChcekOne in place keeps both the highlights and the text in ascending
			// numeric order.
			ballsChcek = rankList(ballsChcekOne);
			for (int i = 0; i < ballsChcek.size(); i++) {
				onDrawBallOnclik(canvas, ballsChcek.get(i).getLeft(), ballsChcek.get(i).getTop(), ballsChcek.get(i).getNum());
				if (ballsChcek.get(i).getSelectRow() == 0) {
					// Adds a space before every number except the first, so the text reads like
					// "03 07 12".
					if (i != 0 && i != ballsChcek.size()) {
						codeStr += " ";
					}
					codeStr += ballsChcek.get(i).getNum();
				}
			}
			textCodeOne.setTextColor(getResources().getColor(R.color.ssq_bule_hit));

			if (isRed) {
				if (codeStr.equals("")) {
					textCodeOne.setTextColor(getResources().getColor(R.color.ssq_top_bg));
					textCodeOne.setText("点击选号区小球进行选号投注");
					if (decadePart != null) {
						decadePart.setText("");
					}

				} else {
					textCodeOne.setTextColor(getResources().getColor(R.color.ssq_red_hit));
					textCodeOne.setText(codeStr);
				}
			} else {
				if (iGameType.equalsIgnoreCase("qlc") == false) {
					if (codeStr != "") {
						int startLength = 0;
						int endLength = 1;
						int startColor = Color.BLACK;
						// The blue code is shown with a leading "|", and the range 0 to 1 with
						// Color.BLACK is passed to PublicMethod.setTextColor.
						PublicMethod.setTextColor(textCodeOne, "|" + codeStr, startLength, endLength, startColor);
					} else {
						textCodeOne.setText("");
					}
				}
			}
		}
	}

	/**
	 * A bubble sort on the integer value of each num that swaps elements in the given list and
	 * returns that same list. "10" before "02" is swapped because 10 > 2. A num that is not an
	 * integer throws NumberFormatException.
	 */
	public List<BallPosition> rankList(List<BallPosition> rankInt) {
		int size = rankInt.size();
		for (int j = 1; j < size; j++) {
			for (int i = 0; i < size - 1; i++) {
				String numStr = rankInt.get(i).getNum();
				String nextStr = rankInt.get(i + 1).getNum();
				if (Integer.parseInt(numStr) > Integer.parseInt(nextStr)) {
					BallPosition temp = rankInt.get(i);
					rankInt.set(i, rankInt.get(i + 1));
					rankInt.set(i + 1, temp);
				}
			}
		}
		return rankInt;
	}

	/**
	 * 绘制整体区域,并绘制顶部数字
	 * 
	 * @param canvas
	 */
	public void onDrawTop(Canvas canvas) {
		this.canvas = canvas;
		p.setColor(getResources().getColor(R.color.ssq_top_bg));

		RectF rect = new RectF(0, 0, getWidth(), WITH);
		canvas.drawRect(rect, p);

		// Text baseline and horizontal inset within a cell. With WITH = 60 and release = 1, the
		// baseline is 48 and the inset is 20.
		int height = (int) (WITH - 12 * release);
		int with = (int) (WITH / 2 - 10 * release);
		if (isRed) {
			if (!isSelectedBar) {
				p.setColor(getResources().getColor(R.color.ssq_top_txt));
				canvas.drawBitmap(setting, with + 20, 0, null);
				canvas.drawText("开奖号码", FIRST_WITH - SECOND_WITH, height, p);
			}
		}
		/**
		 * 上部顶端选号区的横向数字
		 */
		p.setColor(getResources().getColor(R.color.ssq_bottom_txtyilou));
		for (int i = 0; i < row; i++) {
			// Column labels start at startNum, so with startNum = 1 the first column reads 1.
			int isTenStatic = i + startNum;
			if (isTen) {
				canvas.drawText(CheckUtils.isTen(isTenStatic), ballsStartLefPostion + WITH * i + with, height, p);
			} else {
				canvas.drawText("" + isTenStatic, ballsStartLefPostion + WITH * i + with + 4, height, p);
			}
		}
	}

	/**
	 * 上部左侧-期号区+蓝球历史号
	 * 
	 * @param canvas
	 */
	public void onDrawLeft(Canvas canvas) {
		this.canvas = canvas;
		int toLeft = PublicMethod.getPxInt(20, context);
		int height = (int) (WITH - 12 * release);
		int with = (int) (WITH / 2 - 10 * release);
		for (int i = 0; i < line; i++) {
			// rect spans the left area of grid row i, which sits one WITH below the header.
			rect = new RectF(0, WITH + WITH * i, FIRST_WITH, WITH + (i + 1) * WITH);
			if (isSelectedBar) {
				for (int j = 0; j < row; j++) {
					p.setColor(Color.GRAY);
					canvas.drawLine(FIRST_WITH + WITH * j, 0, FIRST_WITH + WITH * j, WITH * 3, p);
				}

				// In selection mode every row except index 2 repaints the same band, from
				// getHeight() - 3·WITH to getHeight() - WITH, in the header colour. Row 2 gets a
				// white cell.
				if (i != 2) {
					p.setColor(getResources().getColor(R.color.ssq_top_bg));
					RectF newrect = new RectF(0, ((int) getHeight()) - WITH * 3, FIRST_WITH, ((int) getHeight()) - WITH);
					canvas.drawRect(newrect, p);
				} else {
					p.setColor(Color.WHITE);
					canvas.drawRect(rect, p);
				}

				if (i != 0) {
					if (i == 1) {
						p.setColor(Color.BLACK);
						// For i = 1 the integer division i / 2 is 0, so this label sits half a
						// cell down from the top.
						canvas.drawText("选号投注", FIRST_WITH / 2 - WITH / 2, WITH / 2 + i / 2 * WITH + height, p);
					} else {
						p.setColor(Color.BLACK);
						canvas.drawText("遗漏值", FIRST_WITH / 2 - WITH / 2, WITH * i + height, p);
					}
				}
				if (isFirstDraw) {
					// At most two select-button positions are recorded, each carrying num "3" and
					// selectRow i + 1.
					if (selectButtonList.size() < 2) {
						ball = new BallPosition(FIRST_WITH - SECOND_WITH - 20, WITH * i, SECOND_WITH / 2, WITH, i + 1, "3");
						selectButtonList.add(ball);
					}
				}

			} else {
				p.setColor(Color.GRAY);
				if (i % 2 == 0) {
					p.setColor(Color.WHITE);
				} else {
					p.setColor(getResources().getColor(R.color.ssq_top_bg));
				}
				canvas.drawRect(rect, p);
				p.setColor(Color.BLACK);
				canvas.drawText(list.get(i).getIssue(), with + 20, WITH + WITH * i + height, p);

				if (list.get(i).getBallNum() != null) {
					int sum;
					for (int j = 0; j < list.get(i).getBallNum().length; j++) {

						// sum is the ball count plus one, so the issue column is split into one
						// extra slot for the blue ball. With 6 red balls each number advances
						// SECOND_WITH / 7, and the blue number takes slot 6.
						sum = list.get(i).getBallNum().length + 1;
						String isNumber;
						if (isTen) {
							isNumber = CheckUtils.isTen(list.get(i).getBallNum()[j]);
						} else {
							isNumber = Integer.toString(list.get(i).getBallNum()[j]);
						}
						p.setColor(getResources().getColor(R.color.ssq_red_hit));
						canvas.drawText(" " + isNumber, FIRST_WITH - SECOND_WITH - toLeft + SECOND_WITH / sum * j + 4,
								WITH + WITH * i + height, p);
						if (j == (list.get(i).getBallNum().length - 1)) {
							if (iGameType.equals("ssq")) {
								p.setColor(getResources().getColor(R.color.ssq_bule_hit));
								// This reads blueList row i, which initNoticeBall parsed from the
								// same JSON, so history rows line up one to one.
								canvas.drawText("   " + CheckUtils.isTen(blueList.get(i).getBallNum()[0]),
										FIRST_WITH - SECOND_WITH - toLeft + SECOND_WITH / sum * (j + 1) + 4,
										WITH + WITH * i + height, p);
							}
						}
					}
				}
			}
		}
		p.setColor(Color.GRAY);
		int centerLine = (int) getHeight();
		// The first separator stops 3·WITH above the bottom, so it does not cross the pick area;
		// the second one runs the full height at FIRST_WITH.
		canvas.drawLine(FIRST_WITH - SECOND_WITH - toLeft, 0, FIRST_WITH - SECOND_WITH - toLeft, centerLine - WITH * 3,
				p);
		canvas.drawLine(FIRST_WITH, 0, FIRST_WITH, centerLine, p);
	}

	/**
	 * 绘制表格线及隔行背景
	 * 
	 * @param canvas
	 */
	public void onDrawTable(Canvas canvas, int X, int Y) {
		this.canvas = canvas;
		int ballsStartLefPostion = GetHeTotalWidthWithZhiAndKuoDu();
		// 行
		p.setColor(Color.GRAY);
		p.setStrokeWidth(1);
		// Three full-width rules mark the bottom edge, the top of the three-row pick band and the
		// top of the last row.
		canvas.drawLine(0, (int) getHeight(), (int) getWidth(), (int) getHeight(), p);
		canvas.drawLine(0, (int) getHeight() - WITH * 3, (int) getWidth(), (int) getHeight() - WITH * 3, p);
		canvas.drawLine(0, (int) getHeight() - WITH, (int) getWidth(), (int) getHeight() - WITH, p);
		for (int i = 0; i < line; i++) {
			p.setColor(Color.GRAY);
			// Skips the rule above the second-to-last row. With line = 3 no rule is drawn at i =
			// 1.
			if (line - i != 2) {
				canvas.drawLine(0, WITH * i + Y, getWidth(), WITH * i + Y, p);
			}
			if (!isSelectedBar) {
				// Background bands are shifted down one WITH to leave room for the header row, and
				// they alternate white and header colour by row parity.
				rect = new RectF(ballsStartLefPostion + X, WITH + WITH * i + Y, getWidth() + ballsStartLefPostion + X,
						WITH + (i + 1) * WITH + Y);

				if (i % 2 == 0) {
					p.setColor(Color.WHITE);
				} else {
					p.setColor(getResources().getColor(R.color.ssq_top_bg));
				}
				canvas.drawRect(rect, p);
			}
		}

		// 列
		for (int j = 0; j < row; j++) {
			p.setColor(Color.GRAY);
			canvas.drawLine(WITH * j + ballsStartLefPostion + X, 0, WITH * j + ballsStartLefPostion + X, getHeight(), p);
		}
	}

	/**
	 * 绘制通知区下部的走势区域
	 * 
	 * @param canvas
	 */
	public void onDrawCenter(Canvas canvas) {
		this.canvas = canvas;
		int[] balls;

		// 画表格
		onDrawTable(canvas, 0, 0);

		int num = 0;
		// 画连线
		drawLine(canvas);

		// 填充底部颜色
		p.setColor(getResources().getColor(R.color.ssq_top_bg));
		// The last row of the grid is filled with the header colour.
		rect = new RectF(ballsStartLefPostion, getHeight() - 1 * WITH, ballsStartLefPostion + getWidth(), getHeight());
		canvas.drawRect(rect, p);

		/**
		 * 基本数据
		 */
		for (int i = 0; i < line; i++) {
			for (int j = 0; j < row; j++) {
				p.setColor(Color.BLACK);
				balls = list.get(i).getBallNum();
				num = j + startNum;

				final int height = (int) (WITH - 12 * release);
				final int with = (int) (WITH / 2 - 12 * release);
				if (!isSelectedBar) {
					// 不是选择区
					for (int k = 0; k < balls.length; k++) {
						// A ball bitmap is drawn wherever the column value (startNum + j) equals
						// one of the row's balls. With startNum = 1, ball 7 lands in column j = 6.
						if (num == balls[k]) {
							if (isRed) {
								canvas.drawBitmap(bitNoticeRed, ballsStartLefPostion + WITH * j, WITH + WITH * i, null);
							} else {
								canvas.drawBitmap(bitNoticeBlue, ballsStartLefPostion + WITH * j, WITH + WITH * i, null);
							}
							p.setColor(Color.WHITE);
							if (isTen) {
								canvas.drawText("" + CheckUtils.isTen(balls[k]), ballsStartLefPostion + WITH * j + with,
										WITH + WITH * i + height, p);
							} else {
								canvas.drawText("" + (balls[k]), ballsStartLefPostion + WITH * j + with + 4, WITH + WITH * i + height,
										p);
							}
						}
					}
				} else {
					p.setColor(Color.GRAY);
					canvas.drawLine(ballsStartLefPostion + WITH * j, 0, ballsStartLefPostion + WITH * j, WITH * 3, p);
					if (i == 0) {
						p.setColor(Color.BLACK);
						if (isTen) {
							// The pick row labels columns from 1 rather than from startNum.
							canvas.drawText("" + CheckUtils.isTen(j + 1), ballsStartLefPostion + WITH * j + with,
									WITH / 2 + (i + 1) / 2 * WITH + height, p);
						} else {
							canvas.drawText("" + (j + 1), ballsStartLefPostion + WITH * j + with + 4, WITH / 2 + (i + 1) / 2 * WITH
									+ height, p);
						}

						if (isFirstDraw) {
							// The tap target sits at top 0 with width WITH. onAction_Up checks it
							// over two WITH of height.
							BallPosition ball = new BallPosition(ballsStartLefPostion + WITH * j, WITH * i, WITH, CheckUtils.isTen(j + 1), i);
							ballsList.add(ball);
						}
					}
					if (i == 2) {
						p.setColor(getResources().getColor(R.color.ssq_bottom_txtyilou));
						if (isRed) {
							// Miss values come from static lists on SsqBallActivity indexed by
							// column. They are drawn only when a list is non-null and non-empty,
							// and it then needs at least row entries.
							if (SsqBallActivity.missRed != null && SsqBallActivity.missRed.size() > 0) {
								canvas.drawText(SsqBallActivity.missRed.get(j), ballsStartLefPostion + WITH * j + with, WITH * i + height,
										p);
							}
						} else {
							if (SsqBallActivity.missBlue != null && SsqBallActivity.missBlue.size() > 0) {
								canvas.drawText(SsqBallActivity.missBlue.get(j), ballsStartLefPostion + WITH * j + with, WITH * i + height,
										p);
							}
						}
					}
				}
			}
		}
	}

	public void onDrawBallOnclik(Canvas canvas, float ballLeft, float ballTop, String num) {
		this.canvas = canvas;
		final int height = (int) (WITH - 12 * release);
		final int with = (int) (WITH / 2 - 10 * release);

		// The highlight is one cell wide less 2 px and two cells tall, matching the tap hit box.
		RectF rect = new RectF((int) (ballLeft), (int) (ballTop), (int) (ballLeft) + WITH - 2, (int) ballTop + WITH * 2);

		if (isRed) {
			p.setColor(getResources().getColor(R.color.ssq_red_hit));
		} else {
			p.setColor(getResources().getColor(R.color.ssq_bule_hit));
		}
		
		canvas.drawRect(rect, p);
		
		p.setColor(Color.WHITE);
		if (!isTen) {
			canvas.drawText(num + "", (int) (ballLeft) + with * 2 + 4, height * 2 + ballTop + WITH / 2, p);
		} else {
			// num is parsed with Integer.valueOf before CheckUtils.isTen formats it, so it must be
			// numeric.
			canvas.drawText(CheckUtils.isTen(Integer.valueOf(num)), (int) (ballLeft) + with, height + ballTop + WITH / 2,
					p);
		}
	}

	/**
	 * 通知区绘制连线
	 * 
	 * @param canvas
	 */
	public void drawLine(Canvas canvas) {
		this.canvas = canvas;
		p.setColor(Color.GRAY);
		// The stroke width of 2 stays on the shared paint after this method returns. onDrawTable
		// sets it back to 1 on the next frame.
		p.setStrokeWidth(2);
		int[] balls;
		int num = 0;
		boolean isDraw = false;
		int blueX = 0;
		int blueY = 0;
		for (int i = 0; i < line; i++) {
			for (int j = 0; j < row; j++) {
				balls = list.get(i).getBallNum();
				num = j + startNum;
				for (int k = 0; k < balls.length; k++) {
					// Only blue views draw connecting lines. Hits are visited row by row, so each
					// line joins a hit to the one before it, centre to centre.
					if (num == balls[k] && isRed == false) {
						if (isDraw) {
							int blueStartX = ballsStartLefPostion + WITH * j + WITH / 2;
							int blueStartY = WITH + WITH * i + WITH / 2;
							canvas.drawLine(blueStartX, blueStartY, blueX, blueY, p);
							blueX = blueStartX;
							blueY = blueStartY;
						} else {
							isDraw = true;
							blueX = ballsStartLefPostion + WITH * j + WITH / 2;
							blueY = WITH + WITH * i + WITH / 2;
						}
					}
				}
			}
		}
	}

	protected int GetHeTotalWidthWithZhiAndKuoDu() {
		// isAddHeZhiAndKuoDu returns false here, so this gives FIRST_WITH. An override returning
		// true would widen the offset by SECOND_WITH / 2.
		return isAddHeZhiAndKuoDu() ? (FIRST_WITH + (SECOND_WITH / 2)) : (FIRST_WITH);
	}

	/**
	 * Position and label of a tap target or selected ball. selectRow chooses which checked list it
	 * belongs to, and height is set only by the first constructor.
	 */
	class BallPosition {
		float left = 0;
		float top = 0;
		float width = 0;
		int selectRow;
		int part;
		int selectGroup = 0;
		float height = 0;

		public int getSelectRow() {
			return selectRow;
		}

		public void setSelectRow(int selectRow) {
			this.selectRow = selectRow;
		}

		public int getPart() {
			return part;
		}

		public void setPart(int part) {
			this.part = part;
		}

		String num;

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

		public BallPosition(float left, float top, float width, float height, int selectRow, String num) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.selectRow = selectRow;
			this.height = height;
			this.num = num;
		}

		public BallPosition(float left, float top, float width, String num, int selectRow) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.num = num;
			this.selectRow = selectRow;
		}

		public BallPosition(int left, int top, int width, String num, int selectRow, int part) {
			this.left = left;
			this.top = top;
			this.width = width;
			this.num = num;
			this.selectRow = selectRow;
			this.part = part;
		}

		public BallPosition(int left, int top, int width, String num, int selectRow, int part, int selectGroup) {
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
	 * 
	 * 每期或每行的信息
	 * 
	 */
	public class RowInfo {
		/**
		 * 期号
		 */
		private String issue = "";
		/**
		 * 球的数值
		 */
		private int[] ballNum;

		private int[] trycode;

		public int[] getTrycode() {
			return trycode;
		}

		public void setTrycode(int[] trycode) {
			this.trycode = trycode;
		}

		public String getIssue() {
			return issue;
		}

		public void setIssue(String issue) {
			this.issue = issue;
		}

		public int[] getBallNum() {
			return ballNum;
		}

		public void setBallNum(int[] ballNum) {
			this.ballNum = ballNum;
		}
	}

	/**
	 * Clears both selection lists but does not call invalidate, so the highlights stay until the
	 * next redraw.
	 */
	public void resetSelect() {
		ballsChcekOne.clear();
		ballsChcekTwo.clear();
	}

	protected Bitmap getBitmapFromRes(int resId, int square) {
		return getBitmapFromRes(resId, square, square);
	}

	/**
	 * Decodes a raw resource and scales it to the exact target size with filtering. A 100×100
	 * source with target 60×60 is scaled by 0.6 on both axes, and non-uniform targets stretch the
	 * image.
	 */
	protected Bitmap getBitmapFromRes(int resId, int targetWidth, int targetHeight) {
		Resources res = getContext().getResources();
		InputStream inputStream = res.openRawResource(resId);
		Bitmap bitmap = new BitmapDrawable(inputStream).getBitmap();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float sw = ((float) targetWidth) / width;
		float sh = ((float) targetHeight) / height;
		Matrix matrix = new Matrix();
		matrix.postScale(sw, sh);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}
}
