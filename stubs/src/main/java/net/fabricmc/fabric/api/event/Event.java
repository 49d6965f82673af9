// Stand-in for the Fabric API's Event: it keeps the registered listeners for the host to call.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {

    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    /** For the host: the listeners in registration order. */
    public List<T> listeners() {
        return listeners;
    }
}
