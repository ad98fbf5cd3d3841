// Stand-in for Sentry's replay recorder config: recording size a x b, frame rate e, bit rate f.
package io.sentry.android.replay;

public final class ScreenshotRecorderConfig {
    public final int a;
    public final int b;
    public final int e;
    public final int f;

    public ScreenshotRecorderConfig(int a, int b, float c, float d, int e, int f) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
    }
}
