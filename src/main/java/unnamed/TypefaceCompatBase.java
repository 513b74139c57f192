/*
 * Typeface helper with two loaders that copy a stream or a font resource to a temporary file,
 * build a Typeface from it, and delete the file in every case. findBestFont picks the FontInfo
 * closest to a requested style. The API 29+ fallback method and the family and font-info creators
 * always throw here, so only subclass overrides of them can return a typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TypefaceCompatBase {
    public TypefaceCompatBase() {
        new ConcurrentHashMap();
    }

    public Typeface createFromFontInfoWithFallback(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromInputStream(Context context, InputStream inputStream) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        Typeface typeface = null;
        // Without a temp file no typeface can be built, so null is returned before the stream is
        // read.
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.writeStreamToFile(inputStream, tempFile)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromResourcesFontFile(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = TypefaceCompatUtil.getTempFile(context);
        Typeface typeface = null;
        if (tempFile == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyResourceToFile(tempFile, resources, resourceId)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontInfo findBestFont(FontInfo[] fonts, int style) {
        FontInfoAccessor accessor = new DefaultFontInfoAccessor();
        // Bit 0 of style selects weight 700 over 400, and bit 1 selects italic. For example, style
        // 3 asks for 700 italic.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // A weight difference counts twice as much as a style mismatch.
            int score = (Math.abs(accessor.getWeight(font) - targetWeight) * 2) + (accessor.isItalic(font) == italic ? 0 : 1);
            // Strict > keeps the earlier font on ties. Example with target 700 upright: a 600
            // upright font scores 200, while a 700 italic one scores 1 and wins. An empty array
            // yields null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public Typeface createFromFamilyResource(Context context, FontResourceParser.FileFamily fileFamily, Resources resources, int style) {
        throw null;
    }

    public Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int style) {
        throw null;
    }

    public interface FontInfoAccessor<T> {
        int getWeight(T font);

        boolean isItalic(T font);
    }
}
