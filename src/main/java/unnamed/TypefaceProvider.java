/*
 * Loads an Android Typeface, either by integer id or by a labeled style, each time with a
 * FontWeight.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {
    Typeface loadTypefaceById(int i, FontWeight fontWeight);

    Typeface loadTypefaceByStyle(LabeledString labeledString, FontWeight fontWeight, int i);
}
