// Stand-in for Sentry's vendored JSON stream writer: writes JSON tokens to a Writer, tracking nesting on a scope stack.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

public final class JsonWriter {
    // Scopes on stack n: 1 empty array, 2 array, 3 empty object, 4 name written, 5 object,
    // 6 empty document, 7 document with its value. o is the stack size; 0 once closed.
    public final Writer m;
    public int[] n = new int[32];
    public int o;
    /** Lenient: non-finite numbers and more than one top-level value are allowed. */
    public boolean r;
    /** Name awaiting its value. */
    public String s;

    public JsonWriter(Writer out) {
        m = out;
        n[o++] = 6;
    }

    /** Writes the pending name, after a comma when the object has members already. */
    public void l() {
        if (s != null) {
            int top = n[o - 1];
            if (top == 5) {
                write(",");
            } else if (top != 3) {
                throw new IllegalStateException("Nesting problem.");
            }
            n[o - 1] = 4;
            k(s);
            s = null;
        }
    }

    /** Writes what must come before a value in the current scope, and moves the scope on. */
    public void a() {
        int top = n[o - 1];
        if (top == 2) {
            write(",");
        } else if (top == 4) {
            write(":");
        } else if (top == 7 && !r) {
            throw new IllegalStateException("JSON must have only one top-level value.");
        } else if (top != 1 && top != 6 && top != 7) {
            throw new IllegalStateException("Nesting problem.");
        }
        n[o - 1] = top == 4 ? 5 : top < 3 ? 2 : 7;
    }

    /** Closes the scope, which must be empty or nonempty, with close. */
    public void d(int empty, int nonempty, char close) {
        int top = n[o - 1];
        if (top != empty && top != nonempty) {
            throw new IllegalStateException("Nesting problem.");
        }
        if (s != null) {
            throw new IllegalStateException("Dangling name: " + s);
        }
        o--;
        write(String.valueOf(close));
    }

    public void f() {
        l();
        a();
        write("null");
    }

    /** Writes value quoted, escaping quotes, backslashes and control characters. */
    public void k(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : value.toCharArray()) {
            if (ch == '"' || ch == '\\') {
                out.append('\\').append(ch);
            } else if (ch < 0x20) {
                out.append(String.format("\\u%04x", (int) ch));
            } else {
                out.append(ch);
            }
        }
        write(out.append('"').toString());
    }

    /** Opens an array. */
    public void b() {
        l();
        a();
        if (o == n.length) {
            n = Arrays.copyOf(n, o * 2);
        }
        n[o++] = 1;
        write("[");
    }

    /** Closes an array. */
    public void c() {
        d(1, 2, ']');
    }

    // Writer failures pass unchecked, so callers that declare no exception can write.
    private void write(String text) {
        try {
            m.write(text);
        } catch (IOException e) {
            throw JsonWriter.<RuntimeException>sneaky(e);
        }
    }

    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
