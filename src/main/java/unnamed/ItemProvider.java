/*
 * Lookup that returns the FloatInterpolator for an integer argument.
 */
package unnamed;

public interface ItemProvider {
    FloatInterpolator get(int i);
}
