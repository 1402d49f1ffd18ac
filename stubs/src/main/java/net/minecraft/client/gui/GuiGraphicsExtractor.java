// Stand-in for Minecraft's GuiGraphicsExtractor: paints a screen into an image (Java2D) and keeps a
// list of the text it drew, in place of the game's renderer.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    private final BufferedImage image;
    private final Graphics2D graphics;
    private final List<DrawnText> texts = new ArrayList<>();

    public record DrawnText(String text, int x, int y, int color) {
    }

    public GuiGraphicsExtractor(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public int guiWidth() {
        return image.getWidth();
    }

    public int guiHeight() {
        return image.getHeight();
    }

    public void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /**
     * The shadow flag is ignored here; the game draws a darker copy one pixel down and right.
     */
    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        String s = text.getString();
        int ax = (int) graphics.getTransform().getTranslateX() + x;
        int ay = (int) graphics.getTransform().getTranslateY() + y;
        texts.add(new DrawnText(s, ax, ay, color));
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(color, true));
        // Java2D places text by its baseline and the game by its top, so the text is moved down by
        // 7.
        graphics.drawString(s, x, y + 7);
    }

    public BufferedImage image() {
        return image;
    }

    public List<DrawnText> texts() {
        return texts;
    }
}
