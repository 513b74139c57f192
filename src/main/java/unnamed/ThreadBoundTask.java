/*
 * Task runner base whose subclasses supply the thread; delays go through Tasks.instance.
 */
package unnamed;

public abstract class ThreadBoundTask extends BaseTaskRunner {

  public void schedule(long delay, TaskQueue.Listener listener) {
    Tasks.instance.scheduleDelayed(delay, listener);
  }

  public abstract Thread getThread();
}
