/*
 * Casts an untyped object to OnBackInvokedCallback; any other object throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackCasts {
  public static OnBackInvokedCallback cast(Object callback) {
    return (OnBackInvokedCallback) callback;
  }
}
