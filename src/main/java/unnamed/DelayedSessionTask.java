/*
 * When created through the resolver factory, schedules its request on the sender's scheduler and
 * yields null.
 */
package unnamed;

public final class DelayedSessionTask implements Resolver.Factory {
    public final Request request;
    public final Sender sender;
    public final long delay;

    public DelayedSessionTask(Sender sender, Request request, long delay) {
        this.sender = sender;
        this.request = request;
        this.delay = delay;
    }

    @Override
    public final Object create() {
        Sender sender = this.sender;
        // The time is the sender clock's now plus the delay. For example, now 1000 and delay 500
        // schedules at 1500.
        sender.scheduler.schedule(sender.clock.now() + this.delay, this.request);
        return null;
    }
}
