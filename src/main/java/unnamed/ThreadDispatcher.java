/*
 * Event loop tied to a thread given at construction, which getThread returns unchanged.
 */
package unnamed;

public final class ThreadDispatcher extends ThreadEventLoop {
    public final Thread thread;

    public ThreadDispatcher(Thread thread2) {
        this.thread = thread2;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
