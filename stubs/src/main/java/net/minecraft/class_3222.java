// Stand-in for the game's class_3222: a player connected to the server.
package net.minecraft;

public class class_3222 extends class_1657 {

    public class_3222(String name) {
        super(name);
    }
}
