/*
 * Actor whose draw only sets the batch colour to white with the parent alpha and draws nothing.
 */
package com.zenranor.star;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MaskActor extends Actor {

	MaskActor() {

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);

	}
}
