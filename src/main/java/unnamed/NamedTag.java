/*
 * Concrete tag that only passes its name to TagBase.
 */
package unnamed;

public final class NamedTag extends TagBase {
    public NamedTag(String name) {
        super(name);
    }
}
