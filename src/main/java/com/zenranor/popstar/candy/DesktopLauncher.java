/*
 * Starts the game on the desktop through libGDX's LWJGL3 backend, in a window of the default
 * screen size, with no activity passed to CandyGame.
 */
package com.zenranor.popstar.candy;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

// PC start: one window that runs the game
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(Constant.defaultScnW, Constant.defaultScnH);
		new Lwjgl3Application(new CandyGame(), config);
	}
}
