/*
 * Manages a single MediaPlayer per PLAY_SINGLE request: play() releases the old player, announces
 * the title and prepares the new stream asynchronously, and onPrepared then starts playback and
 * the updater loop. The prepared flag gates every command and update, so TOGGLE_PLAY and SEEK_TO
 * sent before preparation finishes are ignored. The updater reposts itself every second only while
 * playing. release() both cancels it and drops the player, so every error path and onDestroy go
 * through it.
 */
package com.soltanex.audiotest;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one Playable at a time with MediaPlayer. Started with the actions PLAY_SINGLE (extra
 * PLAYABLE_TYPE), TOGGLE_PLAY and SEEK_TO (int extra of the same name, in ms, 0 when absent). It
 * reports through sticky broadcasts CHANGE (TITLE) and UPDATE (DURATION, POSITION, DOWNLOADED,
 * all in ms, and IS_PLAYING), each second while playing, and through ERROR with the ordinal of
 * PLAYBACK_SERVICE_ERROR. Stopping the service releases the player.
 */
public class PlaybackService extends Service implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener {

	public enum PLAYBACK_SERVICE_ERROR { Playback, Connection }

	private static final String PREFIX = "soltanex.android.audio.";
	private static final String LOG_TAG = "PlaybackService";

	private MediaPlayer player;
	private boolean prepared;
	private int bufferedPercent;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable updater = new Runnable() {
		public void run() {
			sendUpdate();
			if (player != null && player.isPlaying())
				handler.postDelayed(this, 1000);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null intent gives a null action, which matches no command.
		String action = intent == null ? null : intent.getAction();
		if ((PREFIX + "PLAY_SINGLE").equals(action)) {
			play((Playable) intent.getSerializableExtra("PLAYABLE_TYPE"));
		} else if (player != null && prepared) {
			if ((PREFIX + "TOGGLE_PLAY").equals(action)) {
				if (player.isPlaying())
					player.pause();
				else
					player.start();
			} else if ((PREFIX + "SEEK_TO").equals(action)) {
				player.seekTo(intent.getIntExtra(PREFIX + "SEEK_TO", 0));
			}
			// Removing first keeps only one self-reposting updater chain alive; running it at once
			// broadcasts the new state and restarts the chain if playback resumed.
			handler.removeCallbacks(updater);
			updater.run();
		}
		// The system does not recreate the service after killing it unless start requests are
		// still pending.
		return START_NOT_STICKY;
	}

	private void play(Playable playable) {
		// Drops any previous player and resets prepared and bufferedPercent before the new stream
		// is set up.
		release();
		Intent change = new Intent(PREFIX + "CHANGE");
		change.putExtra(PREFIX + "TITLE", playable.getTitle());
		sendStickyBroadcast(change);
		player = new MediaPlayer();
		player.setAudioStreamType(AudioManager.STREAM_MUSIC);
		player.setOnPreparedListener(this);
		player.setOnBufferingUpdateListener(this);
		player.setOnSeekCompleteListener(this);
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		try {
			player.setDataSource(playable.url);
			player.prepareAsync();
		} catch (Exception e) {
			Log.d(LOG_TAG, "cannot open " + playable.url + ": " + e);
			release();
			// An IOException from setDataSource is reported as Connection; any other failure, such
			// as an illegal state, is reported as Playback.
			sendError(e instanceof IOException ? PLAYBACK_SERVICE_ERROR.Connection : PLAYBACK_SERVICE_ERROR.Playback);
		}
	}

	public void onPrepared(MediaPlayer mp) {
		prepared = true;
		mp.start();
		// Starts the one-second update loop; the player is playing now, so the updater reposts
		// itself.
		updater.run();
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		bufferedPercent = percent;
	}

	public void onSeekComplete(MediaPlayer mp) {
		sendUpdate();
	}

	public void onCompletion(MediaPlayer mp) {
		// Playback has stopped, so the loop ends and one last update reports IS_PLAYING false.
		handler.removeCallbacks(updater);
		sendUpdate();
	}

	public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.d(LOG_TAG, "MediaPlayer error " + what + "/" + extra);
		release();
		sendError(PLAYBACK_SERVICE_ERROR.Playback);
		// Returning true marks the error as handled, so MediaPlayer does not also call
		// onCompletion for the released player.
		return true;
	}

	private void sendUpdate() {
		if (player == null || !prepared)
			return;
		int duration = player.getDuration();
		Intent update = new Intent(PREFIX + "UPDATE");
		update.putExtra(PREFIX + "DURATION", duration);
		update.putExtra(PREFIX + "POSITION", player.getCurrentPosition());
		// The buffered share of the duration in ms, multiplied as a long to avoid int overflow:
		// 200000 ms at 45 percent gives 90000.
		update.putExtra(PREFIX + "DOWNLOADED", (int) ((long) duration * bufferedPercent / 100));
		update.putExtra(PREFIX + "IS_PLAYING", player.isPlaying());
		sendStickyBroadcast(update);
	}

	private void sendError(PLAYBACK_SERVICE_ERROR error) {
		Intent intent = new Intent(PREFIX + "ERROR");
		intent.putExtra(PREFIX + "ERROR", error.ordinal());
		// Plain rather than sticky, so a screen that registers later does not see an old error.
		sendBroadcast(intent);
	}

	private void release() {
		handler.removeCallbacks(updater);
		if (player != null) {
			player.release();
			player = null;
		}
		prepared = false;
		bufferedPercent = 0;
	}

	@Override
	public void onDestroy() {
		release();
		// Replaces the last state a new screen would replay: no title, and an update without a
		// duration, which the screen skips.
		sendStickyBroadcast(new Intent(PREFIX + "CHANGE"));
		sendStickyBroadcast(new Intent(PREFIX + "UPDATE"));
		super.onDestroy();
	}
}
