/*
 * Holds a StateListener and an Object array in public, reassignable fields, with no methods.
 */
package app.state;

import events.StateListener;

public final class StateHolder {

  public StateListener listener;

  public Object[] elements;
}
