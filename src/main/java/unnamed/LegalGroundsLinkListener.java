package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the legal-grounds link of the legal text in the app that shows web addresses; textResId
 * is the string of the linked phrase.
 */
public final class LegalGroundsLinkListener {
    public final LegalTextFactory factory;
    public final int textResId;

    public LegalGroundsLinkListener(LegalTextFactory factory, int textResId) {
        this.factory = factory;
        this.textResId = textResId;
    }

    public final void onLinkClick(View view, String url) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
