/*
 * Three stateless marker types implement ExtrasMarker, and each has one shared INSTANCE, so
 * callers can tell them apart by type.
 */
package unnamed;

public interface ExtrasMarker {
    final class ActiveSignal implements ExtrasMarker {
        public static final ActiveSignal INSTANCE = new ActiveSignal();
    }

    final class DeferredSignal implements ExtrasMarker {
        public static final DeferredSignal INSTANCE = new DeferredSignal();
    }

    final class PassiveSignal implements ExtrasMarker {
        public static final PassiveSignal INSTANCE = new PassiveSignal();
    }
}
