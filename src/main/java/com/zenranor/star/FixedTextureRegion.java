/*
 * TextureRegion whose constructors switch the whole underlying Texture to linear filtering, which
 * smooths scaled drawing for every region sharing it.
 */
package com.zenranor.star;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class FixedTextureRegion extends TextureRegion {

	public FixedTextureRegion(Texture t) {
		super(t);
		getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}

	public FixedTextureRegion(TextureRegion tr) {
		super(tr);
		getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

	}
}
