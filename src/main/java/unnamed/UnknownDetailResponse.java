/*
 * Fallback ExploreDetailApiResponse carrying the type tag "unknown", with one shared UNKNOWN
 * instance.
 */
package unnamed;

import com.elrefen.explore.detail.network.ExploreDetailApiResponse;

public final class UnknownDetailResponse extends ExploreDetailApiResponse {

    public static final UnknownDetailResponse UNKNOWN = new UnknownDetailResponse();

    public UnknownDetailResponse() {
        // Type tag "unknown".
        super("unknown");
    }
}
