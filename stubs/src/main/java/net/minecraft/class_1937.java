// Stand-in for the game's class_1937: a world with its time of day in ticks (24000 a day).
package net.minecraft;

public class class_1937 {

    public final boolean field_9236;

    private long timeOfDay;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public long method_8532() {
        return timeOfDay;
    }

    /** For the host. */
    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }
}
