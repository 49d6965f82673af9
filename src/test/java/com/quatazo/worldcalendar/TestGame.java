package com.quatazo.worldcalendar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.class_332;

/**
 * Each test class runs in its own JVM, in target/test-run, as one start of the game.
 */
final class TestGame {

    interface Action {
        void run() throws Exception;
    }

    /** Removes config/ and world/ left by an earlier test class. */
    static void clean() throws IOException {
        for (String folder : new String[] {"config", "world"}) {
            File root = new File(folder);
            if (root.exists()) {
                try (var paths = Files.walk(root.toPath())) {
                    paths.sorted((a, b) -> b.compareTo(a)).forEach(path -> path.toFile().delete());
                }
            }
        }
    }

    static void write(String path, String text) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }

    /** What the action printed to the console. */
    static String output(Action action) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        console.print(printed);
        return printed.toString();
    }

    static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The colour the text was drawn in, or null when it was not drawn. */
    static Integer colour(class_332 context, String text) {
        return context.texts.stream().filter(t -> t.text().equals(text)).map(class_332.DrawnText::color)
                .findFirst().orElse(null);
    }
}
