/*
 * Holds the constants used to build YouTube Data API v3 requests and read their JSON replies: the
 * search, playlists and playlist-items endpoints, the field names found at each nesting level of a
 * response, and the query parameter names. Several field names share a value, such as "id",
 * "kind", "channelId" and "videoId", because the same key appears at different depths. Each
 * constant names one depth, so code reading a response must pick the one that matches the object
 * it is in.
 */
package jung.hun.youtubebookmark;

public class Config {
    public static final String YOUTUBE_SEARCH_URL = "https://www.googleapis.com/youtube/v3/search";
    public static final String YOUTUBE_PLAYLISTS_URL = "https://www.googleapis.com/youtube/v3/playlists";

    public final static String YOUTUBE_PLAYLISTITEMS_URL =
            "https://www.googleapis.com/youtube/v3/playlistItems";

    public static final String YOUTUBE_KIND_TAG = "kind";
    public static final String YOUTUBE_ETAG_TAG = "etag";
    /**
     * The page tokens from a reply are sent back through YOUTUBE_PAGETOKEN_PARAM to fetch the next
     * or previous page.
     */
    public static final String YOUTUBE_NEXTPAGETOKEN_TAG = "nextPageToken";
    public static final String YOUTUBE_PREVPAGETOKEN_TAG = "prevPageToken";

    /**
     * Array of result resources; each entry carries the id, snippet and contentDetails objects
     * below.
     */
    public final static String YOUTUBE_ITEMS_TAG = "items";

    /**
     * In search results this key holds an object rather than a string, and its channelId is read
     * with the constant below.
     */
    public final static String YOUTUBE_ID_TAG = "id";
    public final static String YOUTUBE_ID_CHANNELID_TAG = "channelId";

    public final static String YOUTUBE_SNIPPET_TAG = "snippet";
    public final static String YOUTUBE_SNIPPET_PUBLISHEDAT_TAG = "publishedAt";
    public final static String YOUTUBE_SNIPPET_CHANNELID_TAG = "channelId";
    public final static String YOUTUBE_SNIPPET_TITLE_TAG = "title";
    public final static String YOUTUBE_SNIPPET_DESCRIPTION_TAG = "description";

    /**
     * Object keyed by the size names below, where each size holds its own url, width and height.
     */
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_TAG = "thumbnails";

    public final static String YOUTUBE_SNIPPET_THUMBNAILS_URL_TAG = "url";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_WIDTH_TAG = "width";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_HEIGHT_TAG = "height";

    public final static String YOUTUBE_SNIPPET_THUMBNAILS_DEFAULT_TAG = "default";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_MEDIUM_TAG = "medium";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_HIGH_TAG = "high";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_STANDARD_TAG = "standard";
    public final static String YOUTUBE_SNIPPET_THUMBNAILS_MAXRES_TAG = "maxres";

    public final static String YOUTUBE_CONTENTDETAILS_TAG = "contentDetails";
    public final static String YOUTUBE_CONTENTDETAILS_VIDEOIDTAG = "videoId";

    /**
     * Same key as YOUTUBE_ID_TAG, kept as a separate constant for reading playlist ids.
     */
    public final static String YOUTUBE_PLAYLISTID_TAG = "id";

    /**
     * Nested inside snippet; its videoId names the video a playlist item points to.
     */
    public final static String YOUTUBE_SNIPPET_RESOURCEID_TAG = "resourceId";
    public final static String YOUTUBE_SNIPPET_RESOURCEID_KIND_TAG = "kind";
    public final static String YOUTUBE_SNIPPET_RESOURCEID_VIDEOID_TAG = "videoId";

    /**
     * Query parameter names appended to the endpoint URLs; pageToken takes a token value read from
     * an earlier reply.
     */
    public static final String YOUTUBE_SEARCH_PARAM = "q";
    public static final String YOUTUBE_TYPE_PARAM = "type";
    public static final String YOUTUBE_PART_PARAM = "part";
    public static final String YOUTUBE_KEY_PARAM = "key";
    public final static String YOUTUBE_PAGETOKEN_PARAM = "pageToken";
    public final static String YOUTUBE_CHANNELID_PARAM = "channelId";
    public final static String YOUTUBE_PLAYLISTID_PARAM = "playlistId";
    public final static String YOUTUBE_MAXRESULTS_PARAM = "maxResults";
}
