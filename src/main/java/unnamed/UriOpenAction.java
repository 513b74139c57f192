/*
 * When the action fires, it parses the stored URI string and passes it to the preference store
 * held in the injector. It then runs the completion callback.
 */
package unnamed;

import android.net.Uri;

public final class UriOpenAction implements ActionHandler {
    public final WidgetUpdateInjector holder;
    public final String uriString;
    public final CompletionCallback onComplete;

    public UriOpenAction(WidgetUpdateInjector holder, String uriString, CompletionCallback onComplete) {
        this.holder = holder;
        this.uriString = uriString;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAction() {
        Uri parse = Uri.parse(this.uriString);
        // Assumes holder.value is a PreferenceStore; the callback runs only if handling returns
        // without throwing.
        PreferenceStore.handleUri((PreferenceStore) this.holder.value, parse);
        this.onComplete.invoke();
    }
}
