package I;

public final class MimeTypes {
    /** Whether the MIME type is a video type. */
    public static boolean k(String mimeType) {
        // Null is not video; the prefix match is case-sensitive.
        return mimeType != null && mimeType.startsWith("video/");
    }
}
