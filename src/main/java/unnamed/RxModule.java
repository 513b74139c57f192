package unnamed;

/**
 * Module of the root graph for Rx. The application installs the main-thread scheduler handler here
 * at startup, next to the other Rx hooks.
 */
public final class RxModule {
    public static MainThreadSchedulerHandler mainThreadSchedulerHandler;
}
