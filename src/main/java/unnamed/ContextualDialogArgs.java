package unnamed;

import android.content.Context;

/**
 * What the dialog shown after a denied permission is built from: the context it opens in, the
 * source of its dialog builder and the settings it leads to.
 */
public final class ContextualDialogArgs {
    public final Context context;
    public final ResourceProvider anchor;
    public final SettingsHolder listener;

    public ContextualDialogArgs(Context context, ResourceProvider anchor, SettingsHolder listener) {
        this.context = context;
        this.anchor = anchor;
        this.listener = listener;
    }
}
