/*
 * Applies Kotlin-style default arguments for ImageBitmap.readPixels. Each set bit in mask replaces
 * one argument with its default before the full call is made.
 */
package androidx.compose.ui.graphics;

public abstract class ImageBitmapDefaults {
    static {
        ImageBitmap.Companion companion = ImageBitmap.Companion;
    }

    public static void readPixels(ImageBitmap imageBitmap, int[] buffer, int startX, int startY, int width, int height, int bufferOffset, int stride, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: readPixels");
        }
        if ((mask & 2) != 0) {
            startX = 0;
        }
        if ((mask & 4) != 0) {
            startY = 0;
        }
        if ((mask & 8) != 0) {
            width = imageBitmap.getWidth();
        }
        if ((mask & 16) != 0) {
            height = imageBitmap.getHeight();
        }
        if ((mask & 32) != 0) {
            bufferOffset = 0;
        }
        // Stride defaults to width after width itself may have been defaulted. For example, mask
        // 8|64 = 72 reads rows of getWidth() pixels packed with a stride of getWidth().
        if ((mask & 64) != 0) {
            stride = width;
        }
        imageBitmap.readPixels(buffer, startX, startY, width, height, bufferOffset, stride);
    }
}
