/*
 * A StateWrapper subtype that accepts only a SplashFinishedState as its wrapped state.
 */
package unnamed;

public final class SplashStateWrapper extends StateWrapper {
   public SplashStateWrapper(SplashFinishedState state) {
      super(state);
   }
}
