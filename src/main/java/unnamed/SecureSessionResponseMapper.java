package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionResponseMapper extends AbstractConverter {
    @Override
    public final Object convert(Object secureSessionResponseObject) {
        GetSecureSessionResponse response = (GetSecureSessionResponse) secureSessionResponseObject;
        RequestDataFactory requestDataFactory = new RequestDataFactory(1);
        boolean assistantEnabled = response.assistantConfig.enabled;
        return requestDataFactory;
    }
}
