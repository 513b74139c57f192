/*
 * Adds no members to SourceBase and serves only as a distinct subtype of it.
 */
package unnamed;

public interface BooleanSource extends SourceBase {
}
