package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the loyalty subscription flow presenter loads and sends through: the holder of the API
 * client's request runner.
 */
public final class FlowRepositoryHolder {
    public final ApiClientHolder repository;

    public FlowRepositoryHolder(ApiClientHolder repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
