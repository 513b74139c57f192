/*
 * Combines ServiceBase and TreeNode and declares no members of its own.
 */
package unnamed;

public interface ServiceContract extends ServiceBase, TreeNode {
}
