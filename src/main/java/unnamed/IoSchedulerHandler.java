package unnamed;

/**
 * Gives the io scheduler of the application schedulers.
 */
public final class IoSchedulerHandler {
    public final ElrefenSchedulers schedulers;
    public final int kind;

    public IoSchedulerHandler(ElrefenSchedulers schedulers, int kind) {
        this.schedulers = schedulers;
        this.kind = kind;
    }
}
