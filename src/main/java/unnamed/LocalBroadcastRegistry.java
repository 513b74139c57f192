package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's in-process broadcasts: receivers registered here get only the intents sent here,
 * delivered on the main thread, each to every receiver whose filter matches it.
 */
public final class LocalBroadcastRegistry implements ReceiverRegistry {
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BroadcastReceiver> receivers = new ArrayList<>();
    private final List<IntentFilter> filters = new ArrayList<>();

    public LocalBroadcastRegistry(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public synchronized boolean canHandle(Intent intent) {
        return !matching(intent).isEmpty();
    }

    @Override
    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        this.receivers.add(receiver);
        this.filters.add(filter);
    }

    @Override
    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        for (int i = this.receivers.size() - 1; i >= 0; i--) {
            if (this.receivers.get(i) == receiver) {
                this.receivers.remove(i);
                this.filters.remove(i);
            }
        }
    }

    @Override
    public boolean sendBroadcast(Intent intent) {
        List<BroadcastReceiver> targets;
        synchronized (this) {
            targets = matching(intent);
        }
        for (BroadcastReceiver receiver : targets) {
            this.mainHandler.post(() -> receiver.onReceive(this.context, intent));
        }
        return !targets.isEmpty();
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        for (int i = 0; i < this.receivers.size(); i++) {
            if (this.filters.get(i).match(this.context.getContentResolver(), intent, false, "LocalBroadcastRegistry") >= 0) {
                targets.add(this.receivers.get(i));
            }
        }
        return targets;
    }
}
