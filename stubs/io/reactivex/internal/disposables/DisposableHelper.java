// Stand-in for RxJava 2's io.reactivex.internal.disposables.DisposableHelper: the DISPOSED marker
// and the atomic operations on a field that holds a disposable (the app's unnamed.Disposable2).
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.Disposable2;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable2 disposable) {
        return disposable == DISPOSED;
    }

    /** Swaps in DISPOSED and disposes what the field held; false if it was already disposed. */
    public static boolean dispose(AtomicReference<Disposable2> field) {
        Disposable2 current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the field, disposing the previous value; disposes the new one if the field is disposed. */
    public static boolean set(AtomicReference<Disposable2> field, Disposable2 next) {
        for (;;) {
            Disposable2 current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /** Sets the field without disposing the previous value; disposes the new one if the field is disposed. */
    public static boolean replace(AtomicReference<Disposable2> field, Disposable2 next) {
        for (;;) {
            Disposable2 current = field.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /** Sets the field only if it is empty; a second value is disposed and reported. */
    public static boolean setOnce(AtomicReference<Disposable2> field, Disposable2 next) {
        if (next == null) {
            throw new NullPointerException("d is null");
        }
        if (!field.compareAndSet(null, next)) {
            next.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** True when there is no upstream yet; a second upstream is disposed and reported. */
    public static boolean validate(Disposable2 current, Disposable2 next) {
        if (next == null) {
            new NullPointerException("next is null").printStackTrace();
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    static void reportDisposableSet() {
        new IllegalStateException("Disposable already set!").printStackTrace();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
