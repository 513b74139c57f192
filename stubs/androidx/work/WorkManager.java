// Stand-in for androidx.work WorkManager (not served here), in small: runs each enqueued request's
// worker on a background thread once the network its constraints ask for is there (a periodic one
// again after its interval, a retried one after a back-off), keeps each request's state, tells the
// states of the requests with a tag, and cancels by tag.
package androidx.work;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });
    private final Map<WorkRequest, Entry> entries = new LinkedHashMap<>();

    private static final class Entry {
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        int attempts;
        ScheduledFuture<?> future;
        ListenableWorker worker;
    }

    WorkManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    public Operation enqueue(WorkRequest request) {
        return enqueue(Collections.singletonList(request));
    }

    public synchronized Operation enqueue(List<? extends WorkRequest> requests) {
        for (WorkRequest request : requests) {
            Entry entry = new Entry();
            entries.put(request, entry);
            schedule(request, entry, 0);
        }
        Operation operation = new Operation();
        operation.mFuture.complete(null);
        return operation;
    }

    public synchronized Operation cancelAllWorkByTag(String tag) {
        for (WorkRequest request : new ArrayList<>(entries.keySet())) {
            if (request.tags.contains(tag)) cancel(request);
        }
        Operation operation = new Operation();
        operation.mFuture.complete(null);
        return operation;
    }

    /** The states of the requests with the tag, in the order they were enqueued. */
    public synchronized ListenableFuture<List<WorkInfo>> getWorkInfosByTag(String tag) {
        List<WorkInfo> infos = new ArrayList<>();
        for (Map.Entry<WorkRequest, Entry> e : entries.entrySet()) {
            if (e.getKey().tags.contains(tag)) infos.add(new WorkInfo(e.getValue().state));
        }
        return Futures.immediateFuture(infos);
    }

    private void cancel(WorkRequest request) {
        Entry entry = entries.get(request);
        if (entry == null || entry.state.isFinished()) return;
        entry.state = WorkInfo.State.CANCELLED;
        if (entry.future != null) entry.future.cancel(false);
        if (entry.worker != null) entry.worker.stop();
    }

    private boolean networkMet(NetworkType required) {
        if (required == NetworkType.NOT_REQUIRED) return true;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (active == null || !active.isConnected()) return false;
        return required != NetworkType.UNMETERED || !connectivity.isActiveNetworkMetered();
    }

    private void schedule(WorkRequest request, Entry entry, long delayMillis) {
        entry.future = executor.schedule(() -> run(request, entry), delayMillis, TimeUnit.MILLISECONDS);
    }

    private void run(WorkRequest request, Entry entry) {
        ListenableWorker worker;
        synchronized (this) {
            if (entry.state == WorkInfo.State.CANCELLED) return;
            if (!networkMet(request.constraints.requiredNetworkType)) {
                // Waits for the network the request needs, looking again each second.
                schedule(request, entry, 1000L);
                return;
            }
            entry.state = WorkInfo.State.RUNNING;
            try {
                worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class).newInstance(context,
                        new WorkerParameters(request.input));
            } catch (ReflectiveOperationException e) {
                entry.state = WorkInfo.State.FAILED;
                return;
            }
            worker.mUsed = true;
            entry.worker = worker;
        }
        ListenableWorker.Result result;
        try {
            result = worker.runWork();
        } catch (Exception e) {
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            entry.worker = null;
            if (entry.state == WorkInfo.State.CANCELLED) return;
            entry.attempts++;
            if (result instanceof ListenableWorker.Result.Retry) {
                entry.state = WorkInfo.State.ENQUEUED;
                schedule(request, entry, 30_000L * entry.attempts);
            } else if (request instanceof PeriodicWorkRequest) {
                entry.state = WorkInfo.State.ENQUEUED;
                schedule(request, entry, ((PeriodicWorkRequest) request).intervalMillis);
            } else {
                entry.state = result instanceof ListenableWorker.Result.Success
                        ? WorkInfo.State.SUCCEEDED : WorkInfo.State.FAILED;
            }
        }
    }
}
