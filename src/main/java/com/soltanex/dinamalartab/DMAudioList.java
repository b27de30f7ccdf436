/*
 * Shows the audio items of the current main-page feed as rows under a player header, with an arrow
 * placed from anchor geometry passed in the launching intent. Tapping a row builds a Playable from
 * the strings stored in its tag and starts PlaybackService with a play action. The header's
 * buttons and seek bar send toggle and seek requests to the same service, while stop, close and
 * Back call AMI.playstop. Three broadcast receivers, kept in static fields, carry change, progress
 * and error broadcasts back to the header. They are registered in onCreate, unregistered in
 * onStop, onDestroy and onRetainNonConfigurationInstance, and registered again in onRestart.
 */
package com.soltanex.dinamalartab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.soltanex.RSS.RSSNewsFeed;
import com.soltanex.audiotest.Playable;
import com.soltanex.audiotest.PlaybackService;
import com.soltanex.middleware.MiddlewareInterface;
import com.soltanex.middleware.UnicodeUtil;

import java.util.List;

public class DMAudioList extends Activity implements SeekBar.OnSeekBarChangeListener {

	String LOG_TAG = "DMAudioList";
	SeekBar progressBar = null;
	/**
	 * Header title text. Once its length is over 6 characters, the play/pause and refresh buttons
	 * start to act.
	 */
	public static TextView mtxt_media_title = null;
	TextView txts;
	ScrollView mScroller;
	public static ProgressBar mProgressBuf;
	ImageButton playPauseButton;
	ImageButton stopButton;
	ImageButton refreshButton;
	ImageView marrow_up;
	/**
	 * True while the button shows a play image. showPlayPause reads it to pick an image, and the
	 * update receiver flips it when the reported playing state disagrees with the image.
	 */
	private boolean playPauseShowsPlay;
	/**
	 * True between the start and end of a touch on the seek bar, so that service updates do not
	 * move the thumb under the user's finger.
	 */
	private boolean changingProgress;
	/**
	 * A null field means the receiver is not registered, so the three unregister paths each run at
	 * most once per registration.
	 */
	public static PlaybackChangeReceiver changeReceiver;
	public static PlaybackUpdateReceiver updateReceiver;
	public static PlaybackErrorReceiver errorReceiver;
	/**
	 * Source of the feed that fills the list (MainPagefeed) and of playstop.
	 */
	MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	Typeface tf;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Every exception below is swallowed, so a failure part way leaves the screen showing
		// whatever views were built up to that point.
		try {
			setContentView(R.layout.audiolayout);
			// Hardware volume keys adjust the music stream while this screen is in front.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);

			LinearLayout linear = (LinearLayout) findViewById(R.id.linear_al);
			// Loaded once here and applied to every row's title and duration and to the header
			// title in playNow.
			tf = Typeface.createFromAsset(getAssets(), "fonts/mylai.ttf");
			marrow_up = (ImageView) findViewById(R.id.arrow_up);
			mScroller = (ScrollView) findViewById(R.id.scroller_audio);
			Bundle extras;
			int[] iss;
			final Intent i = getIntent();
			if (i != null) {
				// The anchor arrives as an int array under key "array", inside a bundle stored as
				// EXTRA_INTENT. setArrowPos reads it as left, top, width, height.
				extras = i.getBundleExtra(Intent.EXTRA_INTENT);
				if (extras != null) {
					iss = extras.getIntArray("array");
					setArrowPos(iss);
				}

			}
			// Without a main-page feed nothing below runs: there are no receivers, no header and
			// no rows.
			RSSNewsFeed channel = AMI.MainPagefeed;
			if (channel != null) {
				List<RSSNewsFeed.AudioItem> list = channel.getAudioItem();
				final int size = list.size();
				try {
					changeReceiver = new PlaybackChangeReceiver();
					// registerReceiver returns the last sticky broadcast for this action, if there
					// is one, and passing it to onReceive handles it at once.
					Intent intent = registerReceiver(changeReceiver,
							new IntentFilter(
									"soltanex.android.audio.CHANGE"));
					if (intent != null) {
						changeReceiver.onReceive(this, intent);
					} else {
						Log.d(LOG_TAG, "Call clearPlayer from init");
					}
					errorReceiver = new PlaybackErrorReceiver();
					registerReceiver(errorReceiver, new IntentFilter(
							"soltanex.android.audio.ERROR"));
				} catch (Exception ee) {

				}
				// The header (title, buttons, time text, seek bar) is added to linear before the
				// item rows, so it sits at the top of the list.
				LayoutInflater vi = (LayoutInflater) this
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View v = vi.inflate(R.layout.audio_media_button, null);
				mtxt_media_title = (TextView) v
						.findViewById(R.id.txt_media_title);
				mtxt_media_title.setText("");
				playPauseButton = (ImageButton) v.findViewById(R.id.iv_icon1);
				stopButton = (ImageButton) v.findViewById(R.id.iv_icon2);
				refreshButton = (ImageButton) v.findViewById(R.id.iv_icon3);
				txts = (TextView) v.findViewById(R.id.start_time);
				TextView ends = (TextView) v.findViewById(R.id.end_time);
				mProgressBuf = (ProgressBar) v.findViewById(R.id.ProgressBuff);
				progressBar = (SeekBar) v.findViewById(R.id.prog_media);
				progressBar.setOnSeekBarChangeListener(this);
				changingProgress = false;
				playPauseShowsPlay = true;
				try {
					updateReceiver = new PlaybackUpdateReceiver();
					Intent intent = registerReceiver(updateReceiver,
							new IntentFilter(
									"soltanex.android.audio.UPDATE"));
					// Same replay for the last sticky progress update, once the header's views
					// exist, so the seek bar and time text fill in at once.
					if (intent != null) {
						updateReceiver.onReceive(this, intent);
					}
				} catch (Exception ee) {

				}
				// The close button calls playstop before finishing, the same as onBackPressed.
				ImageView btn = (ImageView) findViewById(R.id.btn_close);
				btn.setOnClickListener(new ImageView.OnClickListener() {

					@Override
					public void onClick(View v) {
						Log.d("SSSS", "finish");
						AMI.playstop(DMAudioList.this);
						DMAudioList.this.finish();

					}
				});

				playPauseButton
						.setOnClickListener(new ImageButton.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									String titles = mtxt_media_title.getText()
											.toString();
									// Acts only when the title is longer than 6 characters, which
									// happens once playNow has set a title. The empty title set
									// above keeps the button inert.
									if (titles.length() > 6) {
										// Redraws the current image unpressed. The actual
										// play/pause image swap waits for the next update
										// broadcast.
										showPlayPause(false);
										Intent intent = new Intent(
												DMAudioList.this,
												PlaybackService.class);
										intent.setAction("soltanex.android.audio.TOGGLE_PLAY");
										startService(intent);

									}
								} catch (Exception ee) {

								}

							}

						});
				stopButton.setOnClickListener(new ImageButton.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							String titles = mtxt_media_title.getText()
									.toString();

							// Unlike the other two buttons, stop does not check the title. It also
							// resets the button and the time text locally instead of waiting for a
							// broadcast.
							AMI.playstop(DMAudioList.this);

							playPauseButton
									.setImageResource(R.drawable.play_button_normal);
							playPauseShowsPlay = true;
							txts.setText("");

						} catch (Exception ee) {

						}

					}

				});
				refreshButton
						.setOnClickListener(new ImageButton.OnClickListener() {
							@Override
							public void onClick(View v) {
								try {
									String titles = mtxt_media_title.getText()
											.toString();
									// Same title gate as play/pause. SEEK_TO is sent here with no
									// position extra, unlike the one sent from onProgressUpdate.
									if (titles.length() > 6) {
										showPlayPause(false);
										Intent intent = new Intent(
												DMAudioList.this,
												PlaybackService.class);
										intent.setAction("soltanex.android.audio.SEEK_TO");
										startService(intent);

									}
								} catch (Exception ee) {

								}

							}

						});
				linear.addView(v);
				// One row per audio item, in feed order. Every row shares
				// myAudioItemClickListener, which tells rows apart only by their tag.
				for (int i1 = 0; i1 < size; i1++) {
					LayoutInflater vi1 = (LayoutInflater) this
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View v2 = vi1
							.inflate(R.layout.saction_media_item_vertical,
									null);
					TextView tmedia_title1 = (TextView) v2
							.findViewById(R.id.tv_mtitle);
					TextView tmedia_tilte2 = (TextView) v2
							.findViewById(R.id.tv_mtitle2);
					// From KitKat on, the font is applied as is. Older versions ask for the bold
					// style of the same font.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						tmedia_title1.setTypeface(tf);
						tmedia_tilte2.setTypeface(tf);

					} else {
						// for other devices
						tmedia_title1.setTypeface(tf, Typeface.BOLD);
						tmedia_tilte2.setTypeface(tf, Typeface.BOLD);
					}
					String vc = list.get(i1).getAudioTitle();
					String cc = list.get(i1).getAudioDuration();
					if (vc != null) {
						// Text passes through UnicodeUtil.unicode2tsc before display, and the
						// duration text is then parsed as HTML. A null value hides its TextView
						// instead.
						tmedia_title1.setText(UnicodeUtil.unicode2tsc(vc));
					} else
						tmedia_title1.setVisibility(View.GONE);
					if (cc != null) {
						tmedia_tilte2.setText(Html.fromHtml(UnicodeUtil
								.unicode2tsc(cc)));
					} else
						tmedia_tilte2.setVisibility(View.GONE);
					// Tag order is what myAudioItemClickListener relies on: 0 is the title, 1 is
					// the getAudioTTitle value, 2 is the duration, and 3 is the link.
					v2.setTag(new String[] { list.get(i1).getAudioTitle(),
							list.get(i1).getAudioTTitle(),
							list.get(i1).getAudioDuration(),
							list.get(i1).getAudioLink(), });
					v2.setOnClickListener(myAudioItemClickListener);
					linear.addView(v2);
				}

			}
		} catch (Exception se) {

		}

	}

	/**
	 * Places the arrow image and the scroller from the anchor rectangle. The arrow's left margin
	 * centers it on the anchor, and the scroller's top margin is 7 units above the anchor's bottom
	 * edge. A null or short array throws while the Rect is built, and the layout is left
	 * unchanged.
	 */
	private void setArrowPos(int[] iss) {
		try {
			Rect anchorRect = new Rect(iss[0], iss[1], iss[0] + iss[2], iss[1]
					+ iss[3]);
			WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
			int screenWidth = mWindowManager.getDefaultDisplay().getWidth();
			int screenHeight = mWindowManager.getDefaultDisplay().getHeight();
			int rootWidth = screenWidth;
			int xPos, arrowPos;

			// rootWidth equals screenWidth, so this branch runs whenever the anchor's left edge is
			// above 0. For example, screen 1080, left 200, width 100 gives -780, clamped to xPos 0, and
			// arrowPos 250.
			if (anchorRect.left + rootWidth > screenWidth) {
				xPos = anchorRect.left - (rootWidth - iss[2]);
				xPos = (xPos < 0) ? 0 : xPos;

				arrowPos = anchorRect.centerX() - xPos;
			} else {
				// Reached only when the anchor's left edge is 0 or less. For example, left 0 and
				// width 100 on a 1080 screen give xPos 0 and arrowPos 50.
				if (iss[2] > rootWidth) {
					// Anchor wider than the root: center on the anchor
					xPos = anchorRect.centerX() - rootWidth / 2;
				} else {
					// Align left side with anchor
					xPos = anchorRect.left;
				}

				arrowPos = anchorRect.centerX() - xPos;
			}

			// Some computation to center the arrow relative to anchor
			int arrowWidth = marrow_up.getMeasuredWidth();
			int arr_xpos = arrowPos - arrowWidth / 2;
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) marrow_up
					.getLayoutParams();

			// The existing LayoutParams are changed in place, and the new margins take effect on
			// the next layout pass.
			mlp.leftMargin = arr_xpos;
			mlp.topMargin = anchorRect.top;
			ViewGroup.MarginLayoutParams mlp_s = (ViewGroup.MarginLayoutParams) mScroller
					.getLayoutParams();
			mlp_s.topMargin = anchorRect.bottom - 7;
		} catch (Exception ee) {

		}

	}

	/**
	 * Picks one of four images from playPauseShowsPlay and the pressed flag, and never changes the
	 * flag. Every caller in this class passes false.
	 */
	private void showPlayPause(boolean pressed) {

		if (playPauseShowsPlay) {
			if (pressed)
				playPauseButton
						.setImageResource(R.drawable.play_button_pressed);
			else
				playPauseButton
						.setImageResource(R.drawable.play_button_normal);
		} else {
			if (pressed)
				playPauseButton
						.setImageResource(R.drawable.pause_button_pressed);
			else
				playPauseButton
						.setImageResource(R.drawable.pause_button_normal);
		}
	}

	/**
	 * Reads the tag set on the row in onCreate: the link at index 3, the title at index 0 and the
	 * value at index 1 go to the factory. A failure to build or start the playable is only logged.
	 */
	View.OnClickListener myAudioItemClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			try {
				showPlayPause(false);
				String[] selectedaudio = (String[]) v.getTag();
				Playable audio;

				try {

					audio = Playable.PlayableFactory.fromURL(selectedaudio[3],
							selectedaudio[0], DMAudioList.class,
							selectedaudio[1]);

					playSingleNow(audio, DMAudioList.this, DMAudioList.class);

				} catch (Exception e) {
					Log.d("MainPage", "GoogleAnalyticsTracker" + e.toString());

				}

			} catch (Exception ww) {

			}

		}

	};

	/**
	 * Immediately starts playing the given playable
	 */
	public void playSingleNow(final Playable playable, final Context cxt,
			final Class<?> clas) {
		playNow(playable, "soltanex.android.audio.PLAY_SINGLE", cxt, clas);
	}

	/**
	 * Starts the play service
	 */
	public void playNow(final Playable playable, final String action,
			final Context cxt, final Class<?> clas) {
		// The playable travels as the PLAYABLE_TYPE extra. The header title is set straight after
		// the service is started, before any broadcast confirms playback, and this is what unlocks
		// play/pause and refresh.
		final Intent intent = new Intent(cxt, PlaybackService.class);
		intent.setAction(action);
		intent.putExtra("PLAYABLE_TYPE", playable);
		cxt.startService(intent);
		mtxt_media_title.setText(UnicodeUtil.unicode2tsc(playable.getTitle()));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mtxt_media_title.setTypeface(tf);

		} else {
			// for other devices
			mtxt_media_title.setTypeface(tf, Typeface.BOLD);

		}

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		seekBar.setProgress(progress);
		// Only user drags are sent on, as SEEK_TO with the progress as the position extra.
		// Progress set by the update receiver arrives with fromUser false and is not sent back to
		// the service.
		if (fromUser) {
			final Intent intent = new Intent(DMAudioList.this,
					PlaybackService.class);
			intent.setAction("soltanex.android.audio.SEEK_TO");
			intent.putExtra("soltanex.android.audio.SEEK_TO", progress);
			startService(intent);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		changingProgress = true;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		changingProgress = false;
	}

	private class PlaybackChangeReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			String title = intent.getStringExtra("soltanex.android.audio.TITLE");

		}

	}

	/**
	 * Applies progress broadcasts to the header. Duration and position are read as milliseconds
	 * for the time text, and the downloaded value drives the secondary progress.
	 */
	private class PlaybackUpdateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			int duration = intent.getIntExtra("soltanex.android.audio.DURATION", 1);
			// A missing duration defaults to 1, and that value is treated as no data: the header
			// stays as it is.
			if (duration == 1) {
				Log.v(LOG_TAG, "Playback update; no duration dropout");
			} else {
				final int position = intent.getIntExtra(
						"soltanex.android.audio.POSITION", 0);
				final int downloaded = intent.getIntExtra(
						"soltanex.android.audio.DOWNLOADED", 1);
				final boolean playing = intent.getBooleanExtra(
						"soltanex.android.audio.IS_PLAYING", false);
				// While the user is dragging, max and progress are left alone, but the downloaded
				// (secondary) progress still updates.
				if (!changingProgress) {
					DMAudioList.this.progressBar.setMax(duration);
					DMAudioList.this.progressBar.setProgress(position);
				}
				DMAudioList.this.progressBar.setSecondaryProgress(downloaded);

				// Builds "m:ss / m:ss". For example, position 75000 and duration 605000 give "1:15
				// / 10:05". Minutes are not wrapped at 60.
				final StringBuilder sb = new StringBuilder(13);
				sb.append(position / (60 * 1000));
				sb.append(':');
				final int secs = (position / 1000) % 60;
				if (secs < 10) {
					sb.append('0');
				}
				sb.append(secs);
				sb.append(" / ");
				sb.append(duration / (60 * 1000));
				sb.append(':');
				final int secs2 = (duration / 1000) % 60;
				if (secs2 < 10) {
					sb.append('0');
				}
				sb.append(secs2);

				txts.setText(sb.toString());

				// The image is out of step when the playing state equals the flag, that is playing
				// while showing play or paused while showing pause. Only then is the image swapped
				// and the flag flipped.
				if (playing == playPauseShowsPlay) {
					if (playing) {
						playPauseButton
								.setImageResource(R.drawable.pause_button_normal);
						playPauseShowsPlay = false;
					} else {
						playPauseButton
								.setImageResource(R.drawable.play_button_normal);
						playPauseShowsPlay = true;
					}
				}
			}
		}

	}

	private class PlaybackErrorReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.d(LOG_TAG, "Playback error received - toasting message");
			String label = "Unknown error occurred.";
			// Compared against PLAYBACK_SERVICE_ERROR ordinals. A missing extra (-1) or any other
			// value keeps the generic message.
			final int ev = intent.getIntExtra("soltanex.android.audio.ERROR", -1);
			if (ev == PlaybackService.PLAYBACK_SERVICE_ERROR.Playback
					.ordinal()) {
				label = "Cannot retrive Audio";
			} else if (ev == PlaybackService.PLAYBACK_SERVICE_ERROR.Connection
					.ordinal()) {
				label = "connection_error";
			}
			Toast.makeText(context, label, Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// On a configuration change the three receivers are unregistered here and nothing is
		// retained. The nulled fields make the later onStop and onDestroy calls skip them.
		try {
			if (changeReceiver != null) {
				unregisterReceiver(changeReceiver);
				changeReceiver = null;
			}
		} catch (Exception e) {
		}

		try {
			if (updateReceiver != null) {
				unregisterReceiver(updateReceiver);
				updateReceiver = null;
			}
		} catch (Exception e) {
		}
		try {
			if (errorReceiver != null) {
				unregisterReceiver(errorReceiver);
				errorReceiver = null;

			}
		} catch (Exception e) {
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		// Back calls playstop before finishing, the same as the close button.
		AMI.playstop(this);
		finish();
	}

	@Override
	protected void onDestroy() {

		try {
			if (changeReceiver != null) {
				unregisterReceiver(changeReceiver);
				changeReceiver = null;
			}
		} catch (Exception e) {
		}

		try {
			if (updateReceiver != null) {
				unregisterReceiver(updateReceiver);
				updateReceiver = null;
			}
		} catch (Exception e) {
		}
		try {
			if (errorReceiver != null) {
				unregisterReceiver(errorReceiver);
				errorReceiver = null;

			}
		} catch (Exception e) {
		}
		try {
			super.onDestroy();
		} catch (Exception e) {
		}
	}

	@Override
	protected void onStop() {

		try {
			// onRestart registers the receivers again when the screen comes back.
			if (changeReceiver != null) {
				unregisterReceiver(changeReceiver);
				changeReceiver = null;
			}
		} catch (Exception e) {
		}

		try {
			if (updateReceiver != null) {
				unregisterReceiver(updateReceiver);
				updateReceiver = null;
			}
		} catch (Exception e) {
		}
		try {
			if (errorReceiver != null) {
				unregisterReceiver(errorReceiver);
				errorReceiver = null;

			}
		} catch (Exception e) {
		}
		super.onStop();

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// onStop unregistered the receivers. They are registered again, with the same sticky
		// replays as in onCreate, when the header was built there.
		if (progressBar != null) {
			try {
				changeReceiver = new PlaybackChangeReceiver();
				Intent intent = registerReceiver(changeReceiver,
						new IntentFilter("soltanex.android.audio.CHANGE"));
				if (intent != null) {
					changeReceiver.onReceive(this, intent);
				}
				errorReceiver = new PlaybackErrorReceiver();
				registerReceiver(errorReceiver, new IntentFilter(
						"soltanex.android.audio.ERROR"));
				updateReceiver = new PlaybackUpdateReceiver();
				intent = registerReceiver(updateReceiver, new IntentFilter(
						"soltanex.android.audio.UPDATE"));
				if (intent != null) {
					updateReceiver.onReceive(this, intent);
				}
			} catch (Exception ee) {

			}
		}
	}

}
