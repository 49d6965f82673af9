// Stand-in for the game's class_327: a text renderer whose glyphs are all 6 pixels wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {

    public int method_1727(String text) {
        return text.length() * 6;
    }

    /** Wraps at spaces into lines no wider than width; a longer word keeps a line of its own. */
    public List<class_5481> method_1728(class_2561 text, int width) {

        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();

        for (String word : text.toString().split(" ")) {
            if (line.length() > 0 && method_1727(line + " " + word) > width) {
                lines.add(new class_5481(line.toString()));
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }

        if (line.length() > 0) {
            lines.add(new class_5481(line.toString()));
        }

        return lines;
    }
}
