/*
 * Defines a closed set of load states: Idle, Loading, and Failure, which carries the
 * AuthFailureReason behind it.
 */
package unnamed;

public abstract class LoadState4
{
  public static final class Failure extends LoadState4
  {
    public final AuthFailureReason error;

    public Failure(AuthFailureReason reason)
    {
      error = reason;
    }
  }

  public static final class Loading extends LoadState4
  {}

  public static final class Idle extends LoadState4
  {}
}
