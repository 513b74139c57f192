package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

public final class SecureSessionResponseMapper extends AbstractConverter {
    @Override
    public final Object transform(Object secureSessionResponseObject) {
        GetSecureSessionResponse response = (GetSecureSessionResponse) secureSessionResponseObject;
        // The API options the response carries: whether the assistant is enabled.
        boolean assistantEnabled = response.getAssistantConfig().isEnabled();
        return Boolean.valueOf(assistantEnabled);
    }
}
