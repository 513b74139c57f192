/*
 * Keeps receivers and their filters in two parallel lists under the object's lock. Sending takes a
 * snapshot of the matching receivers under the lock, then calls each one directly on the sending
 * thread after releasing it, so sendBroadcast returns only after every receiver has run.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's in-process broadcasts: receivers registered here get the intents sent here whose
 * action, type and categories their filter matches, on the sending thread; nothing leaves the app.
 */
public final class LocalBroadcasts implements ReceiverRegistry {
    public final Context context;
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    public LocalBroadcasts(Context context) {
        this.context = context;
    }

    @Override
    public synchronized boolean canHandle(Intent intent) {
        return !matching(intent).isEmpty();
    }

    @Override
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.add(receiver);
        filters.add(filter);
    }

    @Override
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        // Walking backward keeps a removal from shifting entries not yet checked; every
        // registration of this receiver, compared by identity, is dropped from both lists.
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                filters.remove(i);
            }
        }
    }

    /** True when some receiver took the intent. */
    @Override
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> targets;
        synchronized (this) {
            // Only the matching runs under the lock; receivers run outside it, so other threads
            // can register or send meanwhile.
            targets = matching(intent);
        }
        for (BroadcastReceiver receiver : targets) {
            // Receivers run in registration order; an exception from one stops the rest and
            // reaches the sender.
            receiver.onReceive(context, intent);
        }
        return !targets.isEmpty();
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        for (int i = 0; i < receivers.size(); i++) {
            // Matching uses action, resolved type, scheme, data and categories; a negative result
            // means no match.
            if (filters.get(i).match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                    intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcasts") >= 0) {
                targets.add(receivers.get(i));
            }
        }
        return targets;
    }
}
