package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * Loads the selection and board textures
 */
public class TextureLoader {

	// import texture
	Texture		textureselect,textureboard;
	
	/**
	 * load the textures
	 */
	void load() {
		// select pic
		textureselect = new Texture(Gdx.files.internal("s1.png"));
		
		// board pic
		textureboard = new Texture(Gdx.files.internal("ps_newgame_board.png"));
	
	}
}
