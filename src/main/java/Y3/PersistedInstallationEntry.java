/*
 * Holds seven values set once by the constructor; the fields carry no behavior.
 */
package Y3;

/** An installation entry; b is the registration status, 1 to 5. */
public final class PersistedInstallationEntry {
    public final String a;
    /**
     * The constructor stores b as given, without checking the 1 to 5 range.
     */
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public PersistedInstallationEntry(String a, int b, String c, String d, long e, long f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
