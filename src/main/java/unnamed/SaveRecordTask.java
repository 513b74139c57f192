package unnamed;

/**
 * Deferred task that opens the batch dispatch for the request, then saves the request.
 */
public final class SaveRecordTask implements Resolver.Factory {
    public final AsyncEventHandler owner;
    public final Request recordBatch;
    public final EventPayload callback;

    public SaveRecordTask(AsyncEventHandler asyncEventHandler, Request request, EventPayload eventPayload) {
        this.owner = asyncEventHandler;
        this.recordBatch = request;
        this.callback = eventPayload;
    }

    @Override
    public final Object create() {
        SingleBatchDispatch clock = this.owner.clock;
        clock.open(this.recordBatch, this.callback);
        // Saved with 1 only after the dispatch is open.
        this.owner.repository.save(this.recordBatch, 1);
        return null;
    }
}
