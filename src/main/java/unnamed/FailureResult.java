/*
 * Rethrows the held throwable when run if it is a RuntimeException or an Error; a checked
 * exception or null lets run return normally.
 */
package unnamed;

public final class FailureResult implements Runnable {
  public final Throwable throwable;

  public FailureResult(Throwable throwable) {
    this.throwable = throwable;
  }

  @Override
  public final void run() {
    if (throwable instanceof RuntimeException) {
      throw (RuntimeException) throwable;
    } else if (throwable instanceof Error) {
      throw (Error) throwable;
    }
  }
}
