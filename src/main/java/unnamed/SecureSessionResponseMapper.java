package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionResponseMapper extends AbstractConverter {
    @Override
    public final Object transform(Object secureSessionResponseObject) {
        GetSecureSessionResponse response = (GetSecureSessionResponse) secureSessionResponseObject;
        RequestDataFactory requestDataFactory = new RequestDataFactory(1);
        boolean assistantEnabled = response.getAssistantConfig().isEnabled();
        return requestDataFactory;
    }
}
