package views;

import holders.Holder;

/** An entry whose holder keeps the view's state. */
public final class ViewEntry {
    /**
     * The holder reference never changes. State lives inside the holder.
     */
    public final Holder holder;

    public ViewEntry(Holder holder) {
        this.holder = holder;
    }
}
