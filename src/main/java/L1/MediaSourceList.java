package L1;

/** The list of child sources: events go to listener j on handler k. */
public final class MediaSourceList {
    /**
     * The P forwarders cast a.o to this class and call j.
     */
    public final f0.MediaSourceEventListener j;
    public final L.SystemHandlerWrapper k;

    public MediaSourceList(f0.MediaSourceEventListener listener, L.SystemHandlerWrapper handler) {
        j = listener;
        k = handler;
    }
}
