package I;

/** A track format with sample MIME type m. */
public final class Format {
    /**
     * May be null; MimeTypes.k then reports not video.
     */
    public String m;
}
