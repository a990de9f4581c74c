/*
 * Decodes asset images into bitmaps held by AndroidPixmap and draws them at full size onto a
 * Canvas over the shared framebuffer. Any image that lies wholly off the framebuffer is skipped.
 */
package ca.pelravex.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.IOException;
import java.io.InputStream;

import ca.pelravex.framework.Graphics;
import ca.pelravex.framework.Pixmap;

public class AndroidGraphics implements Graphics {
    private final AssetManager assets;
    private final Canvas canvas;

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.canvas = new Canvas(frameBuffer);
    }

    @Override
    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding as ARGB_8888 keeps the transparent parts of an image transparent when it is
        // drawn.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap;
        try (InputStream in = assets.open(fileName)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load pixmap from asset '" + fileName + "'", e);
        }
        // decodeStream returns null rather than throwing for data it can't decode, so that case
        // becomes an exception here as well.
        if (bitmap == null)
            throw new RuntimeException("Couldn't decode pixmap from asset '" + fileName + "'");
        return new AndroidPixmap(bitmap);
    }

    @Override
    public void drawPixmap(Pixmap pixmap, int x, int y) {
        // The cast holds for pixmaps made by newPixmap. For example, a 100-wide image at x = -100
        // gives x + width = 0 and is skipped, while at x = -99 its last column shows.
        Bitmap bitmap = ((AndroidPixmap) pixmap).bitmap;
        // Screens draw past the edges (the scan line runs to 860); what lies wholly outside is
        // skipped.
        if (x < canvas.getWidth() && y < canvas.getHeight()
                && x + bitmap.getWidth() > 0 && y + bitmap.getHeight() > 0)
            canvas.drawBitmap(bitmap, x, y, null);
    }
}
