// Stand-in for the game's class_26: a world's saved states by id, read from <world>/data/<id>.json
// when first asked for, and written back there when they changed.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {

    private final File directory;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(File directory) {
        this.directory = directory;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> creator, String id) {

        return (T) states.computeIfAbsent(id, key -> {
            File file = new File(directory, key + ".json");
            if (!file.exists()) {
                return creator.get();
            }
            // A file that cannot be read throws here, while the game's manager logs the error and
            // falls back to creating a fresh state.
            try (FileReader in = new FileReader(file)) {
                return reader.apply(class_2487.fromJson(JsonParser.parseReader(in).getAsJsonObject()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** For the host: writes every changed state. */
    public void save() {

        directory.mkdirs();

        states.forEach((id, state) -> {
            if (!state.dirty) {
                return;
            }
            try (FileWriter out = new FileWriter(new File(directory, id + ".json"))) {
                out.write(state.method_75(new class_2487()).toJson().toString());
                state.dirty = false;
            } catch (IOException e) {
                // A failed write throws and skips the states not yet written, while the game logs
                // the failure and goes on saving.
                throw new UncheckedIOException(e);
            }
        });
    }
}
