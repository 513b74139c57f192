/*
 * Returns the given prefix followed by the class's toString text.
 */
package unnamed;

public final class ClassNameFormatter {

    public static String format(Class clazz, String string) {
        return new StringBuilder(string).append(clazz).toString();
    }
}
