package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Marks the legal-grounds phrase of the legal text: it looks and acts as the link span it wraps.
 */
public final class ClickableGroundsSpan extends ClickableSpan {
    public final UrlLinkSpan linkSpan;

    public ClickableGroundsSpan(UrlLinkSpan linkSpan) {
        this.linkSpan = linkSpan;
    }

    @Override
    public final void onClick(View view) {
        linkSpan.onClick(view);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        linkSpan.updateDrawState(textPaint);
    }
}
