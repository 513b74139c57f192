/*
 * Empty generic type with four type parameters and no members.
 */
package unnamed;

public final class StorageQuery<T_REPOSITORY, T_STORAGE, FAIL_TYPE, FILTER> {
}
