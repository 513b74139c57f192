// Stand-in for Lottie's LottieResult (not served): a loaded value, or null when loading failed.
package com.airbnb.lottie;

public final class LottieResult<V> {
    private final V value;

    LottieResult(V value) {
        this.value = value;
    }

    public V getValue() {
        return value;
    }
}
