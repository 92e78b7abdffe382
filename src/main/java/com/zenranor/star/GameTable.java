/*
 * Maps each board cell (column i, row j) to a pixel position and holds the CellActor in that cell.
 * A position is blockWidth, truncated to int, times the index, plus a 15 px left margin and a 140
 * px bottom offset. For example, blockWidth 61.5 puts cell (2,3) at x 61*2+15 = 137, y 61*3+140 =
 * 323. initPositionTable rebuilds only the positions and leaves starTable as it was.
 */
package com.zenranor.star;

import com.zenranor.popstar.candy.Constant;

// 游戏桌面，记录了位置和元素
public class GameTable {

	public Position[][] positionTable;
	public CellActor[][] starTable;

	static int leftMargin = 15;
	int bottom = 140;

	public GameTable(float blockWidth) {

		positionTable = new Position[Constant.colnum][Constant.rownum];
		starTable = new CellActor[Constant.colnum][Constant.rownum];

		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				positionTable[i][j] = new Position();

				positionTable[i][j].x = ((int) blockWidth) * i + leftMargin;
				positionTable[i][j].y = ((int) blockWidth) * j + bottom;
			}
		}

	}

	void initPositionTable(float blockWidth) {

		positionTable = new Position[Constant.colnum][Constant.rownum];

		for (int i = 0; i < Constant.colnum; i++) {
			for (int j = 0; j < Constant.rownum; j++) {
				positionTable[i][j] = new Position();

				positionTable[i][j].x = ((int) blockWidth) * i + leftMargin;
				positionTable[i][j].y = ((int) blockWidth) * j + bottom;
			}
		}
	}

}
