/*
 * Payload for EventBus posts: one data object set at construction, plus map entries for extra
 * values.
 */
package com.bellavio.gemallapp.crypto;

import java.util.HashMap;

public class EventMessage extends HashMap<Object, Object> {
  private Object data = null;

  public EventMessage() {}

  public EventMessage(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }
}
