/*
 * Shows a dialog for one chat with a single settings item, using the Context given at construction
 * only if it was not null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class ContextualDialogOpener implements Listener2 {
    public final Optional<Context> contextOptional;
    public final int chatId;
    public final ResourceProvider chatRepository;
    public final SettingsHolder settingsHolder;

    public ContextualDialogOpener(Context context, int chatId, ResourceProvider chatRepository, SettingsHolder settingsHolder) {
        Optional<Context> contextOptional = Optional.fromNullable(context);
        this.contextOptional = contextOptional;
        this.chatId = chatId;
        this.chatRepository = chatRepository;
        this.settingsHolder = settingsHolder;
    }

    @Override // unnamed.Listener2
    public final void showSettingsDialog() {
        // The stored context is cast to Activity, so a non-Activity context throws
        // ClassCastException, while a null one skips the dialog.
        Context context = this.contextOptional.value;
        if (context != null) {
            Activity activity = (Activity) context;
            DialogBuilder dialogBuilder = this.chatRepository.newDialogBuilder(this.chatId);
            // The builder comes from chatRepository for chatId, and the item's listener receives
            // this opener and the activity.
            dialogBuilder.addItem(R.string.generic_settings, null, new SettingsItemListener(this, activity));
            DialogBuilder.show(dialogBuilder);
        }
    }
}
