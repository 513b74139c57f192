package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Subscriptions of the support chat.
 */
public final class Subscriptions {
    private Subscriptions() {
    }

    public static Disposable empty() {
        return Disposables.empty();
    }
}
