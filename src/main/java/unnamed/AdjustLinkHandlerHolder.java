package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the deep links the attribution SDK resolves the way every other deep link enters the app:
 * through DeepLinkingActivity, in a new task because it starts from the application context.
 */
public final class AdjustLinkHandlerHolder {
    public final Context context;

    public AdjustLinkHandlerHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void handleDeepLink(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri, this.context, DeepLinkingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
