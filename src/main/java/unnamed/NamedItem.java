/*
 * An Element that exposes a name, typed as cw5.
 */
package unnamed;

public interface NamedItem extends Element {
    cw5 getName();
}
