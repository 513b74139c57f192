/*
 * Builds one StringBuilder holding the text, then the number, then the resource id.
 */
package unnamed;

public final class TextConcat {
  public static StringBuilder concat(int intValue, String text, String resourceId) {
    return new StringBuilder(text).append(intValue).append(resourceId);
  }
}
