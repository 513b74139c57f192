package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the key-value storage the fourth platform base url is written to; the constructor rejects null.
 */
public final class RepositoryHolder3 {
  public final KeyValueStorageHolder repository;

  public RepositoryHolder3(KeyValueStorageHolder repository) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
  }
}
