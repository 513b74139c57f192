package unnamed;

/**
 * Base of the completables: each subclass runs its work for one observer in runBlock and ends
 * with onComplete or onError.
 */
public abstract class BaseCompletable {

    public abstract void runBlock(CompletableObserverCallbacks observer);

    /**
     * Subscribes the observer. An exception thrown by runBlock goes to the error hook and is
     * rethrown as a NullPointerException with it as cause.
     */
    public final void subscribe(CompletableObserverCallbacks observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            runBlock(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ObjectIdentity.throwIfFatal(e);
            RxPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }
}
