/*
 * Opens a store details URI: execute builds the URI and openUrl sends a VIEW intent for it,
 * logging instead of throwing when no installed app can handle it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityPresenter implements ActivityAction {
    public final Context context;

    public ActivityPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static void openUrl(Context context, String url) {
        Uri parse = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // NEW_TASK is required when the activity is started from a context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.info("OpenGooglePlayCommand", "Failed to open URL. " + e);
        }
    }

    @Override
    public final void execute() {
        // The literal does not end with the suffix, so removeSuffix returns it unchanged.
        String url = StringsKt.removeSuffix("market://details?id=com.example.mobileapp", ".enterprise");
        openUrl(this.context, url);
    }
}
