// Stand-in for the game's class_332: a draw context that paints on an image. Textures are read
// from the classpath (a missing one is logged); a colour with no alpha byte is drawn opaque. It
// also keeps each text it drew, with its position on screen and its colour.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public class class_332 {

    public record DrawnText(String text, int x, int y, int color) {
    }

    private final BufferedImage image;
    private final Graphics2D graphics;
    private final class_4587 matrices = new class_4587();

    /** For the host: the texts drawn so far, in order. */
    public final List<DrawnText> texts = new ArrayList<>();

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setColor(Color.BLACK);
        graphics.fillRect(0, 0, width, height);
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height,
                             int textureWidth, int textureHeight) {

        BufferedImage source;
        try (InputStream in = class_332.class.getResourceAsStream(texture.resourcePath())) {
            source = in == null ? null : ImageIO.read(in);
        } catch (IOException e) {
            source = null;
        }
        if (source == null) {
            System.out.println("[Client] Missing texture " + texture);
            return;
        }

        // The region (u, v, width, height) of a texture textureWidth x textureHeight in size.
        double sx = source.getWidth() / (double) textureWidth;
        double sy = source.getHeight() / (double) textureHeight;
        scaled().drawImage(source, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy),
                (int) ((u + width) * sx), (int) ((v + height) * sy), null);
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_51433(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color, true);
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {

        texts.add(new DrawnText(text, Math.round(x * matrices.scaleX()), Math.round(y * matrices.scaleY()), color));

        Graphics2D g = scaled();
        if (shadow) {
            g.setColor(opaque(color).darker().darker());
            g.drawString(text, x + 1, y + 9);
        }
        g.setColor(opaque(color));
        g.drawString(text, x, y + 8);
    }

    public void method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.toString(), x, y, color, shadow);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        Graphics2D g = scaled();
        g.setColor(opaque(color));
        g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** For the host. */
    public void write(File png) throws IOException {
        ImageIO.write(image, "png", png);
    }

    private Graphics2D scaled() {
        graphics.setTransform(AffineTransform.getScaleInstance(matrices.scaleX(), matrices.scaleY()));
        return graphics;
    }

    private static Color opaque(int color) {
        return new Color((color >>> 24) == 0 ? color | 0xFF000000 : color, true);
    }
}
