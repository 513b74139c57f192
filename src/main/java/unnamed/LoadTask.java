package unnamed;

import java.util.List;

/**
 * Processes one batch and always clears the processor's running flag afterwards.
 */
public final class LoadTask implements Runnable {
    public final AppContext2 manager;
    public final List items;

    public LoadTask(AppContext2 manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        AppContext2 processor = this.manager;
        List batch = this.items;
        try {
            if (processor.shouldProcess(batch)) {
                processor.process(batch, new NotificationTokenHandler(processor));
            }
        } finally {
            processor.subscribing.set(false);
        }
    }
}
