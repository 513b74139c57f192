/*
 * Builds the intent that opens MainActivity from a widget, marking it as widget-launched and
 * attaching the URL, button text and title when they are given.
 */
package unnamed;

import android.content.Intent;

import com.elrefen.messenger.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetIntentFactory implements IntentFactory {
    public final OpenAppIntentAdapter openAppIntentAdapter;

    public WidgetIntentFactory(OpenAppIntentAdapter getOpenAppIntentAdapter) {
        Intrinsics.checkNotNullParameter(getOpenAppIntentAdapter, "getOpenAppIntentAdapter");
        this.openAppIntentAdapter = getOpenAppIntentAdapter;
    }

    @Override
    public final Intent createIntent(String url, String buttonCopy, String title) {
        OpenAppIntentAdapter openAppIntentAdapter = this.openAppIntentAdapter;
        Intent intent = new Intent(openAppIntentAdapter.context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity at the top of the task and
        // delivers this intent to it instead of creating a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("extra_opened_from_widget", true);
        // Null arguments are left out, so the receiver sees a missing extra rather than a null
        // value.
        if (buttonCopy != null) {
            intent.putExtra("extra_widget_button_copy", buttonCopy);
        }
        if (title != null) {
            intent.putExtra("extra_widget_title", title);
        }
        if (url != null) {
            intent.putExtra("extra_opened_from_widget_url", url);
        }
        return intent;
    }
}
