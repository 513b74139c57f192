/*
 * Base for components that listen for broadcasts. The constructor wraps this object once in a
 * ReceiverAdapter. register subscribes that adapter on the held context with a filter freshly
 * built by createIntentFilter, and unregister removes the same adapter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverBase<T> extends Component {
    public final ReceiverAdapter receiver;

    public BroadcastReceiverBase(Context context, DispatcherProvider dispatcherProvider) {
        super(context, dispatcherProvider);
        this.receiver = new ReceiverAdapter((BroadcastReceiverBase<Object>) this);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract void onReceive(Intent intent);

    @Override
    public final void register() {
        LogTags.getInstance();
        ((Context) this.context).registerReceiver(this.receiver, createIntentFilter());
    }

    @Override
    public final void unregister() {
        // unregisterReceiver needs the same object that was registered, and the single receiver
        // field provides it. Calling this without an earlier register makes the platform throw
        // IllegalArgumentException.
        LogTags.getInstance();
        ((Context) this.context).unregisterReceiver(this.receiver);
    }
}
