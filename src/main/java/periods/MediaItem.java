package periods;

import events.PeriodId;

/** The media-side period id. */
public class MediaItem extends PeriodId {
    public MediaItem(Object uid) {
        // Lookups match it by uid alone, as for any PeriodId.
        super(uid);
    }
}
