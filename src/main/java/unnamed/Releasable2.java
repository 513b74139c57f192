/*
 * Compose node contract with a single release operation.
 */
package unnamed;

public interface Releasable2 extends ComposeNode {
    void release();
}
