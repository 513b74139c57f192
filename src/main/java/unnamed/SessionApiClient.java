package unnamed;

import android.os.Build;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.login.network.GetSessionInfoRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the backend (Auth getSessionInfo) for the secure session of this installation and device;
 * the last session received is given again until a refresh is forced. A failed call throws: a
 * connection error as GetSessionInfoNoConnectionException, any other error as
 * GetSessionInfoFailedException.
 */
public final class SessionApiClient implements SecureSessionApi {
    public final RetryingRequestRunner apiClient;
    public final GetInstallationId getInstallationId;
    private GetSecureSessionResponse lastSession;

    public SessionApiClient(RetryingRequestRunner apiClient, GetInstallationId getInstallationId) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(getInstallationId, "getInstallationId");
        this.apiClient = apiClient;
        this.getInstallationId = getInstallationId;
    }

    @Override
    public synchronized GetSecureSessionResponse getSessionInfo(boolean forceRefresh) throws GetSessionInfoFailedException {
        if (!forceRefresh && this.lastSession != null) {
            return this.lastSession;
        }
        GetSessionInfoRequest request = new GetSessionInfoRequest(this.getInstallationId.invoke(), Build.DEVICE,
                Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, "Android");
        ResultWrapper result = this.apiClient.requestSync(request, new RequestConfiguration(null, null, true, 11));
        if (result instanceof ResultWrapper.ResultValue) {
            this.lastSession = (GetSecureSessionResponse) ((ResultWrapper.ResultValue) result).value;
            return this.lastSession;
        }
        Object error = result instanceof ResultWrapper.ResultError ? ((ResultWrapper.ResultError) result).value : null;
        if (error instanceof NotConnectedError || error instanceof DisconnectedError || error instanceof ClosedConnectionError) {
            throw new GetSessionInfoNoConnectionException();
        }
        throw new GetSessionInfoFailedException(String.valueOf(error));
    }
}
