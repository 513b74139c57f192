package unnamed;

import java.util.List;

/**
 * Processes one batch and always clears the processor's running flag afterwards.
 */
public final class LoadTask implements Runnable {
    public final BatchProcessor manager;
    public final List items;

    public LoadTask(BatchProcessor manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        BatchProcessor processor = this.manager;
        List batch = this.items;
        try {
            if (processor.shouldProcess(batch)) {
                processor.process(batch, new NotificationTokenHandler(processor));
            }
        } finally {
            processor.running.set(false);
        }
    }
}
