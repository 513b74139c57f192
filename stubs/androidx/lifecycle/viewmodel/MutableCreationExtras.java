// Stand-in for androidx.lifecycle:lifecycle-viewmodel MutableCreationExtras (not served here).
package androidx.lifecycle.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
    }

    public MutableCreationExtras(CreationExtras initial) {
        extras.putAll(initial.extras);
    }

    public <T> void set(Key<T> key, T value) {
        extras.put(key, value);
    }
}
