/*
 * Constructor calls ResourceUtils.createUnowned, then stores a new state created from null.
 */
package unnamed;

public final class StateHolder5 {
   public final LongState stateFlow;

   public StateHolder5() {
      ResourceUtils.createUnowned();
      this.stateFlow = LoginConfig.newState(null);
   }
}
