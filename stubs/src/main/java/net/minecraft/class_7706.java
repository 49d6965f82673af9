// Stand-in for the game's class_7706: the keys of its item groups; only the one the mod adds to.
package net.minecraft;

public final class class_7706 {

    public static final class_2960 field_41060 = new class_2960("minecraft", "field_41060");
}
