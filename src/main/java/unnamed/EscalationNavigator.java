/*
 * Opens MainActivity with the given URL in the extra_escalation_url extra, and rejects a null URL
 * through the Kotlin parameter check. CLEAR_TOP with SINGLE_TOP makes an existing MainActivity in
 * the task finish the activities above it and receive the intent in onNewIntent, rather than
 * stacking a new copy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EscalationNavigator {
    public final Context context;

    public EscalationNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void openEscalation(String afterEscalationUrl) {
        Intrinsics.checkNotNullParameter(afterEscalationUrl, "afterEscalationUrl");
        Context context = this.context;
        Intent putExtra = new Intent(context, (Class<?>) MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("extra_escalation_url", afterEscalationUrl);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        context.startActivity(putExtra);
    }
}
