package unnamed;

import java.util.LinkedHashSet;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the support chat's connectivity listeners: addListener and removeListener give the action
 * that registers or removes one.
 */
public final class ChatConnectivityChangesHandler {
    public final LinkedHashSet<ConnectivityChangeListener> listeners = new LinkedHashSet<>();

    public final Provider<Function1<ConnectivityChangeListener, Unit>> addListener = () -> listener -> {
        synchronized (listeners) {
            listeners.add(listener);
        }
        return Unit.INSTANCE;
    };

    public final Provider<Function1<ConnectivityChangeListener, Unit>> removeListener = () -> listener -> {
        synchronized (listeners) {
            listeners.remove(listener);
        }
        return Unit.INSTANCE;
    };
}
