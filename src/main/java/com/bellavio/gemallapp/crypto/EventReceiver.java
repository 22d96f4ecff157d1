/*
 * Base class for EventBus listeners. The name is the tag that post matches, so renaming a receiver
 * changes which posts reach it.
 */
package com.bellavio.gemallapp.crypto;

public abstract class EventReceiver {
  private String name;

  public EventReceiver(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public abstract void receive(EventMessage eventMessage);
}
