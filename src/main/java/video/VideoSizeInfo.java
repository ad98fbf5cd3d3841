package video;

/** A video's size in pixels. */
public final class VideoSizeInfo {
    /**
     * No checks: zero or negative sizes are stored as given.
     */
    public final int width;
    public final int height;

    public VideoSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
