/*
 * Declares one operation that links an Attachable to another node.
 */
package unnamed;

public interface Attachable {
    void attach(Attachable node);
}
