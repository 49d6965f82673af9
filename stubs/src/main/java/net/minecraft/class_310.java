// Stand-in for the game's class_310: the client, with the screen it shows on a fixed GUI size.
// Everything runs on one thread, so execute runs the task at once.
package net.minecraft;

public class class_310 {

    public static final int GUI_WIDTH = 480;
    public static final int GUI_HEIGHT = 270;

    private static class_310 instance;

    private class_437 screen;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(GUI_WIDTH, GUI_HEIGHT);
            System.out.println("[Client] Opened " + screen.getClass().getSimpleName());
        }
    }

    public void execute(Runnable task) {
        task.run();
    }

    /** For the host: the open screen, or null. */
    public class_437 getScreen() {
        return screen;
    }
}
