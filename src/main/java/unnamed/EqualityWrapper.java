/*
 * Key whose equality and hash both come from the wrapped KeySource, so two wrappers are equal
 * exactly when their wrapped values are equal.
 */
package unnamed;

public final class EqualityWrapper implements ComparableKey {
    public final KeySource wrapped;

    public EqualityWrapper(KeySource wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof EqualityWrapper) {
            return this.wrapped.equals(((EqualityWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode() * 31;
    }
}
