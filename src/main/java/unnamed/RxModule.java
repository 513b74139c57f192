package unnamed;

/**
 * Module of the root graph for Rx. The application installs the main-thread, computation and io scheduler handlers here
 * at startup, next to the other Rx hooks.
 */
public final class RxModule {
    public static MainThreadSchedulerHandler mainThreadSchedulerHandler;
    public static ComputationSchedulerHandler computationSchedulerHandler;
    public static IoSchedulerHandler ioSchedulerHandler;
}
