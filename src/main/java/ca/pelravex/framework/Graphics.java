package ca.pelravex.framework;

/**
 * Loads images from the assets and draws them on the framebuffer, in framebuffer coordinates.
 */
public interface Graphics {
    /**
     * The only format; AndroidGraphics decodes to ARGB_8888 whatever is passed.
     */
    enum PixmapFormat {
        ARGB8888
    }

    /**
     * Throws a RuntimeException naming the file when the asset can't be read or decoded.
     */
    Pixmap newPixmap(String fileName, PixmapFormat format);

    void drawPixmap(Pixmap pixmap, int x, int y);
}
