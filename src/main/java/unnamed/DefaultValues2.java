/*
 * Interface exposing a shared Defaults singleton, which also holds a default states object built
 * from InitialValue.VALUE.
 */
package unnamed;

public interface DefaultValues2<T> {
    DefaultValues2.Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {
        public static final DefaultValues2.Defaults INSTANCE = new Defaults();
        public static final JavaNullabilityAnnotationStates DEFAULT_VALUE = new JavaNullabilityAnnotationStates<Object>(InitialValue.VALUE);
    }
}
