/*
 * A tree node that maps one ShapeData to another and handles transform requests.
 */
package unnamed;

public interface MessageTransformer extends TreeNode {
    ShapeData transform(ShapeData shape);

    void handle(TransformRequest request);
}
