// Stand-in for the game's class_1268: a player's hands.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND,
    OFF_HAND
}
