package ca.pelravex.framework;

/**
 * An image made by Graphics.newPixmap, to be drawn with Graphics.drawPixmap.
 */
public interface Pixmap {
}
