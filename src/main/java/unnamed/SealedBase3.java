/*
 * Abstract base whose public int constructor ignores its argument and delegates to the private
 * no-argument one.
 */
package unnamed;

public abstract class SealedBase3 {

   public SealedBase3(int value) {
      this();
   }

   private SealedBase3() {
   }
}
