/*
 * Declares a DataListener under its own type without adding any members.
 */
package unnamed;

public interface ValueListener<T> extends DataListener<T> {}
