// Stand-in for Lottie's AsyncUpdates (not served): whether animation updates are computed off the main thread.
package com.airbnb.lottie;

public enum AsyncUpdates {
    AUTOMATIC, ENABLED, DISABLED
}
