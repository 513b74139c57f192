package unnamed;

import android.os.LocaleList;

/**
 * Wraps a {@link LocaleList}, delegating equality, hashing and string form to it.
 */
public final class LocaleListWrapper implements ValueProducer {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    /**
     * Get the wrapped value.
     * @return The wrapped value instance.
     */
    @Override
    public final Object produce() {
        return localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // The cast throws ClassCastException if other is not a ValueProducer, and a null other
        // throws NullPointerException. Equality compares against any producer's value, not only
        // another wrapper.
        return this.localeList.equals(((ValueProducer) other).produce());
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
