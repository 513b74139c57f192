/*
 * Judges work specs through accepts and rejects, and builds an mr0 from constraints.
 */
package unnamed;

public interface ResourceMatcher {
    boolean accepts(y1a workSpec);
    boolean rejects(y1a workSpec);
    mr0 create(if1 constraints);
}
