// Stand-in for androidx.lifecycle:lifecycle-viewmodel CreationExtras (not served here).
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap<Key<?>, Object> extras = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Key<T> key) {
        return (T) extras.get(key);
    }

    public interface Key<T> {
    }

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
