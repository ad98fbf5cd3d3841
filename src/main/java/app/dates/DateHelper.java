package app.dates;

import java.time.OffsetDateTime;
import java.util.Date;

/**
 * Converts between ISO-8601 timestamps, epoch milliseconds and java.util.Date.
 */
public final class DateHelper {
    /** Reads an ISO-8601 timestamp with its offset, e.g. "2024-05-01T10:00:00.000Z". */
    public static Date parse(String timestamp) {
        // Input without an offset throws DateTimeParseException, and Date drops any digits finer
        // than a millisecond.
        return Date.from(OffsetDateTime.parse(timestamp).toInstant());
    }

    public static Date fromMillis(long millis) {
        return new Date(millis);
    }
}
