/*
 * Passes a char straight to the bi2 superclass and adds no behavior.
 */
package unnamed;

public final class CharWrapper extends bi2 {
   public CharWrapper(char value) {
      super(value);
   }
}
