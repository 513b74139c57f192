/*
 * Single-method interface mapping one float value to another float.
 */
package unnamed;

public interface FloatTransform {
    float transform(float f);
}
