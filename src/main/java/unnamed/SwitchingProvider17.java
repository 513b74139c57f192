package unnamed;

/**
 * Builds a new object on each get. Id 0 wraps the source's value as a LoggedAccountProvider. Every
 * other id wraps it as a RetryingRequestRunner.
 */
public final class SwitchingProvider17 implements Provider5 {
   public final int id;
   public final Provider6 source;

   public SwitchingProvider17(ComponentProvider source, int id) {
      this.id = id;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch(this.id) {
         case 0:
            // If the source yields any other type, the cast throws ClassCastException.
            return new LoggedAccountHolder((LoggedAccountProvider) this.source.get());
         default:
            return new ContextHolder8((RetryingRequestRunner) this.source.get());
      }
   }
}
