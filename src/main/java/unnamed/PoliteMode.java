/*
 * Stateless marker value: every instance equals every other, hashes to one constant and prints as
 * Polite.
 */
package unnamed;

public final class PoliteMode {
   public PoliteMode() {
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PoliteMode;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(0);
   }

   @Override
   public final String toString() {
      return "Polite";
   }

   public PoliteMode(int unused) {
   }
}
