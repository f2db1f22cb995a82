package imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Mirrors bitmaps for the clip-art flips. */
public final class ImageFlipper {
    private ImageFlipper() {}

    /**
     * A copy of src scaled by (sx, sy) about (px, py): (-1, 1) mirrors it left to right, (1, -1) top
     * to bottom. Throws OutOfMemoryError when there is no room for the copy.
     */
    public static Bitmap flip(Bitmap src, float sx, float sy, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.preScale(sx, sy, px, py);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }
}
