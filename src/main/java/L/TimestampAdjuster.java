package L;

/** Converts 90 kHz timestamps to microseconds, shifted by a. */
public final class TimestampAdjuster {
    public final long a;

    public TimestampAdjuster(long offsetUs) {
        a = offsetUs;
    }

    public long b(long timestamp90kHz) {
        // Example: 90000 ticks give 1000000 plus a; the multiply overflows past about 9.2e12
        // ticks.
        return timestamp90kHz * 1000000L / 90000L + a;
    }
}
