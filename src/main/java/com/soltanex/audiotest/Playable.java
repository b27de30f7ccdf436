/*
 * Carries one stream's URL and display title to the playback service. The constructor is private,
 * so instances come only from PlayableFactory.fromURL, and the service reads url directly from the
 * package-private field.
 */
package com.soltanex.audiotest;

import java.io.Serializable;

/**
 * One audio item for PlaybackService: the stream URL and the title shown for it. It travels in
 * the service intent as a Serializable extra (PLAYABLE_TYPE).
 */
public class Playable implements Serializable {

	private static final long serialVersionUID = 1L;

	final String url;
	private final String title;

	private Playable(String url, String title) {
		this.url = url;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public static class PlayableFactory {

		/**
		 * The calling activity and the English title are part of the callers' call but are not
		 * needed to play the stream.
		 */
		public static Playable fromURL(String url, String title, Class<?> activity, String englishTitle) {
			return new Playable(url, title);
		}
	}
}
