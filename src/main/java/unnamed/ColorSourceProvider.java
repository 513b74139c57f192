/*
 * Supplies the brush that an implementer uses for painting.
 */
package unnamed;

public interface ColorSourceProvider {
    Brush getBrush();
}
