/*
 * Abstracts broadcast handling: checking whether an intent can be handled, registering and
 * unregistering receivers with filters, and sending broadcasts.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public interface ReceiverRegistry {

    boolean canHandle(Intent intent);

    void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    void unregisterReceiver(BroadcastReceiver receiver);
    boolean sendBroadcast(Intent intent);
}
