/*
 * A Provider5 of MarkerType that declares no members of its own.
 */
package unnamed;

public final class ProviderMarker implements Provider5<MarkerType> {
}
