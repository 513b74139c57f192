/*
 * WorkerInstantiator that wraps another one to handle font results. When a typeface arrives, it
 * first calls textAppearance.f with the stored context, the paint and the typeface, then forwards
 * the typeface to the delegate. applyFlags is passed to the delegate unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

public final class TextAppearanceFontCallback extends WorkerInstantiator {
    public final Context context;
    public final TextPaint textPaint;
    public final WorkerInstantiator delegate;
    public final TextAppearance textAppearance;

    public TextAppearanceFontCallback(final TextAppearance textAppearance, final Context context, final TextPaint textPaint, final WorkerInstantiator delegate) {
        super(0);
        this.textAppearance = textAppearance;
        this.context = context;
        this.textPaint = textPaint;
        this.delegate = delegate;
    }

    @Override
    public final void applyFlags(final int n) {
        this.delegate.applyFlags(n);
    }

    @Override
    public final void applyTypeface(final Typeface typeface, final boolean b) {
        this.textAppearance.f(this.context, this.textPaint, typeface);
        this.delegate.applyTypeface(typeface, b);
    }
}
