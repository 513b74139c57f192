/*
 * A SourceInfo that can also supply a DataSource on request.
 */
package unnamed;

public interface DataSourceProvider extends SourceInfo {
    DataSource getDataSource();
}
