/*
 * Concrete subclass of AbstractDefault with no members of its own, so all its behavior is
 * inherited.
 */
package unnamed;

public class DefaultBase extends AbstractDefault {
}
