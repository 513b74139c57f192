package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.web.ui.WebUIConfiguration;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the intent that opens a URL in the app's web screen, with its UI configuration.
 */
public final class OpenUrlIntentProvider {
    public static final String EXTRA_UI_CONFIGURATION = "extra_ui_configuration";

    public final Intent createIntent(Context context, WebUIConfiguration configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_UI_CONFIGURATION, configuration);
        return intent;
    }
}
