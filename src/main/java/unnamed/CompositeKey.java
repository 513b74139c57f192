/*
 * Groups a list, a separator, a ratio and two strings into one value whose hash depends only on
 * the separator, label and name, never on items or ratio.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
   public final ArrayList items;
   public final char separator;
   public final double ratio;
   public final String name;
   public final String label;

   public CompositeKey(ArrayList items, char separator, double ratio, String name, String label) {
      this.items = items;
      this.separator = separator;
      this.ratio = ratio;
      this.name = name;
      this.label = label;
   }

   /**
    * The second string must be non-null, since its own hashCode is called; the separator times 31
    * and the first string go through NoneMode.combineHash.
    */
   public static int hashKey(char separator, String first, String second) {
      return second.hashCode() + NoneMode.combineHash(separator * 31, 31, first);
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      String name = this.name;
      return hashKey(this.separator, label, name);
   }
}
