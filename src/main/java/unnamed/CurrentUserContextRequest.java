/*
 * A GetCurrentUserContextResponse request model that passes its six constructor arguments
 * unchanged to RequestModel.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;

public final class CurrentUserContextRequest extends RequestModel<GetCurrentUserContextResponse> implements RequestContract {
    public CurrentUserContextRequest(String first, String second, String third, Class responseType, boolean flag, int count) {
        super(first, second, third, responseType, flag, count);
    }
}
