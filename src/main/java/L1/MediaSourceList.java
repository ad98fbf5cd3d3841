package L1;

/** The list of child sources: events go to listener j on handler k. */
public final class MediaSourceList {
    public final f0.F_2 j;
    public final L.SystemHandlerWrapper k;

    public MediaSourceList(f0.F_2 listener, L.SystemHandlerWrapper handler) {
        j = listener;
        k = handler;
    }
}
