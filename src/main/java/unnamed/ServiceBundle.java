/*
 * Groups a data source, a service dependency and an account remover into one value whose fields
 * are fixed at construction.
 */
package unnamed;

public final class ServiceBundle {
    public final DataSource2 dataSource;
    public final ServiceDependency dependency;
    public final AccountRemover accountRemover;

    public ServiceBundle(DataSource2 dataSource, ServiceDependency dependency, AccountRemover accountRemover) {
        this.dataSource = dataSource;
        this.dependency = dependency;
        this.accountRemover = accountRemover;
    }
}
