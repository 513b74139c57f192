/*
 * Wraps an int code as a value type: equality and hash follow the code alone, and toString names
 * codes 1 and 2.
 */
package unnamed;

public final class InputType {
   public final int code;

   public InputType(int code) {
      this.code = code;
   }

   @Override
   public final boolean equals(Object object) {
      if (object instanceof InputType) {
         int code = ((InputType)object).code;
         if (this.code == code) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.code);
   }

   @Override
   public final String toString() {
      // Any code other than 1 or 2, such as 0 or 3, prints "Error".
      return this.code == 1 ? "Touch" : (this.code == 2 ? "Keyboard" : "Error");
   }
}
