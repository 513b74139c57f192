/*
 * Interface exposing the shared NoSource constant as NO_SOURCE.
 */
package unnamed;

public interface SourceInfo {
    NoSource NO_SOURCE = new NoSource();
}
