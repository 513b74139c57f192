/*
 * Sets a fixed input type code on the given autofill ViewStructure.
 */
package unnamed;

import android.view.ViewStructure;

public final class AutofillHelper {
   public static void setPasswordInputType(ViewStructure structure) {
      structure.setInputType(129);
   }
}
