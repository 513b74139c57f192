/*
 * Stateless autofill content type: all instances are equal to each other, hash like the integer 1
 * and print with an autofill type of 1.
 */
package unnamed;

public final class AndroidContentDataType implements androidx.compose.ui.autofill.ContentDataType {
   public AndroidContentDataType() {
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof AndroidContentDataType)) {
         return false;
      }
      return true;
   }

   // The autofill type is always 1.
   @Override
   public int hashCode() {
      return Integer.hashCode(1);
   }

   @Override
   public String toString() {
      return "AndroidContentDataType(androidAutofillType=1)";
   }

   /**
    * The int argument is ignored, so this builds the same value as the no-argument constructor.
    */
   public AndroidContentDataType(int i) {
   }
}
