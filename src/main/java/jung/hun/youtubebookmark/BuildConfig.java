package jung.hun.youtubebookmark;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
