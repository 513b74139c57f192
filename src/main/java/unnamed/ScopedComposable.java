/*
 * Interface with no members beyond those inherited from ComposeScope.
 */
package unnamed;

public interface ScopedComposable extends ComposeScope {}
