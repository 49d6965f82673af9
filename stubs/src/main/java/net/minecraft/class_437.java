// Stand-in for the game's class_437: a screen with its buttons. The host opens it at the GUI size,
// renders it and clicks it; a click presses the button under the point.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {

    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    private final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 child) {
        children.add(child);
        return child;
    }

    protected void method_41843() {
        children.clear();
        method_25426();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.render(context, field_22793);
        }
    }

    /** For the host: sizes the screen and builds its buttons. */
    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        method_41843();
    }

    /** For the host. */
    public void click(int x, int y) {
        for (class_4185 child : List.copyOf(children)) {
            if (child.isMouseOver(x, y)) {
                child.press();
                return;
            }
        }
    }
}
