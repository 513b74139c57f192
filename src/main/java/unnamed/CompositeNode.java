/*
 * Holds child nodes in a NodeList. updateNodes runs an update on each child and reports whether
 * any of them returned true; removeInactive then drops every child whose ids count is zero.
 */
package unnamed;

public class CompositeNode {
    public final NodeList<ChildNode> nodes = new NodeList<>(new ChildNode[16]);
    public final NodePool<CompositeNode> pool = new NodePool<>(10);


    public boolean updateNodes(LongKeyMap<PointerChange> behavior, Timeline2 layerTree, EventRegistry registry, boolean sizeDependent) {
        Object[] nodesData = this.nodes.items;
        int nodeCount = this.nodes.size;
        boolean result = false;
        // No child is skipped: each update runs before its result is OR-ed in, so a true from an
        // earlier child does not stop later updates.
        for(int cnt = 0; true; cnt++) {
            if(cnt >= nodeCount) {
                break;
            }

            boolean newStatus = ((ChildNode)nodesData[cnt]).update(behavior, layerTree, registry, sizeDependent);
            if(newStatus || result) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    public void removeInactive(EventRegistry registry) {
        NodeList<ChildNode> nodes = this.nodes;
        int curEntry = (nodes.size - 1);
        int index;
        // Walks from the last index down to 0, so removeAt never shifts an entry that has not been
        // checked yet; with 3 nodes it checks indices 2, 1 and 0.
        for(; true; curEntry = index) {
            if(-1 >= curEntry) {
                break;
            }

            Object[] nodesData = nodes.items;
            if(((ChildNode)nodesData[curEntry]).ids.count == 0) {
                nodes.removeAt(curEntry);
            }

            index = curEntry + -1;
        }
    }
}
