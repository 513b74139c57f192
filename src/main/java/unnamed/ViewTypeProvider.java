/*
 * BaseProvider that also names a target class through getTargetClass.
 */
package unnamed;

public interface ViewTypeProvider
        extends BaseProvider {
    Class<?> getTargetClass();
}
