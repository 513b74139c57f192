/*
 * Empty class carrying the Marker annotation.
 */
package unnamed;

@Marker
public final class PlaceholderBean {}
