/*
 * A scene2d actor for one board cell. GameScreen reads and writes its public colour and selection
 * fields, and draw paints it using the actor's own bounds, origin, scale and rotation.
 */
package com.zenranor.star;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

// one candy on the board
public class CellActor extends Actor {

	/**
	 * GameScreen.newLevel stores the dealt colour plus one here, so a fresh board holds 1 to 5.
	 * Tests write other digits here directly.
	 */
	public int colorIndex;
	public boolean checked;
	/**
	 * GameScreen clears this on every cell before each new selection, and pop removes exactly the
	 * cells that have it set.
	 */
	public boolean selected;
	public boolean hintchecked;
	TextureRegion tr;
	TextureRegion bubble;

	CellActor(int colorIndex, TextureRegion tr, TextureRegion bubble) {
		this.colorIndex = colorIndex;
		this.tr = tr;
		this.bubble = bubble;
	}

	public boolean isChecked() {
		return checked;
	}

	/**
	 * Draws the candy, and the bubble over it while selected.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Resets the batch tint on every draw, so a colour left by an earlier draw does not carry
		// over; alpha follows the parent.
		batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
		batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation());
		if (selected)
			batch.draw(bubble, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
					getScaleX(), getScaleY(), getRotation());
	}
}
