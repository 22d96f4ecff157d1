/*
 * Process-wide publish and subscribe by string tag. Receivers are registered under an owner
 * object, and post calls every receiver, under any owner, whose name equals the tag. Owners are
 * held as WeakHashMap keys, so an owner's receivers drop out once nothing else references it, or
 * explicitly through unregister.
 */
package com.bellavio.gemallapp.crypto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class EventBus {
    private Map<Object, List<EventReceiver>> listeners;
    private static EventBus instance = new EventBus();

    public static synchronized EventBus getInstance() {
        return instance;
    }

    public EventBus() {
        listeners = new WeakHashMap<Object, List<EventReceiver>>();
    }

    /**
     * Receivers are appended, so registering the same receiver twice makes it receive each post
     * twice.
     */
    public void register(Object owner, EventReceiver receiver) {
        List<EventReceiver> list = listeners.get(owner);
        if (null == list) {
            list = new ArrayList<EventReceiver>();
            list.add(receiver);
            listeners.put(owner, list);
        } else {
            list.add(receiver);
        }
    }

    public void unregister(Object owner) {
        listeners.remove(owner);
    }

    public void post(String messageTag) {
        post(messageTag, (EventMessage) null);
    }

    /**
     * A receiver with a null name throws NullPointerException here, since equals is called on the
     * name.
     */
    public void post(String messageTag, EventMessage messagePack) {
        Collection<List<EventReceiver>> values = listeners.values();
        for (List<EventReceiver> list : values) {
            for (EventReceiver eventReceiver : list) {
                if (eventReceiver.getName().equals(messageTag)) {
                    eventReceiver.receive(messagePack);
                }
            }

        }
    }

    /**
     * A null literal passed as data resolves to the EventMessage overload, so receivers get null
     * rather than a wrapper.
     */
    public void post(String messageTag, Object data) {
        post(messageTag, new EventMessage(data));
    }
}
