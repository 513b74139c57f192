/*
 * Text view that can reserve blank horizontal space after its last character and can report the
 * last line's baseline for baseline alignment. setTextWithEndPadding appends a span that measures
 * as the requested width but draws nothing, and the endPaddingEnabled flag read from attributes
 * switches getBaseline to the last line.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import unnamed.StyleableAttributes;

public class EndPaddingTextView extends AppCompatTextView {

    public boolean endPaddingEnabled = false;

    public EndPaddingTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.EndPaddingTextView, 0, 0);
        try {
            // Attribute index 0 turns on last-line baseline reporting; absent means off.
            endPaddingEnabled = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
    }

    public void setTextWithEndPadding(final CharSequence text, final int endPadding) {
        final SpannableStringBuilder spannableText = new SpannableStringBuilder(text);

        // With zero or negative padding the text is set unchanged, with no trailing spaces.
        if (endPadding > 0) {
            spannableText.append("  ");
            // Only the final appended space is spanned; the one before it is measured as an
            // ordinary space.
            spannableText.setSpan(new PaddingSpan(endPadding), spannableText.length() - 1, spannableText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        setText(spannableText);
    }

    @Override
    public int getBaseline() {
        final Layout layout = getLayout();
        if (endPaddingEnabled && layout != null) {
            // Report the baseline of the last line instead of the first one
            final int offset = super.getBaseline() - layout.getLineBaseline(0);
            return layout.getLineBaseline(layout.getLineCount() - 1) + offset;
        }
        // Before layout exists, or when the flag is off, the first-line baseline is used.
        return super.getBaseline();
    }


    public static class PaddingSpan extends ReplacementSpan {

        public final int padding;

        public PaddingSpan(final int padding) {
            this.padding = padding;
        }

        @Override
        public int getSize(final Paint paint, final CharSequence text,
                           final int start, final int end,
                           final Paint.FontMetricsInt fm) {
            // Width in pixels regardless of the covered text; fm is left untouched, so line height
            // is not changed by the span.
            return this.padding;
        }

        @Override
        public void draw(final Canvas canvas, final CharSequence text,
                         final int start, final int end,
                         final float x, final int top, final int y,
                         final int bottom, final Paint paint) {
            // do nothing
        }
    }
}
