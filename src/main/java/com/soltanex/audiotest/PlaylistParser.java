package com.soltanex.audiotest;

import java.util.List;

/**
 * Parses a playlist and exposes the URLs it lists.
 */
public interface PlaylistParser {

	/*
	 * Return urls of podcasts in the playlist in order. 
	 */
	public List<String> getUrls();

}
