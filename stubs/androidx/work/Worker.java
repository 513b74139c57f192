// Stand-in for androidx.work Worker (not served here): synchronous work.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    final Result runWork() {
        return doWork();
    }
}
