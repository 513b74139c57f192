/*
 * Runnable whose kind picks one of two actions: kind 0 calls CrashlyticsCore.i with the owner, a
 * Throwable and a Map. Any other kind finishes a worker run: it reads the future's Boolean,
 * removes the worker if it is still the current one for its id, and passes the key and that
 * Boolean to each completion listener, all under the processor's lock.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * Runs either a Crashlytics callback or a work completion dispatch, chosen by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final Object argument;
    public final Object extra;
    public final int kind;

    public DispatchRunnable(final Object owner, final Object argument, final int kind, final Object extra) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CrashlyticsCore.i(((CrashlyticsCore)owner), ((Throwable)argument), ((Map)extra));
                break;
            }
            default: {
                final WorkProcessor processor = (WorkProcessor)owner;
                // Stays true if get is interrupted or the future fails, so the listeners then
                // receive true.
                boolean empty = true;
                final FutureAdapter.FutureHolder holder = (FutureAdapter.FutureHolder)argument;
                final WorkerTask task = (WorkerTask)extra;

                try {
                    empty = (Boolean)holder.future.get();
                }
                catch (InterruptedException | ExecutionException ex) {}

                // The lookup, the removal and the listener loop all run under processor.lock, so
                // other code synchronized on that lock sees them as one step.
                synchronized (processor.lock) {
                    final WorkKey key = WorkKeys.of(task.spec);
                    final String id = key.id;
                    final WorkerTask current = processor.findWorker(id);
                    // The entry is removed only if the id still maps to this exact task, so a
                    // newer worker registered under the same id stays in place.
                    if (current == task) {
                        processor.removeWorker(id);
                    }
                    WorkLogger.get().getClass();

                    final Iterator iterator = ((ArrayList) processor.executionListeners).iterator();
                    while (iterator.hasNext()) {
                        final CompletionListener listener = (CompletionListener) iterator.next();
                        listener.onCompleted(key, empty);
                    }
                    return;
                }
            }
        }
    }
}
