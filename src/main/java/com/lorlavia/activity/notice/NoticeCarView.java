/*
 * Draws a scrollable trend chart for a three-position draw (champion, runner-up and third place,
 * per the field comments) and lets the user pick numbers by tapping. Columns come in blocks of 12,
 * one block per position. In trend mode, onDrawCenter colours each issue's drawn number in its
 * position's block, and drawLine joins those numbers row to row. In selection mode
 * (isSelectedBar), one row of black balls is drawn and each ball's BallPosition is recorded with
 * its group index. onAction_Up maps a tap to one of those positions and toggles it in that group's
 * list; setTextCodeOneValue then redraws the chosen balls and writes them to the inherited text
 * views.
 */
package com.lorlavia.activity.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.elvito.LorlaviaAndroid.R;
import com.lorlavia.constant.Constants;
import com.lorlavia.util.CheckUtils;
import com.lorlavia.util.PublicMethod;

import java.util.ArrayList;
import java.util.List;

public class NoticeCarView extends NoticeBallView {
	/**
	 * Position backgrounds loaded at WITH by WITH in initImage; onDrawCenter picks red, yellow or
	 * green by the column's group index 0, 1 or any other.
	 */
	protected Bitmap mBitRedBall, mBitGreenBall, mBitYellowBall;
	/**
	 * Shared background paint whose colour and stroke are set right before each use, because the
	 * drawing methods leave them changed.
	 */
	protected Paint mBgPaint = new Paint();
	
	/**冠军购买赛车号码*/
	protected List<BallPosition> mWinChcekBall = new ArrayList<BallPosition>();
	/**亚军购买赛车号码*/
	protected List<BallPosition> mSecondChcekBall = new ArrayList<BallPosition>();
	/**季军购买赛车号码*/
	protected List<BallPosition> mThirdChcekBall = new ArrayList<BallPosition>();

	/**显示选号内容的HorizontalScrollView*/
	protected HorizontalScrollView mHScrollView;

	protected ForegroundColorSpan mBlackColor1 = new ForegroundColorSpan(Color.BLACK);
	protected ForegroundColorSpan mBlackColor2 = new ForegroundColorSpan(Color.BLACK);
	protected SpannableStringBuilder mBuilder = new SpannableStringBuilder();
	
	public NoticeCarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NoticeCarView(Context context) {
		super(context);
	}

	@Override
	protected void onAction_Up(MotionEvent ev) {
		// A tap counts only if the finger moved under 30 px on each axis since the down event;
		// larger moves are scrolls and are ignored.
		float downX = Math.abs(ev.getX() - startX);
		float downY = Math.abs(ev.getY() - startY);
		if (downX < 30 && downY < 30) {
			float x = ev.getX();
			float y = ev.getY();
			// Hit test against the square cell of each registered ball, using its width for both
			// sides; the break makes the first hit win.
			for (int i = 0; i < ballsList.size(); i++) {
				BallPosition ball = ballsList.get(i);
				float ballX = ball.getLeft();
				float ballY = ball.getTop();
				float width = ball.getWidth();
				int selectedRow = ball.getSelectRow();
				int group = ball.getSelectGroup();
				if (x > ballX && x < ballX + width && y > ballY && y < ballY + width) {
					// isBallChecked returns false when the ball was already selected and has just
					// been removed, so a second tap deselects; otherwise the ball goes to its
					// group's list: 1 runner-up, 2 third, anything else champion.
					boolean isBall = isBallChecked(ballX, ballY, selectedRow);
					if (isBall) {
						if (group == 1) {
							mSecondChcekBall.add(ball);
						} else if (group == 2) {
							mThirdChcekBall.add(ball);
						} else {
							mWinChcekBall.add(ball);
						}
					}
					// Invalidate on deselect too, so the removed highlight disappears.
					invalidate();
					break;
				}
			}
		}
	}
	
	@Override
	protected boolean isBallChecked(float ballX, float ballY, int selectRow) {
		boolean isOnclick = checkBallChecked(ballX, ballY, selectRow, mWinChcekBall)
				&& checkBallChecked(ballX, ballY, selectRow, mSecondChcekBall)
				&& checkBallChecked(ballX, ballY, selectRow, mThirdChcekBall);
		return isOnclick;
	}

