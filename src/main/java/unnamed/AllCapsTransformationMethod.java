/*
 * Shows text upper-cased in the stored locale without changing the underlying text; focus changes
 * have no effect.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    public AllCapsTransformationMethod() {
    }

    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null input yields null; locale must be set before use, since toUpperCase with a null
        // locale throws.
        return charSequence != null ? charSequence.toString().toUpperCase(this.locale) : null;
    }

    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
    }
}
