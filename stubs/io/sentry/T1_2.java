// Stand-in for Sentry's stack item: one entry of the hub's scope stack.
package io.sentry;

public final class T1_2 {
}
