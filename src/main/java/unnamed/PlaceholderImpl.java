/*
 * Adds nothing to Tracker, so every behaviour comes from the interface.
 */
package unnamed;

public final class PlaceholderImpl implements Tracker {}
