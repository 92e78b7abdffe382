/*
 * Label kept horizontally centred on its construction x: each setText shifts the left edge by half
 * the new preferred width.
 */
package com.zenranor.star;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class FixedLabel extends Label {

	public FixedLabel(LabelStyle style, float x, float y) {
		super("", style);
		this.x = x;
		this.y = y;
		setPosition(x, y);
	}

	float x;
	float y;

	@Override
	public void setText(CharSequence newText) {
		super.setText(newText);
		setX(x - getPrefWidth() / 2f);

	}

}
