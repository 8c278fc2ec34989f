package jung.hun.youtubebookmark;

/**
 * Static helper that contains the developer keys used to authenticate requests
 * to the YouTube Data API (v3).
 */
public class DeveloperKey {
    /**
     * Compile-time constants are inlined, so changing them means rebuilding every class that reads
     * them.
     */
    public static final String DEVELOPER_ANDROID_KEY = "YOUR_ANDROID_API_KEY";
    public static final String DEVELOPER_SERVER_KEY="YOUR_SERVER_API_KEY";
}
