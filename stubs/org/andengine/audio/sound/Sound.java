/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;

	public Sound(SoundPool pSoundPool, int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
	}
}
