/*
 * Runnable that, when run, passes the stored work spec id to the dispatcher's processor along with
 * the fixed argument 3.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final MessageDispatcher dispatcher;
    public final WorkSpecId message;

    @Override
    public final void run() {
        this.dispatcher.processor.process(this.message, 3);
    }

    public DispatchRunnable4(MessageDispatcher messageDispatcher, WorkSpecId workSpecId) {
        this.dispatcher = messageDispatcher;
        this.message = workSpecId;
    }
}
