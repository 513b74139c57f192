package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer with a phone number, from the context it was made with.
 */
public final class CallLauncher {
    public final Context context;

    public CallLauncher(Context context) {
        this.context = context;
    }

    public final void call(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
