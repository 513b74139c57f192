/*
 * Callback that receives a visited method with its attributes and an initial permissions action.
 */
package unnamed;

public interface Visitor {
    void visitMethodAttributes(VisitedMethod method, MethodAttributes attributes, InitialPermissionsAction initialPermissionsAction);
}
