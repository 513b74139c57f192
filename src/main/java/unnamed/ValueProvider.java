/*
 * Wraps a provided value together with its key, a StateFlow2 and two flags. getValue returns null
 * when isNullable is set and otherwise returns the stored value. When that stored value is null,
 * it reports an error and throws NothingValueException.
 */
package unnamed;

public final class ValueProvider<T> {
    public final ProvidedKey key;
    public final boolean isNullable;
    public final StateFlow2<T> type;
    public final boolean isOptional;
    public final T rawValue;
    public boolean isInitialized;

    public ValueProvider(ProvidedKey providedKey, Object obj, boolean z, StateFlow2 stateFlow, boolean z2) {
        this.key = providedKey;
        this.isNullable = z;
        this.type = stateFlow;
        this.isOptional = z2;
        // Unchecked cast: a value of the wrong type is not caught here, only where a caller uses
        // it as T.
        this.rawValue = (T)obj;
        this.isInitialized = true;
    }

    public final T getValue() {
        if (this.isNullable) {
            return null;
        }
        T term = this.rawValue;
        if (term != null) {
            return term;
        }
        // Reached only when isNullable is false and rawValue is null; the report runs before the
        // exception is thrown.
        ErrorReporter.reportError("Unexpected form of a provided value");
        throw new NothingValueException();
    }
}
