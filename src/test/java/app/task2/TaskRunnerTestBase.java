/*
 * Shared helpers run one TaskRunner synchronously for a kind and payload, and search Robolectric's
 * captured log for a substring.
 */
package app.task2;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLog;

abstract class TaskRunnerTestBase {
    static void run(int kind, Object payload) {
        new TaskRunner(kind, payload).run();
    }

    static void assertLogged(String text) {
        assertTrue(text, ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text)));
    }
}
