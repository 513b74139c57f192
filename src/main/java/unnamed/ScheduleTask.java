/*
 * Factory whose create() first inserts all items into the owner's task store. It then updates the
 * store with a deadline of the clock's current time plus delayMillis, together with the callback.
 * It returns null.
 */
package unnamed;

public final class ScheduleTask implements Resolver.Factory {
    public final Sender owner;
    public final Iterable items;
    public final Request callback;
    public final long delayMillis;

    public ScheduleTask(Sender sender, Iterable iterable, Request callback, long delayMillis) {
        this.owner = sender;
        this.items = iterable;
        this.callback = callback;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object create() {
        Sender sender = this.owner;
        TaskStore taskStore = sender.taskStore;
        taskStore.insertAll(this.items);
        // Example: now() is 1000 and delayMillis is 500, so the deadline is 1500. The insert
        // happens before this update.
        taskStore.update(sender.clock.now() + this.delayMillis, this.callback);
        return null;
    }
}
