package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the observers told about updates of the current account (the user, possibly absent).
 */
public final class AccountObserverRegistry {

    public final CopyOnWriteArrayList<ValueConsumer<Optional>> observers = new CopyOnWriteArrayList<>();

    public final void register(ValueConsumer<Optional> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        observers.add(observer);
    }
}
