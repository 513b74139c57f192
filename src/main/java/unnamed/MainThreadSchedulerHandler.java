package unnamed;

/**
 * Gives the main-thread scheduler of the application schedulers.
 */
public final class MainThreadSchedulerHandler {
    public final ElrefenSchedulers schedulers;

    public MainThreadSchedulerHandler(ElrefenSchedulers schedulers) {
        this.schedulers = schedulers;
    }
}
