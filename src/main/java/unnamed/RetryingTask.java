/*
 * Runs one send attempt for a request. It first resolves a transport connector built over the
 * sender's task store. If the device has a connected network it sends the request; otherwise it
 * resolves an offline event carrying the same attempt number. The callback runs whichever way the
 * attempt ends.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class RetryingTask implements Runnable {
    public final Sender owner;
    public final Request request;
    public final int attempt;
    public final Runnable callback;

    public RetryingTask(Sender sender, Request request, int i, Runnable runnable) {
        this.owner = sender;
        this.request = request;
        this.attempt = i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        Request request = this.request;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        Sender sender = this.owner;
        Resolver resolver = sender.resolver;
        try {
            TaskStore taskstore = sender.taskStore;
            // A sender without a task store fails here with NullPointerException, which the
            // SendException handler does not catch; the callback still runs.
            Objects.requireNonNull(taskstore);
            resolver.resolve(new CctTransportConnector(taskstore));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) sender.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, and that case is
            // handled as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                sender.sendRequest(request, attempt);
                return;
            }
            resolver.resolve(new OfflineEvent(sender, request, attempt));
        } catch (SendException e) {
            // Reschedule with the next attempt number.
            sender.retryScheduler.schedule(request, attempt + 1);
        } finally {
            // Runs after a send, after offline handling and after rescheduling alike, and also
            // when an unchecked exception escapes.
            callback.run();
        }
    }
}
