/*
 * Exposes four components; getter names differ from the returned types, for example getStyle
 * returns a DiskExecutor.
 */
package unnamed;

public interface ComponentProvider {
    Backend getBackend();

    Layout getLayout();

    JobDispatcherExecutor getResources();

    DiskExecutor getStyle();
}
