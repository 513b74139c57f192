package unnamed;

/**
 * Gives the computation scheduler of the application schedulers.
 */
public final class ComputationSchedulerHandler {
    public final ElrefenSchedulers schedulers;

    public ComputationSchedulerHandler(ElrefenSchedulers schedulers) {
        this.schedulers = schedulers;
    }
}
