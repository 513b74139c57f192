/*
 * Click listener that parses its stored URL and hands it to the host's deep-link handler,
 * whichever view was clicked.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

public final class UriClickListener implements View.OnClickListener
{
    public final DeepLinkHost host;
    
    public final String url;
    
    public UriClickListener(final DeepLinkHost host, final String url) {
        this.host = host;
        this.url = url;
    }
    
    @Override
    public final void onClick(final View view) {
        // Uri.parse does not validate, so a malformed string still reaches the handler. The flag,
        // the two nulls and 62 are passed unchanged.
        DeepLinkHandler3.openDeepLink(
                            host.deepLinkHandler,
                            Uri.parse(url),
                            false,
                            null,
                            null,
                            62
                    );
    }
}
