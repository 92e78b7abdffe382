/*
 * Particle that flies from its spawn point with a random velocity and falls under gravity. It is
 * moved and drawn in each draw() call and removes itself from the stage root once it leaves a
 * fixed box. The constructor picks speeds of 10 to 309 horizontally and 100 to 399 vertically,
 * with signs taken from the direction arguments.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

// /射线效果
public class SmallStarActor extends Actor {
	float speedx;
	float speedy;

	float startTime = 0;
	float stateTime = 0;
	float gravity = 15f;

	TextureRegion tr;
	int colorIndex;

	@Override
	public void draw(Batch batch, float parentAlpha) {

		float deltaTime = Gdx.graphics.getDeltaTime();
		stateTime += parentAlpha;

		setX(getX() + speedx * deltaTime);
		setY(getY() + speedy * deltaTime);
		// Gravity subtracts 15 per drawn frame rather than per second; at 60 fps the vertical
		// speed drops by 900 each second.
		speedy -= gravity;
		batch.setColor(1.0f, 1.0f, 1.0f, parentAlpha);
		batch.draw(tr, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
				getScaleX(), getScaleY(), getRotation());
		// 当出界就删除自己

		// 判断边界条件
		if (getX() < getWidth() * (-1) || getX() > 520 || getY() < getHeight() * (-1)
				|| getY() > 850)
			getStage().getRoot().removeActor(this);
	}

	SmallStarActor(int color, TextureRegion trin, int directionx, int directiony) {

		colorIndex = color;
		tr = trin;
		Random ran = new Random();

		speedx = 10 + ran.nextInt(300);
		speedy = 100 + ran.nextInt(300);

		if (directionx < 0) {
			speedx = -speedx;

		}

		if (directiony < 0) {
			speedy = -speedy;
		}
	}

	public TextureRegion getTr() {
		return tr;
	}

	public void setTr(TextureRegion tr) {
		this.tr = tr;
	}

}
