/*
 * Supplies the current profile as a CloneableFlag through one method.
 */
package unnamed;

public interface ProfileProvider {
    CloneableFlag profile();
}
