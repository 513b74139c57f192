/*
 * Builds the intent that opens MainActivity, using the splash-finished state object as the
 * intent's context.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityIntentFactory {
    public final Intent createIntent(SplashFinishedState context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Reuses an existing MainActivity instead of stacking a new one.
        Intent flags = new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intrinsics.checkNotNullExpressionValue(flags, "setFlags(...)");
        return flags;
    }
}
