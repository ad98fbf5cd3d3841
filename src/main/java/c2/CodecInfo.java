package c2;

/** A codec, by name a. */
public final class CodecInfo {
    public final String a;

    public CodecInfo(String name) {
        // The name is stored as given, with no check for null or empty.
        a = name;
    }
}
