/*
 * Factory subclass that adds nothing to the behaviour of Adapter.Factory.
 */
package unnamed;

public final class NoOpAdapter extends Adapter.Factory {}
