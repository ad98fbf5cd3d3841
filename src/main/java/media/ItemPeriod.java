package media;

import analytics.Period;

/** The media-side scratch period. */
public class ItemPeriod extends Period {
}
