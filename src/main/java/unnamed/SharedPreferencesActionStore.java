/*
 * A marker interface that adds no members to BaseStore and gives stores of this kind a separate
 * type.
 */
package unnamed;

public interface SharedPreferencesActionStore extends BaseStore {
}
