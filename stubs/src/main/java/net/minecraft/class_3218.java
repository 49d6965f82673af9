// Stand-in for the game's class_3218: a world on the server, with its saved states.
package net.minecraft;

public class class_3218 extends class_1937 {

    private final class_26 states;

    public class_3218(class_26 states) {
        super(false);
        this.states = states;
    }

    public class_26 method_17983() {
        return states;
    }
}
