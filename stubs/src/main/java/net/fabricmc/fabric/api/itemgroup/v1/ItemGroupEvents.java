// Stand-in for the Fabric API's ItemGroupEvents: one event per item group, which the host fires
// when it fills that group.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;

public final class ItemGroupEvents {

    /** For the host: every group that has listeners, by its key. */
    public static final Map<Object, Event<ModifyEntries>> EVENTS = new LinkedHashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(Object groupKey) {
        return EVENTS.computeIfAbsent(groupKey, key -> new Event<>());
    }

    public interface ModifyEntries {

        void modifyEntries(FabricItemGroupEntries entries);
    }
}
