/*
 * Closed set of five screen states, each a subclass reached through its single shared INSTANCE.
 */
package unnamed;

public abstract class ScreenMode extends SealedBase {

   public static final class Idle extends ScreenMode {
      /**
       * None of the subclasses declares fields, so each INSTANCE carries nothing but its type.
       */
      public static final ScreenMode.Idle INSTANCE = new ScreenMode.Idle();
   }

   public static final class Loading extends ScreenMode {
      public static final ScreenMode.Loading INSTANCE = new ScreenMode.Loading();
   }

   public static final class Success extends ScreenMode {
      public static final ScreenMode.Success INSTANCE = new ScreenMode.Success();
   }

   public static final class Failure extends ScreenMode {
      public static final ScreenMode.Failure INSTANCE = new ScreenMode.Failure();
   }

   public static final class Empty2 extends ScreenMode {
      public static final ScreenMode.Empty2 INSTANCE = new ScreenMode.Empty2();
   }
}
