package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the app rating screen; the trigger event, when given, goes to the screen as its
 * "extra.trigger_event" extra, which it prefers over the server's origin event.
 */
public final class AppRatingDisplay {
    public final Context context;

    public AppRatingDisplay(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void show(String triggerEvent) {
        Intent intent = new Intent(this.context, AppRatingStarsActivity.class);
        intent.putExtra("extra.trigger_event", triggerEvent);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
