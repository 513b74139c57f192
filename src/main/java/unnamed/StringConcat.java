/*
 * Returns str followed by sb's contents; a null sb appends "null".
 */
package unnamed;

public final class StringConcat {
    public static String concatWith(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }
}
