/*
 * Robolectric tests for debug-meta loading, level-filtered logging, a JSON writer with a nesting
 * limit, a static shared registry, a deque-backed stack, a load-once byte supplier, a URL holder
 * and envelopes. Logging goes through AndroidLogger to the "Sentry" tag, where ShadowLog captures
 * it so logs() can check what was written. The registry test resets the static j1_2.p before and
 * after so that it starts from and leaves no shared instance.
 */
package io.sentry;

import static org.junit.Assert.*;

import io.sentry.android.core.AndroidLogger;
import io.sentry.internal.debugmeta.c_2;
import java.io.File;
import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingRolesTest {
    private final ILogger logger = new AndroidLogger();

    private static List<String> logs() {
        // Returns only the message text of entries under the "Sentry" tag, in the order they were
        // logged.
        return ShadowLog.getLogsForTag("Sentry").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static ClassLoader loader(URL... urls) {
        // Answers every getResources call with the same URLs whatever the name, so the code under
        // test reads exactly the given files.
        return new ClassLoader() {
            @Override
            public Enumeration<URL> getResources(String name) {
                return Collections.enumeration(Arrays.asList(urls));
            }
        };
    }

    private static URL file(String text) throws Exception {
        File file = File.createTempFile("meta", ".properties");
        Files.write(file.toPath(), text.getBytes());
        return file.toURI().toURL();
    }

    @Test
    public void debugMetaLoadsEveryFileAndSkipsMalformedOnes() throws Exception {
        // Through the default constructor, the first properties found on the test classpath are
        // expected to have build=1.
        assertEquals("1", ((Properties) new c_2(logger).loadDebugMeta().get(0)).getProperty("build"));
        List meta = new c_2(logger, 0, loader(file("a=\\uZZ"), file("a=2"))).loadDebugMeta();
        assertEquals(1, meta.size());
        assertEquals("2", ((Properties) meta.get(0)).getProperty("a"));
        assertTrue(logs().stream().anyMatch(log -> log.contains("is malformed")));
        // With no resources found, the result is null rather than an empty list.
        assertNull(new c_2(logger, 0, loader()).loadDebugMeta());
    }

    @Test
    public void diagnosticLoggerFiltersByDebugAndLevel() {
        SentryOptions options = new SentryOptions();
        options.diagnosticLevel = SentryLevel.WARNING;
        c_2 filtered = new c_2(options, logger);
        // ERROR is above the WARNING threshold but still dropped because debug is off.
        filtered.log(SentryLevel.ERROR, "off");
        options.debug = true;
        filtered.log(SentryLevel.INFO, "low");
        filtered.log(SentryLevel.WARNING, "equal");
        filtered.log(SentryLevel.ERROR, "high %s", "x");
        // Once debug is on, INFO falls below WARNING and is dropped, WARNING passes at equal
        // level, and ERROR passes with its format argument applied.
        assertEquals(Arrays.asList("equal", "high x"), logs());
    }

    @Test
    public void jsonWriterWritesNestedValuesToTheMaxDepth() {
        // LinkedHashMap keeps insertion order, so the expected string can fix the order of the
        // keys.
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("d", Collections.singletonMap("deep", 1));
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("s", "q\"");
        value.put("l", Arrays.asList(1.5, true, null));
        value.put("a", new int[] {2});
        value.put("m", inner);
        StringWriter out = new StringWriter();
        new j1_2(out, 2).v().A("a").m(1).A("b").D(false).A("c").x(logger, value).F();
        // Beyond the depth limit of 2 given to the writer, the innermost map is written as null at
        // "deep"; the quote is escaped, and the int array is written as a JSON array.
        assertEquals("{\"a\":1,\"b\":false,\"c\":{\"s\":\"q\\\"\",\"l\":[1.5,true,null],\"a\":[2],\"m\":{\"d\":{\"deep\":null}}}}", out.toString());
    }

    @Test
    public void jsonWriterRejectsNonFiniteNumbersAndDanglingNames() {
        j1_2 json = new j1_2(new StringWriter(), 2);
        json.v().A("n");
        // Closing while a name has no value throws IllegalStateException, and NaN is rejected with
        // IllegalArgumentException because JSON has no non-finite numbers.
        assertThrows(IllegalStateException.class, () -> json.F());
        assertThrows(IllegalArgumentException.class, () -> json.o(Double.NaN));
    }

    @Test
    public void sharedRegistryAddsAndDrops() {
        // Clearing the static field makes L build a fresh instance; it is cleared again at the end
        // so later tests do not inherit this one.
        j1_2.p = null;
        j1_2 registry = j1_2.L();
        assertSame(registry, j1_2.L());
        registry.E("integration");
        registry.G("package", "1.0");
        assertTrue(((Set) registry.n).contains("integration"));
        assertEquals("package", ((io.sentry.protocol.SentryPackage) ((Set) registry.o).iterator().next()).name);
        assertEquals("integration is required.", assertThrows(IllegalArgumentException.class, () -> registry.E(null)).getMessage());
        registry.H();
        // After H, adding throws NullPointerException.
        assertThrows(NullPointerException.class, () -> registry.E("again"));
        j1_2.p = null;
    }

    @Test
    public void stackPeeksItsTopItem() {
        T1_2 top = new T1_2();
        j1_2 stack = new j1_2(logger, new T1_2());
        ((java.util.concurrent.LinkedBlockingDeque) stack.n).push(top);
        assertSame(top, stack.T());
    }

    @Test
    public void bytesLoadOnceAndNullGivesEmpty() throws Exception {
        int[] calls = {0};
        // calls counts how often the callable runs; two K calls returning the same array after one
        // run show the result is kept.
        j1_2 bytes = new j1_2((Callable) () -> new byte[] {(byte) ++calls[0]});
        assertSame(bytes.K(), bytes.K());
        assertEquals(1, calls[0]);
        // A callable that returns null yields a zero-length array instead of null.
        assertEquals(0, new j1_2((Callable) () -> null).K().length);
    }

    @Test
    public void urlHolderTakesOnlyValidUrls() throws Exception {
        assertEquals(new URL("https://k@host/1"), new c_2("https://k@host/1", new HashMap()).n);
        // A string that is not a URL fails construction with IllegalArgumentException rather than
        // storing null.
        assertThrows(IllegalArgumentException.class, () -> new c_2("not a url", new HashMap()));
    }

    @Test
    public void envelopesHoldHeaderAndItems() {
        SentryEnvelopeItem envelopeItem = new SentryEnvelopeItem();
        io.sentry.protocol.SentryId eventId = new io.sentry.protocol.SentryId("0A1B-2c3d");
        c_2 envelope = new c_2(eventId, new io.sentry.protocol.SdkVersion(), envelopeItem);
        // The id is stored lower-cased with the dash removed, "0A1B-2c3d" becoming "0a1b2c3d".
        assertEquals("0a1b2c3d", ((SentryEnvelopeHeader) envelope.n).eventId.toString());
        assertEquals(Collections.singletonList(envelopeItem), envelope.o);
        List items = Collections.singletonList(envelopeItem);
        // This constructor keeps the given list instance rather than copying it.
        assertSame(items, new c_2((SentryEnvelopeHeader) envelope.n, items).o);
    }
}
