package unnamed;

/**
 * The schedulers the Rx hooks hand out: the application installs them for the computation, io and
 * main-thread schedulers at startup.
 */
public final class ElrefenSchedulers {
    public final Object schedulers;

    public ElrefenSchedulers(Object schedulers) {
        this.schedulers = schedulers;
    }
}
