/*
 * Adds the string's hash to hash, then multiplies; int overflow wraps silently.
 */
package unnamed;

public final class HashCombiner2 {
    public static int combine(int hash, int multiplier, String s) {
        return (s.hashCode() + hash) * multiplier;
    }
}
