// Stand-in for the game's class_18: a state saved with the world once it is marked changed.
package net.minecraft;

public abstract class class_18 {

    boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt);

    public void method_80() {
        dirty = true;
    }
}
