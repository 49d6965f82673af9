// Stand-in for the game's class_2540: a packet buffer that writes to and reads from a netty
// ByteBuf. A string is its UTF-8 length as an int, then its bytes; a collection is its size, then
// each element.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.BiConsumer;

public class class_2540 {

    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_10814(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    /** For the receiving side: reads what method_10814 wrote. */
    public String readString() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public <T> void method_34062(Collection<T> collection, BiConsumer<class_2540, T> writer) {
        buf.writeInt(collection.size());
        for (T element : collection) {
            writer.accept(this, element);
        }
    }

    public class_2540 writeBoolean(boolean value) {
        buf.writeBoolean(value);
        return this;
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public class_2540 writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }
}
