/*
 * Starts VideoPlayer with the row a section's video list sends. It checks the labels, the path and
 * start the VideoView received, and the placeholder image and progress view, which stay up until
 * the video reports that it is prepared.
 */
package com.soltanex.dinamalartab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The video page. Robolectric's VideoView plays nothing: it records the path and the start, and the
 * test gives the prepared callback the media framework would give.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class VideoPlayerTest {

	/** A section's video list sends {title, video URL, "6", duration, date} (NewsActivity). */
	@Test
	public void playsTheVideoWithTitleAndDateAndHidesThePlaceholderWhenPrepared() throws Exception {
		Bundle b = new Bundle();
		String url = "http://rss.newsdaily.example/videos/v311.mp4";
		// Index 0 is the title and 4 the date, both repeated in the labels, and 1 is the path
		// handed to the VideoView; 2 and 3 are not checked here.
		b.putStringArray("iarray", new String[] { "Jallikattu highlights", url, "6", "02:15", "10-05-2024" });
		VideoPlayer player = AppRunner.start(VideoPlayer.class, b);

		// The header joins the Videos: prefix, the title, On: and the date.
		assertEquals("Videos:Jallikattu highlights On:10-05-2024", ((TextView) player.findViewById(R.id.surfacetxt)).getText().toString());
		assertEquals("Jallikattu highlights", ((TextView) player.findViewById(R.id.surfacetxta)).getText().toString());
		assertEquals("Published On :10-05-2024", ((TextView) player.findViewById(R.id.pubdttxt)).getText().toString());
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.surface));
		assertEquals(url, video.getVideoPath());
		// START shows that start() was called right after the path was set, before any prepare.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		assertEquals(View.VISIBLE, player.findViewById(R.id.videoimg).getVisibility());

		// Until this callback runs, both the placeholder and the progress view stay up; afterwards
		// both are gone.
		video.getOnPreparedListener().onPrepared(new MediaPlayer());
		assertEquals(View.GONE, player.findViewById(R.id.videoimg).getVisibility());
		assertEquals(View.GONE, player.findViewById(R.id.vprogrss).getVisibility());
	}
}
