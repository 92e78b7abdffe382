/*
 * Effect keys that CandyGame.playsound maps one-to-one onto its loaded sounds.
 */
package com.zenranor.star;

//项目需要的音效，以及对应的总类
public enum SoundEnum {
	
	btnclick,selectcell,explode,stageclear,win,gameover,gotstar

}
