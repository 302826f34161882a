/* Stand-in for AndEngine, which no registry serves: only what this game calls. Nothing is drawn. */
package org.andengine.audio.music;

import android.media.MediaPlayer;

public class Music {
	private final MediaPlayer mMediaPlayer;

	public Music(MediaPlayer pMediaPlayer) {
		mMediaPlayer = pMediaPlayer;
	}

	public void play() {
		mMediaPlayer.start();
	}

	public void stop() {
		mMediaPlayer.stop();
	}

	public boolean isPlaying() {
		return mMediaPlayer.isPlaying();
	}

	public void setLooping(boolean pLooping) {
		mMediaPlayer.setLooping(pLooping);
	}

	public void setVolume(float pVolume) {
		mMediaPlayer.setVolume(pVolume, pVolume);
	}
}
