/*
 * Holds the game screen's textures: load reads each image under the internal image folder into a
 * Texture field, and dispose frees that same set. The fields have package access and stay null
 * until load runs, so load must come before any drawing that uses them and before dispose, which
 * would otherwise call dispose on null.
 */
package com.zenranor.star;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class TextureManager {

	// control buttons and back background
	Texture tgamebg;		
	Texture tbtnpause;
	Texture tbtnsave;
	Texture tbtnresume;
	Texture tstageclear;
	Texture tfailed;
	Texture tsuccess;
	Texture black80;

	// on game display
	Texture ticeblock;
	Texture tgamezone;
	Texture tgamescore;
	Texture tgametarget;
	Texture tgamebest;
	Texture tgameyellow;
	Texture tgamegrey;
	Texture tgamelevel;

	// chess piece (target candy)
	Texture tcandy1,tcandy2,tcandy3,tcandy4,tcandy5;

	Texture tsmall1,tsmall2,tsmall3,tsmall4,tsmall5;
	
	Texture te1,te2,te3;
	

	/**
	 * Each Texture is read from the internal assets and uploaded to the GPU here, so this must run
	 * on the thread that owns the libGDX graphics context. Calling it again without dispose
	 * replaces the fields and leaves the earlier textures unreleased.
	 */
	public void load() {
		// bg
		tgamebg = new Texture(Gdx.files.internal("image/gamebg.png"));
		
		// stage clear tip
		tstageclear = new Texture(Gdx.files.internal("image/stageclear.png"));

		// candy pics
		tcandy1 = new Texture(Gdx.files.internal("image/candy1.png"));
		tcandy2 = new Texture(Gdx.files.internal("image/candy2.png"));
		tcandy3 = new Texture(Gdx.files.internal("image/candy3.png"));
		tcandy4 = new Texture(Gdx.files.internal("image/candy4.png"));
		tcandy5 = new Texture(Gdx.files.internal("image/candy5.png"));
		
		// transparent bubble
		ticeblock = new Texture(Gdx.files.internal("image/qipao.png"));
		tgamezone = new Texture(Gdx.files.internal("image/gamezone.png"));
		
		tgamescore = new Texture(Gdx.files.internal("image/gamescore.png"));
		tgametarget = new Texture(Gdx.files.internal("image/gametarget.png"));
		tgamebest = new Texture(Gdx.files.internal("image/gamebest.png"));
		
		tgameyellow = new Texture(Gdx.files.internal("image/gameyellow.png"));
		tgamegrey = new Texture(Gdx.files.internal("image/gamegrey.png"));
		tgamelevel = new Texture(Gdx.files.internal("image/gamelevel.png"));
		tbtnpause = new Texture(Gdx.files.internal("image/gamepausebtn.png"));
		
		te1 = new Texture(Gdx.files.internal("image/et1.png"));
		te2 = new Texture(Gdx.files.internal("image/et2.png"));
		te3 = new Texture(Gdx.files.internal("image/et3.png"));
		
		black80 = new Texture(Gdx.files.internal("image/black80.png"));
	}

	/**
	 * Releases the twenty textures that load creates. Afterwards the fields still point at
	 * disposed textures, so none should be drawn until load runs again.
	 */
	public void dispose() {

		tcandy1.dispose();
		tcandy2.dispose();
		tcandy3.dispose();
		tcandy4.dispose();
		tcandy5.dispose();
		
		tstageclear.dispose();
		tgamebg.dispose();
		ticeblock.dispose();
		tgamezone.dispose();

		tgamescore.dispose();
		tgametarget.dispose();
		tgamebest.dispose();

		tgameyellow.dispose();
		tgamegrey.dispose();
		tgamelevel.dispose();
		tbtnpause.dispose();
		
		te1.dispose();
		te2.dispose();
		te3.dispose();
		
		black80.dispose();
	}

	public static void main(String[] args) {

	}

}
