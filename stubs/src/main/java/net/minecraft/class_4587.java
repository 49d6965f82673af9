// Stand-in for the game's class_4587: a stack of scales for what the draw context paints.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {

    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new float[] {1.0f, 1.0f});
    }

    public void method_22903() {
        stack.push(stack.peek().clone());
    }

    public void method_22905(float x, float y, float z) {
        stack.peek()[0] *= x;
        stack.peek()[1] *= y;
    }

    public void method_22909() {
        stack.pop();
    }

    float scaleX() {
        return stack.peek()[0];
    }

    float scaleY() {
        return stack.peek()[1];
    }
}
