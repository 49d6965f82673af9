// Stand-in for the game's class_5481: one line of text ready to draw.
package net.minecraft;

public class class_5481 {

    private final String text;

    public class_5481(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
