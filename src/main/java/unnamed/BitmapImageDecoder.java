/*
 * Decodes an Android ImageDecoder.Source into a Bitmap and wraps it in a BitmapResource backed by
 * this decoder's BitmapPool. decode casts its input and passes it on to decodeSource. decodeSource
 * hands ImageDecoder a DecodeListener built from the target width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class BitmapImageDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool = new BitmapPool();

    @Override
    public final boolean handles(Object obj, DecodeOptions decodeOptions) {
        // Returns true whenever castSource returns without throwing.
        ImageSourceHelper.castSource(obj);
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, DecodeOptions decodeOptions) throws IOException {
        return decodeSource((ImageDecoder.Source) obj, width, height, decodeOptions);
    }

    public final BitmapResource decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions decodeOptions) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new DecodeListener(width, height, decodeOptions));
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            decodeBitmap.getWidth();
            decodeBitmap.getHeight();
        }
        // Every resource built by this instance shares this one pool.
        return new BitmapResource(this.bitmapPool, decodeBitmap);
    }
}
