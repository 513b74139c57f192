/*
 * Loads an explore detail for a fixed type and id. It answers from a cache keyed by DetailKey when
 * an entry exists, and otherwise makes a network request. The response is reduced to either its
 * value or a TRANSIENT error, mapped through ExploreDetailResponseHolder, and then subscribed with
 * success and failure handlers that receive the dependencies and the caller's callback.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import com.elrefen.commons.log.Logger;
import com.elrefen.explore.detail.network.ExploreDetailApiError;
import com.elrefen.explore.detail.network.ExploreDetailNetworkApi;
import com.elrefen.explore.detail.network.GetExploreDetailApiRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreDetailRepository {
    public final TabsDependencies dataSources;
    public final String id;
    public final String type;

    public ExploreDetailRepository(TabsDependencies tabsDependencies, String type, String id) {
        dataSources = tabsDependencies;
        this.type = type;
        this.id = id;
    }

    /**
     * type and id must be non-null, or the Intrinsics checks throw. On a cache hit, onSuccess is
     * called right away, and the method returns without touching the network.
     */
    public final void loadDetail(DeferredResult.Callback callback) {
        TabsDependencies tabsDependencies = dataSources;
        ((ResponseCacheHolder) tabsDependencies.tabsDependency).getClass();
        String detailType = type;
        Intrinsics.checkNotNullParameter(detailType, "type");
        String detailId = id;
        Intrinsics.checkNotNullParameter(detailId, "id");
        DetailKey detailKey = new DetailKey(detailType, detailId);
        ExploreDetailCallbackHolder exploreDetailCallbackHolder = ((ResponseCacheHolder) tabsDependencies.tabsDependency).cache.get(detailKey);
        if (exploreDetailCallbackHolder != null) {
            Logger.verbose("DetailRepository", "Explore detail from cache: " + exploreDetailCallbackHolder);
            callback.onSuccess(exploreDetailCallbackHolder);
            return;
        }
        ExploreDetailNetworkApi exploreDetailNetworkApi = (ExploreDetailNetworkApi) tabsDependencies.navBarDependency;
        ApiClient apiClient = exploreDetailNetworkApi.apiClient;
        GetExploreDetailApiRequest getExploreDetailApiRequest = new GetExploreDetailApiRequest(detailType, detailId);
        apiClient.getClass();
        // The request is executed with null as its second argument, and the result is a
        // ResultWrapper that is either an error or a value.
        ResultWrapper response = apiClient.execute(getExploreDetailApiRequest, null);
        ResultWrapper.consume$default(response, new DetailResultCallback(0), null, 2);
        ResultWrapper mapped;
        // Every failure is mapped to ExploreDetailApiError.TRANSIENT, whatever failureResult
        // holds.
        if (response instanceof ResultWrapper.ResultError) {
            FailureResult failureResult = (FailureResult) ((ResultWrapper.ResultError) response).value;
            ExploreDetailApiError error = ExploreDetailApiError.TRANSIENT;
            mapped = new ResultWrapper.ResultError<>(error);
        } else {
            if (!(response instanceof ResultWrapper.ResultValue)) {
                // Only the two ResultWrapper kinds are expected, and any other kind throws.
                throw new NoWhenBranchMatchedException();
            }
            Object value = ((ResultWrapper.ResultValue) response).value;
            mapped = new ResultWrapper.ResultValue<>(value);
        }
        // The failure handler also receives the type and id of this request.
        ResultTransforms.map(mapped, new ExploreDetailResponseHolder(exploreDetailNetworkApi)).subscribe(new ExploreDetailCallback(tabsDependencies, callback), new DetailResponseHandler(tabsDependencies, callback, detailType, detailId));
    }
}
