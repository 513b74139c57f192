package unnamed;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;

/**
 * Injects SyncWorker's task factory: a TaskItem over the application context, which SyncWorker
 * builds its task from.
 */
public final class SyncWorkerInjector implements Injector<SyncWorker> {
    public final AppComponent3 component;

    public SyncWorkerInjector(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public void accept(SyncWorker worker) {
        worker.taskFactory = new TaskItem(component.applicationContextProvider.get());
    }
}
