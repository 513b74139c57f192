/*
 * Boolean check with no arguments, evaluated anew on each invoke call.
 */
package unnamed;

public
interface Condition {
    boolean invoke();
}
