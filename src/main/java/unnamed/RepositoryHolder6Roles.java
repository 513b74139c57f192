package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * RepositoryHolder6's constructor that holds a Repository: nothing builds it. Left out of the
 * build: Repository is not in the tree (the name stands for classes of other versions: a
 * pending-tasks repository, a base dependency).
 */
public final class RepositoryHolder6Roles {
  public final Object repository;

  public RepositoryHolder6Roles(Repository repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }
}
