/*
 * Shared string keys that components use to store and read extra values, plus no data of its own.
 * The private constructor blocks instances, so callers use only the static fields.
 */
package com.soltanex.audiotest;

public class Constants {
    private Constants() {}

    /**
     * Each value is a lookup key, so two constants with the same text would write over each
     * other's extra.
     */
    public static final String EXTRA_STORY_ID = "story_id";
    public static final String EXTRA_STATION_ID = "station_id";
    public static final String EXTRA_TOPIC_ID = "topic_id";
    public static final String EXTRA_SUBACTIVITY_ID = "subactivity_id";
    public static final String EXTRA_PODCAST_URL = "podcast_rss_feed_url";
    public static final String EXTRA_GROUPING = "extra_grouping";
    public static final String EXTRA_DESCRIPTION = "extra_description";
    public static final String EXTRA_SIZE = "extra_size";
    public static final String EXTRA_ON_AIR = "program_is_on_air";
    public static final String EXTRA_STATION_LIST_MODE = "mode_for_station_list_activity";
    public static final String EXTRA_LIVE_STREAM_RSS_URL = "guide.publicbroadcasting.net query url";
    public static final String EXTRA_STORY_ID_LIST = "list_of_story_ids";
    public static final String EXTRA_ACTIVITY_DATA = "activity_data";
    public static final String EXTRA_QUERY_URL = "query_url";
    public static final String EXTRA_QUERY_TERM = "query_term";
    public static final String EXTRA_TEASER_ONLY = "teaser_only";

}
