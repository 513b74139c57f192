/*
 * Decorates another TransformationMethod. Text first goes through the delegate, if there is one,
 * and the result then goes through EmojiCompat when getLoadState returns 1. Focus changes are
 * forwarded to the delegate unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformation;
        // In edit mode the text is returned as given, without running the delegate or EmojiCompat.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformation = transformationMethod.getTransformation(charSequence, view);
        } else {
            transformation = charSequence;
        }
        // A null result from the delegate is returned without EmojiCompat processing; otherwise
        // the whole range from 0 to length is passed to f.
        if (transformation != null && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) {
            transformation = androidx.emoji2.text.EmojiCompat.get().f(0, transformation.length(), 0, transformation);
        }
        return transformation;
    }

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
