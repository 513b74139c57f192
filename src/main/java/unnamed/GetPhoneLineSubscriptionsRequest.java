/*
 * Request typed to GetPhoneLineSubscriptionsResponse; it forwards all six constructor arguments
 * unchanged to RequestModel and marks itself a SettingsApiRequest.
 */
package unnamed;

import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;

public final class GetPhoneLineSubscriptionsRequest extends RequestModel<GetPhoneLineSubscriptionsResponse> implements SettingsApiRequest {
    public GetPhoneLineSubscriptionsRequest(String str, String str2, String str3, Class cls, boolean z, int i) {
        super(str, str2, str3, cls, z, i);
    }
}
