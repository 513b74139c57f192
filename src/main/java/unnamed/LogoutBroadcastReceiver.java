/*
 * Receives logout broadcasts and forwards them to the activity held by logoutListener: a completed
 * logout calls stop(), a logout in process calls start(), and other actions do nothing.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class LogoutBroadcastReceiver extends BroadcastReceiver {
    public ActivityReference logoutListener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no listener attached, every broadcast is ignored.
        if (this.logoutListener != null) {
            String action = intent.getAction();
            if (!action.equals("com.elrefen.messenger.action.logout_completed")) {
                if (action.equals("com.elrefen.messenger.action.logout_in_process")) {
                    ((Lifecycle2) this.logoutListener.activity).start();
                }
            } else {
                ((Lifecycle2) this.logoutListener.activity).stop();
            }
        }
    }
}
