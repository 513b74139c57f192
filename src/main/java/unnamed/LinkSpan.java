/*
 * URLSpan that sends clicks to a LinkClickListener with the span's URL instead of URLSpan's own
 * handling, and draws the link underlined.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public final class LinkSpan extends URLSpan {
    public final String url;
    public final LinkClickListener clickListener;
    public final MarginStyle linkStyle;

    public LinkSpan(MarginStyle linkStyle, String url, LinkClickListener linkClickListener) {
        super(url);
        this.linkStyle = linkStyle;
        this.url = url;
        this.clickListener = linkClickListener;
    }

    @Override
    public final void onClick(View view) {
        clickListener.onLinkClick(view, url);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        linkStyle.getClass();
        textPaint.setUnderlineText(true);
        // The color is taken from the TextPaint's own linkColor.
        textPaint.setColor(textPaint.linkColor);
    }
}
