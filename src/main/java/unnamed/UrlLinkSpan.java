package unnamed;

import android.text.style.URLSpan;
import android.view.View;

/**
 * Link span of a text: a click resolves its address and hands it to the listener, instead of
 * URLSpan's own handling.
 */
public final class UrlLinkSpan extends URLSpan {
    public final String url;
    public final LinkResolver linkResolver;
    public final LegalGroundsLinkListener listener;

    public UrlLinkSpan(String url, LinkResolver linkResolver, LegalGroundsLinkListener listener) {
        super(url);
        this.url = url;
        this.linkResolver = linkResolver;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.onLinkClick(view, linkResolver.resolve(url));
    }
}
