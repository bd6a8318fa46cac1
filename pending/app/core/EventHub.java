/*
 * Builds a hub starting with an in-memory store, an initial PageWrapper state and an empty
 * listener list, then registers a listener bound to this hub; registration comes last, after every
 * field is set, and fails if the source is not an OutlineEntry.
 */
package app.core;

import java.util.ArrayList;

import app.pages.PageWrapper;

import app.outline.OutlineEntry;

import db.MemoryStore;
import db.Store;
import app.state.State;
import app.events.EventSource;

public final class EventHub {
    public volatile Store store;
    public final ArrayList listeners;
    public volatile State state;

    public EventHub(EventSource eventSource) {
        Store store = new MemoryStore();
        State state = new PageWrapper(11, null);
        this.store = store;
        this.listeners = new ArrayList();
        this.state = state;
        ((OutlineEntry) eventSource).register(new EventHubListener(this));
    }
}
