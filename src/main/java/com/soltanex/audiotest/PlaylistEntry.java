/*
 * Immutable record of one playlist entry, with every field final and set once by a constructor.
 */
package com.soltanex.audiotest;

/**
 * A data object class to store individual playlist entries.
 */
public class PlaylistEntry {
    public final long id;
    public final String url;
    public final String title;
    public final boolean isStream;
    public final int playOrder;
    public final String storyID;

    public PlaylistEntry(long id, String url, String title, boolean isStream, int playOrder) {
        // Delegates with a null storyID, so entries built this way carry no story link.
        this(id, url, title, isStream, playOrder, null);
    }

    public PlaylistEntry(long id, String url, String title, boolean isStream, int playOrder, String storyID) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.isStream = isStream;
        this.playOrder = playOrder;
        this.storyID = storyID;
    }

}
