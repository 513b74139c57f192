/*
 * Single-method mapping from one float value to another float value.
 */
package unnamed;

public interface EasingCurve2 {

    float map(float value);
}
