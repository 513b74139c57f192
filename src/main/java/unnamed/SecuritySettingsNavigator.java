package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.settingsdetail.ui.view.SecuritySettingsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the security settings screen from the given context.
 */
public final class SecuritySettingsNavigator implements ActivityAction {
    public final Context context;

    public SecuritySettingsNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // unnamed.ActivityAction
    public final void execute() {
        Context context = this.context;
        // If the context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, and it is
        // not set here.
        context.startActivity(new Intent(context, SecuritySettingsActivity.class));
    }
}
