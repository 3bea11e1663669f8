/*
 * Stores grid content as two independently growing lists, row titles and rows of items, which
 * GridBallView reads by row and column. Setters pad with nulls so any index can be filled in any
 * order. Getters return null or 0 past what was set.
 */
package com.lorlavia.activity.buy.views;

import java.util.ArrayList;
import java.util.List;

/** GridBallView用的存放网格数据的方便工具类，可拿它来快速创建一个GridBall的数据集合 */
public class GridBallViewData {

	private List<CharSequence> titles = new ArrayList<CharSequence>();

	private List<List<BallViewDataItem>> data = new ArrayList<List<BallViewDataItem>>();

	/**
	 * 设置第{row}行的标题
	 */
	public void setRowTitle(int row, String s) {
		// Null is rejected, so a null title always means an unset row.
		if (s == null)
			throw new UnsupportedOperationException("title must not be null");
		// Pads with nulls up to row; e.g. row 3 on an empty list adds four nulls and then replaces
		// index 3.
		while (titles.size() <= row)
			titles.add(null);
		titles.set(row, s);
	}

	/**
	 * 设置第{row}行中，第{col}列的数据项的内容
	 */
	public void setDataItem(int row, int col, BallViewDataItem item) {
		if (item == null)
			throw new UnsupportedOperationException("title must not be null");
		while (data.size() <= row)
			data.add(new ArrayList<BallViewDataItem>());
		List<BallViewDataItem> rowobj = data.get(row);
		// Pads the row with nulls, so skipped columns stay null until set.
		while (rowobj.size() <= col)
			rowobj.add(null);
		rowobj.set(col, item);
	}

	/**
	 * 返回总共的行数
	 */
	public int rowCount() {
		// Takes the larger of the two lists, so a title-only row past the last data row still
		// counts.
		return data.size() >= titles.size() ? data.size() : titles.size();
	}

	/** 返回一行的数据的列数 */
	public int getColumnCountOfRow(int row) {
		return data.size() <= row ? 0 : data.get(row).size();
	}

	/**
	 * 返回第{row}行的标题
	 */
	public CharSequence getTitle(int row) {
		return titles.size() > row ? titles.get(row) : null;
	}

	/**
	 * 返回第{row}行的数据，如果没有数据则返回null
	 */
	public List<BallViewDataItem> getRowData(int row) {
		return data.size() > row ? data.get(row) : null;
	}

	/**
	 * 取得一个数据项(第{row}行，第{col}列的数据项)
	 */
	public BallViewDataItem getData(int row, int col) {
		// An out-of-range row or column yields null rather than an exception.
		if (data.size() > row) {
			List<BallViewDataItem> rowobj = data.get(row);
			if (rowobj != null) {
				if (rowobj.size() > col) {
					return rowobj.get(col);
				}
			}
		}
		return null;
	}
}
