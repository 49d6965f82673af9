// Stand-in for the game's class_2487: a tag of named ints and nested tags. The saved states are
// written to the world folder as JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 {

    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10566(String key, class_2487 tag) {
        entries.put(key, tag);
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 tag ? tag : new class_2487();
    }

    /**
     * Keys come back in insertion order in this stub, since entries is a LinkedHashMap, whereas
     * the game's compound keeps a HashMap, so its key order is not fixed.
     */
    public Set<String> method_10541() {
        return entries.keySet();
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Integer value ? value : 0;
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        entries.forEach((key, value) -> {
            if (value instanceof class_2487 tag) {
                json.add(key, tag.toJson());
            } else {
                json.addProperty(key, (Integer) value);
            }
        });
        return json;
    }

    static class_2487 fromJson(JsonObject json) {
        class_2487 tag = new class_2487();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                tag.method_10566(entry.getKey(), fromJson(entry.getValue().getAsJsonObject()));
            } else {
                tag.method_10569(entry.getKey(), entry.getValue().getAsInt());
            }
        }
        return tag;
    }
}
