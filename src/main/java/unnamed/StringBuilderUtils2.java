/*
 * Appends text, then number, to builder and returns its whole content.
 */
package unnamed;

public final class StringBuilderUtils2 {
   public static String appendStringAndInt(int number, String text, StringBuilder builder) {
      builder.append(text);
      builder.append(number);
      return builder.toString();
   }
}
