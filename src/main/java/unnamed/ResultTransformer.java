/*
 * Maps one TransformInput to an Object result through transform.
 */
package unnamed;

public interface ResultTransformer {
    Object transform(TransformInput input);
}
