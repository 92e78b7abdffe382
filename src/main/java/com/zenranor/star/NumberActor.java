/*
 * Draws an integer as a row of digit images centred on the actor's x. draw() counts the decimal
 * digits, then looks each digit up in trList by its value, so trList must hold the images for 0
 * through 9 in that order. Each digit is blockWidth wide and getHeight() tall. targetNumber is
 * stored, but draw reads only currentNumber.
 */
package com.zenranor.star;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.List;

public class NumberActor extends Actor {

	List<FixedTextureRegion> trList;
	int currentNumber;
	int targetNumber;
	int blockWidth;
	int numGrade;// 占位数

	public NumberActor(List<FixedTextureRegion> trList) {
		super();
		this.trList = trList;
		currentNumber = -1;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		numGrade = 1;
		int i = currentNumber;

		// For 305, i goes 305 to 30 to 3, so numGrade ends at 3 and the first digit starts 1.5
		// blockWidths left of getX().
		while (i > 9) {

			i = i / 10;
			numGrade++;

		}

		batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
		// 计算当前的占位情况

		float ww = blockWidth * numGrade;

		for (i = 0; i < numGrade; i++) {

			int snumber = getSubregionIdx(currentNumber, i);// 需要画的子区域

			TextureRegion tr = trList.get(snumber);

			// 数字整体居中于 x
			float newx = getX() - ww / 2f;

			batch.draw(tr, newx + blockWidth * i, getY(), getOriginX(), getOriginY(), blockWidth, getHeight(),
					getScaleX(), getScaleY(), getRotation());
		}

	}

	/**
	 * Returns the digit at position i counted from the left of the decimal string.
	 */
	int getSubregionIdx(int currentnumber, int i) {

		String s = String.valueOf(currentnumber);
		char num = s.charAt(i);
		return Integer.parseInt(String.valueOf(num));
	}

	public int getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(int currentNumber) {
		this.currentNumber = currentNumber;
	}

	public int getTargetNumber() {
		return targetNumber;
	}

	public void setTargetNumber(int targetNumber) {
		this.targetNumber = targetNumber;
	}

	public void setBlockWidth(int blockWidth) {
		this.blockWidth = blockWidth;
	}

}