	protected boolean checkBallChecked(float ballX, float ballY, int selectRow, List<BallPosition> list) {
		// Matching uses exact float position plus row, so only the BallPosition recorded for the
		// same cell matches; a match is removed from the list as a side effect.
		boolean isOnclick = true;
		for (int j = 0; j < list.size(); j++) {
			BallPosition selectedBall = list.get(j);
			if (selectedBall.getLeft() == ballX && selectedBall.getTop() == ballY && selectedBall.getSelectRow() == selectRow) {
				list.remove(j);
				isOnclick = false;
			}
		}
		return isOnclick;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
	@Override
	protected void setTextCodeOneValue(Canvas canvas) {
		if (textCodeOne == null) {
			return;
		}
		// Each call both draws the list's balls highlighted and returns their numbers, so this
		// method paints as well as updating text.
		String winStr = checkSelectBallList(canvas, mWinChcekBall);
		String secondStr = checkSelectBallList(canvas, mSecondChcekBall);
		String thirdStr = checkSelectBallList(canvas, mThirdChcekBall);
		String temp = winStr + secondStr + thirdStr;
		// No selection at all: prompt in the first view and blank the other two.
		if (TextUtils.isEmpty(temp)) {
			textCodeOne.setText("请点击小球选取号码");
			if (decadePart != null) {
				decadePart.setText("");
			}
			if (textCodeTow != null) {
				textCodeTow.setText("");
			}
		} else {
			// Separators go only between non-empty parts. Example: champion "01,03", runner-up
			// empty, third "05" give "01,03", "" and "|05".
			if (!TextUtils.isEmpty(winStr) && !TextUtils.isEmpty(secondStr)) {
				secondStr = "|" + secondStr;
			}
			if ((!TextUtils.isEmpty(secondStr) || !TextUtils.isEmpty(winStr)) && !TextUtils.isEmpty(thirdStr)) {
				thirdStr = "|" + thirdStr;
			}
			textCodeOne.setText(winStr);
			if (textCodeTow != null) {
				textCodeTow.setText(secondStr);
			}
			if (decadePart != null) {
				decadePart.setText(thirdStr);
			}
			// Scroll to the end so the newest part of the selection text stays visible.
			if (mHScrollView != null) {
				mHScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
			}
		}
	}
	
	/**
	 * Orders the list with rankList before drawing, so the text follows that order. A comma
	 * precedes every number but the first, e.g. "02" and "07" give "02,07"; an empty list yields
	 * "" and draws nothing.
	 */
	private String checkSelectBallList(Canvas canvas, List<BallPosition> list) {
		String codeStr = "";
		if (list.size() != 0) {
			rankList(list);
			for (int i = 0; i < list.size(); i++) {
				onDrawBallOnclik(canvas, list.get(i).getLeft(), list.get(i).getTop(), list.get(i).getNum());
				if (i != 0 && i != list.size()) {
					codeStr += ",";
				}
				codeStr += list.get(i).getNum();
			}
		}
		return codeStr;
	}

	@Override
	public void onDrawBallOnclik(Canvas canvas, float ballX, float ballY, String num) {
		int height = (int) (WITH - 8 * release);
		int with = (int) (WITH / 2 - 8 * release);
		p.setColor(Color.WHITE);
		canvas.drawBitmap(bitRedBall, (int)ballX, (int)ballY, null);
		canvas.drawText(CheckUtils.isTen(Integer.valueOf(num)),  with * 3 + ballX, height + ballY, p);
	}

	@Override
	public void drawLine(Canvas canvas) {
		p.setColor(Color.GRAY);
		p.setStrokeWidth(3f);
		for (int n = 0; n < 3; n++) {
			boolean isDraw = false;
			int blueX = 0, blueY = 0;
			for (int i = 0; i < line; i++) {
				int row_num = (n + 1) * 12;
				for (int j = n * 12; j < row_num; j++) {
					int[] balls = list.get(i).getBallNum();
					int num = j % 12 + startNum;
					// Nothing is drawn in isBeforeThree mode, or for an issue with fewer than n+1
					// numbers.
					if (!isBeforeThree && balls != null && n < balls.length && num == balls[n]) {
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
	
	/**
	 * Draws a black selectable ball at column lin of row row, and only on the first draw records a
	 * BallPosition without a group index. Here with and height are fields, not locals.
	 */
	private void onDrawSelectedBar(Canvas canvas, int num, int row, int lin) {
		int BallX = ballsStartLefPostion + WITH * lin;
		canvas.drawBitmap(bitBlackBall, BallX, WITH * row, null);
		
		if (isFirstDraw) {
			BallPosition ball = new BallPosition(ballsStartLefPostion + WITH * lin, row * WITH, WITH, CheckUtils.isTen(num), lin, 0);
			ballsList.add(ball);
		}
		p.setColor(Color.WHITE);
		canvas.drawText(CheckUtils.isTen(num), ballsStartLefPostion + WITH * lin + with * 3, WITH * row + height, p);
	}

	@Override
	public void onDrawCenter(Canvas canvas) {
		int height = (int) (WITH - 8 * release);
		int with = (int) (WITH / 2 - 8 * release);
		
		Bitmap ballBg = bitRedBall;
		onDrawTable(canvas, 0, 0);
		if (isSelectedBar) {
			onDrawTip(canvas, with, height);
		} else if (!isBeforeThree) {
			drawLine(canvas);
		}
		setPaint();
		for (int i = 0; i < line; i++) {
			// group starts at -1 and grows each time a column's number equals 1, so with startNum
			// 1 columns 0, 12 and 24 begin groups 0, 1 and 2.
			int group = -1;
			for (int j = 0; j < row; j++) {
				int[] balls = list.get(i).getBallNum();
				int num = j % 12 + startNum;
				if (num == 1) {
					group++;
				}
				if (group == 0) {
					ballBg = mBitRedBall;
				} else if (group == 1) {
					ballBg = mBitYellowBall;
				} else {
					ballBg = mBitGreenBall;
				}
				if (!isSelectedBar) {
					if (!isBeforeThree) {
						// In trend mode each block shows only its own position, balls[group].
						if (balls != null && group < balls.length && num == balls[group]) {
							canvas.drawBitmap(ballBg,  ballsStartLefPostion + WITH * j, WITH + WITH * i, null);
							p.setColor(Color.WHITE);
							canvas.drawText(" " + CheckUtils.isTen(balls[group]),  ballsStartLefPostion + WITH * j + with / 2, WITH + WITH * i + height, p);
						}
					} else {
						for (int n = 0; balls != null && n < balls.length; n++) {
							if (num == balls[n]) {
								canvas.drawBitmap(bitBlueBall,  ballsStartLefPostion + WITH * j, WITH + WITH * i, null);
								p.setColor(Color.WHITE);
								canvas.drawText(" " + CheckUtils.isTen(balls[n]),  ballsStartLefPostion + WITH * j + with / 2, WITH + WITH * i + height, p);
							}
						}
					}
				} else {
					if (i == 0) {
						int BallX = ballsStartLefPostion + WITH * j;
						canvas.drawBitmap(bitBlackBall, BallX, WITH * i, null);
						
						// Recording only on the first draw keeps one BallPosition per cell; the
						// group stored here later decides which list onAction_Up adds to.
						if (isFirstDraw) {
							BallPosition ball = new BallPosition(ballsStartLefPostion + WITH * j, i * WITH, WITH, CheckUtils.isTen(num), i, 0, group);
							ballsList.add(ball);
						}
						p.setColor(Color.WHITE);
						canvas.drawText(CheckUtils.isTen(num), ballsStartLefPostion + WITH * j + with * 3, WITH * i + height, p);
					} 
				}
				// Gray separators at every 12th column mark the blocks, except in isBeforeThree
				// mode.
				if (j != 0 && j % 12 == 0 && !isBeforeThree) {
					int gap = ballsStartLefPostion + WITH * j;
					p.setColor(Color.GRAY);
					p.setStrokeWidth(2f);
					canvas.drawLine(gap, 0, gap, getHeight(), p);
				}
			}
		}
	}

	/**
	 * Shades each 12-column block from the header row to the bottom and centres its title in the
	 * block: x = (WITH*12 - textWidth)/2 + block left. The second and third rects start one pixel
	 * right of the previous edge. p is left bold and black.
	 */
	private void onDrawTip(Canvas canvas, int with, int height) {
		mBgPaint.setColor(Color.parseColor("#FDCFCF"));
		mBgPaint.setStrokeWidth(2);
		p.setTypeface(Typeface.DEFAULT_BOLD);
		p.setColor(Color.BLACK);
		int bottom_Height = getHeight();

		int txtY = WITH + height;
		int win_Right = ballsStartLefPostion + WITH * 12;
		int win_Left = ballsStartLefPostion;
		String win_txt = "冠军走势";
		canvas.drawRect(win_Left, WITH, win_Right, bottom_Height, mBgPaint);
		mBgPaint.setColor(Color.GRAY);
		canvas.drawText(win_txt, (WITH * 12 - getTextWidth(p, win_txt)) / 2 + win_Left , txtY, p);

		mBgPaint.setColor(Color.parseColor("#FFECCB"));
		int second_Right = win_Right + WITH * 12;
		String second_txt = "亚军走势";
		canvas.drawRect(win_Right + 1, WITH, second_Right, bottom_Height, mBgPaint);
		mBgPaint.setColor(Color.GRAY);
		canvas.drawText(second_txt, (WITH * 12 - getTextWidth(p, second_txt)) / 2 + win_Right, txtY, p);

		mBgPaint.setColor(Color.parseColor("#CAECD3"));
		int third_Right = second_Right + WITH * 12;
		String third_txt = "季军走势";
		canvas.drawRect(second_Right + 1, WITH, third_Right, bottom_Height, mBgPaint);
		mBgPaint.setColor(Color.GRAY);
		canvas.drawText(third_txt, (WITH * 12 - getTextWidth(p, third_txt)) / 2 + second_Right, txtY, p);
	}

	@Override
	public void onDrawTop(Canvas canvas) {
		int height = (int) (WITH - 6 * release);
		int with = (int) (WITH / 2 - 10 * release);
		int sueWidth = FIRST_WITH - SECOND_WITH ;
		p.setColor(Color.parseColor("#DEDEDE"));
		canvas.drawRect(0, 0, this.with, WITH, p);
		p.setColor(Color.parseColor("#767676"));
		if (!isSelectedBar) {
			String sueStr = "期号";
			String numStr = "开奖号码";
			canvas.drawText(sueStr, (sueWidth - getTextWidth(p, sueStr)) / 2, height, p);
			canvas.drawText(numStr, (SECOND_WITH - getTextWidth(p, numStr)) / 2 + sueWidth, height, p);
		}
		for (int i = 0; i < row; i++) {
			int num = (i % 12) + startNum;
			canvas.drawText(CheckUtils.isTen(num), ballsStartLefPostion + WITH * i + with, height, p);
		}
	}

	@Override
	public void onDrawLeft(Canvas canvas) {
		int toLeft = PublicMethod.getPxInt(20, context);
		int height = (int) (WITH - 6 * release);
		int centerLine = getHeight();
		// sueWidth uses the 20 dp inset computed before the loop. The stripes and divider use
		// toLeft instead, which becomes 28 dp when the screen width constant is 540.
		int sueWidth = FIRST_WITH - SECOND_WITH - toLeft;
		for (int i = 0; i < line; i++) {
			if (!isSelectedBar) {
				p.setColor(Color.GRAY);
				if (Constants.SCREEN_WIDTH == 540) {
					toLeft = PublicMethod.getPxInt(28, context);
				}
				
				drawXYSCLeft(canvas, i, 1, toLeft);
				String issue = list.get(i).getIssue();
				int txtWidth = getTextWidth(p, issue);
				int txtX = (sueWidth - txtWidth) / 2;
				canvas.drawText(issue, txtX, WITH + WITH * i + height, p);
				if (isRed) {
					p.setColor(Color.RED);
				} else {
					p.setColor(Color.BLUE);
				}
				
				if (list.get(i).getBallNum() != null) {
					for (int j = 0; j < list.get(i).getBallNum().length; j++) {
						// Each number gets an equal slot and is centred in it. Example:
						// SECOND_WITH 300, three numbers, text width 20 give avg 100, and the
						// second number starts at sueWidth + 140.
						int avg = SECOND_WITH / list.get(i).getBallNum().length;
						String isNumber = CheckUtils.isTen(list.get(i).getBallNum()[j]);
						int temp =  avg * j + sueWidth + ( avg - getTextWidth(p, isNumber)) / 2;
						int textEnd = avg + 4;
						canvas.drawText(isNumber, temp, WITH + WITH * i + height, p);
					}
				}
			} else {
				// Selection mode only shades the header and draws its label and underline; the
				// rectangle grows with i, so the last pass covers line rows.
				mBgPaint.setColor(Color.parseColor("#DEDEDE"));
				canvas.drawRect(0, 0, FIRST_WITH, WITH * i + WITH, mBgPaint);
				p.setTextAlign(Paint.Align.CENTER);
				p.setTypeface(Typeface.DEFAULT_BOLD);
				String str = "选号投注";
				canvas.drawText(str, (FIRST_WITH - getTextWidth(p, str)) / 2, height, p);
				mBgPaint.setColor(Color.GRAY);
				mBgPaint.setStrokeWidth(2);
				canvas.drawLine(0, WITH,  FIRST_WITH, WITH, mBgPaint);
			}
		}
		p.setColor(Color.GRAY);
		if (!isSelectedBar) {
			// Divider between issue and number columns only in trend mode; the right edge at
			// FIRST_WITH is always drawn.
			canvas.drawLine(FIRST_WITH - SECOND_WITH - toLeft, 0, FIRST_WITH - SECOND_WITH - toLeft, centerLine, p);
		}
		canvas.drawLine(FIRST_WITH, 0, FIRST_WITH, centerLine, p);
	}
	
	/**
	 * Draws the separator above row index at y = WITH + WITH*index. It shades the number part on
	 * even rows and the issue part on odd rows, inset 1 px top and bottom so the separator stays
	 * visible.
	 */
	private void drawXYSCLeft(Canvas canvas, int index, int position, int toLeft) {
		int heigh = WITH + WITH * index;
		int left = FIRST_WITH - SECOND_WITH - toLeft;
		mBgPaint.setColor(Color.GRAY);
		mBgPaint.setStrokeWidth(2);
		canvas.drawLine(0, heigh, FIRST_WITH, heigh, mBgPaint);
		
		mBgPaint.setColor(Color.parseColor("#FFF0E9"));
		if (index % 2 == 0) {
			canvas.drawRect(left, heigh + 1, FIRST_WITH, WITH + heigh - 1, mBgPaint);
		} else {
			canvas.drawRect(0, heigh + 1, left, WITH + heigh - 1, mBgPaint);
		}
	}

	@Override
	public void initImage() {
		super.initImage();
		mBitRedBall = getBitmapFromRes(R.drawable.zst_red_bg, WITH, WITH);
		bitBlueBall = getBitmapFromRes(R.drawable.zst_blue_bg, WITH, WITH);
		mBitGreenBall = getBitmapFromRes(R.drawable.zst_green_bg, WITH, WITH);
		mBitYellowBall = getBitmapFromRes(R.drawable.zst_yellow_bg, WITH, WITH);
	}
	
	@Override
	public void resetSelect() {
		super.resetSelect();
		mWinChcekBall.clear();
		mSecondChcekBall.clear();
		mThirdChcekBall.clear();
	}
	
	/**
	 * Sums each character width rounded up, so the result can exceed the true width by up to one
	 * pixel per character; e.g. widths 10.2 and 10.2 give 22. Empty or null returns 0.
	 */
	protected int getTextWidth(Paint p, String str) {
		int iRet = 0;
		if (TextUtils.isEmpty(str)) {
			return 0;
		}
		float[] widths = new float[str.length()];
		p.getTextWidths(str, widths);
		for (int j = 0; j < widths.length; j++) {
			iRet += (int) Math.ceil(widths[j]);
		}
		return iRet;
	}
	
	/**
	 * Optional; when unset, setTextCodeOneValue skips scrolling.
	 */
	public void setmHScrollView(HorizontalScrollView mHScrollView) {
		this.mHScrollView = mHScrollView;
	}
}
