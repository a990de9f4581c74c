/*
 * Holds a decoded bitmap; AndroidGraphics.drawPixmap reads it through the package-private field.
 */
package ca.pelravex.framework.implementation;

import android.graphics.Bitmap;

import ca.pelravex.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    final Bitmap bitmap;

    AndroidPixmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
