/*
 * Extends SourceInfo with a single getName method returning a String.
 */
package unnamed;

public interface NamedColorSpace extends SourceInfo {
    String getName();
}
