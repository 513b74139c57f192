package unnamed;

import com.elrefen.numbering.data.network.GetCurrentVersionResponse;

/**
 * Typed request for GetCurrentVersionResponse. All settings are forwarded to RequestModel.
 */
public final class GetCurrentVersionRequest extends RequestModel<GetCurrentVersionResponse> implements ApiRequest {
    public GetCurrentVersionRequest(String str, String str2, String str3, Class cls, boolean z, int i) {
        super(str, str2, str3, cls, z, i);
    }
}
