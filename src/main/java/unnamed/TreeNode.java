/*
 * Named tree node that adds its children to an output list, given a list of visited nodes.
 */
package unnamed;

import java.util.List;

public interface TreeNode {
    String getName();

    void collectChildren(List<TreeNode> visited, List<TreeNode> outputChildren);
}
