/*
 * Runnable that recreates an activity through reflected methods. It uses the variant that takes a
 * reason string when that one is available, and the older variant otherwise.
 */
package unnamed;

import java.lang.reflect.Method;

public final class RecreateActivityRunnable implements Runnable {

    public final Object target;

    public final Object arguments;

    public RecreateActivityRunnable(final Object target, final Object arguments) {
        this.target = target;
        this.arguments = arguments;
    }

    @Override
    public final void run() {
        try {
            final Method recreateWithReason = RecreateReflection.recreateWithReason;
            if (recreateWithReason != null) {
                // The reason variant is used whenever it was found. Otherwise recreateLegacy is
                // invoked, and if it is null the NullPointerException is ignored by the catch
                // below.
                recreateWithReason.invoke(this.target, this.arguments, false, "AppCompat recreation");
            }
            else {
                RecreateReflection.recreateLegacy.invoke(this.target, this.arguments, false);
            }
        }
        catch (RuntimeException ex) {
            // Only a plain "Unable to stop" failure is passed on; anything else is ignored
            if (ex.getClass() != RuntimeException.class || ex.getMessage() == null || !ex.getMessage().startsWith("Unable to stop")) {
                return;
            }
            throw ex;
        }
        catch (Throwable t) {}
    }
}
