// Stand-in for the game's class_1657: a player, with what it holds in each hand.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1657 {

    private final String name;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1657(String name) {
        this.name = name;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    /** For the host. */
    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    @Override
    public String toString() {
        return name;
    }
}
