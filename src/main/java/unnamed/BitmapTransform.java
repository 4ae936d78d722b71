/*
 * Adapts a bitmap-only transformation to the resource transform contract. It checks the target
 * size, replaces original-size placeholders with the source bitmap's dimensions, and runs the
 * subclass transformation with the shared bitmap pool. A new bitmap is then wrapped in a pooled
 * resource.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapTransform implements ResourceTransform {
    public abstract Bitmap transformBitmap(BitmapCache bitmapPool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public final ResourceHandle transform(Context context, ResourceHandle resource, int outWidth, int outHeight) {
        if (!SharedUtils.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        // The pool comes from the library instance for this context and is handed to the subclass
        // for reusing bitmaps.
        BitmapCache bitmapPool = com.bumptech.glide.a.a(context).b;
        Bitmap bitmap = (Bitmap) resource.get();
        // Integer.MIN_VALUE stands for the original size, so a 640x480 bitmap with both targets
        // set to it is transformed at 640x480.
        if (outWidth == Integer.MIN_VALUE) {
            outWidth = bitmap.getWidth();
        }
        if (outHeight == Integer.MIN_VALUE) {
            outHeight = bitmap.getHeight();
        }
        Bitmap bitmap2 = this.transformBitmap(bitmapPool, bitmap, outWidth, outHeight);
        // When the subclass returns the same bitmap, the incoming resource is returned as is
        // rather than wrapped again.
        if (!bitmap.equals(bitmap2)) {
            return PooledBitmapResource.obtain(bitmapPool, bitmap2);
        }
        return resource;
    }
}
