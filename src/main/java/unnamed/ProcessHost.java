package unnamed;

/**
 * What asked for a push unsubscription: its context is told, through ProcessResultCallback, when
 * the request has finished.
 */
public final class ProcessHost {
    public final Object context;

    public ProcessHost(Object context) {
        this.context = context;
    }
}
