package icy;

/** The metadata headers a radio stream sent with its response; a period with them cannot seek. */
public final class StreamHeaders {
}
