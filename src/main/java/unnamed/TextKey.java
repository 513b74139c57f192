/*
 * Key pairing an int with optional text, compared by the text's string form, so different
 * CharSequence types holding the same characters match.
 */
package unnamed;

import java.util.Arrays;

public final class TextKey {
   public final int key;
   public final CharSequence text;

   public TextKey(int key, CharSequence text) {
      this.key = key;
      this.text = text;
   }

   public boolean equals(Object o) {
      String otherString;
      if (o instanceof TextKey) {
         TextKey other = (TextKey)o;
         if (this.key == other.key) {
            CharSequence otherText = other.text;
            CharSequence ownText = this.text;
            String ownString;
            // Both texts are turned into Strings because CharSequence defines no content equality;
            // a StringBuilder and a String with the same characters compare equal here.
            if (ownText != null) {
               ownString = ownText.toString();
            } else {
               ownString = null;
            }

            if (otherText != null) {
               otherString = otherText.toString();
            } else {
               otherString = null;
            }

            if (ownString == null && otherString == null || ownString != null && ownString.equals(otherString)) {
               return true;
            }
         }
      }

      return false;
   }

   public int hashCode() {
      // Hashes the key and the text's string form together so that the result agrees with equals;
      // key 0 with null text gives (31 + 0) * 31 + 0 = 961.
      Object[] values = new Object[]{this.key, null};
      CharSequence text = this.text;
      String textString;
      if (text != null) {
         textString = text.toString();
      } else {
         textString = null;
      }

      values[1] = textString;
      return Arrays.hashCode(values);
   }
}
