/*
 * Answers a web-side request for an access token by sending back the stored token or refreshing it
 * first. handle compares the token in the incoming payload with the one held in credentials. When
 * the stored token is missing or equals the payload token, it starts a RefreshTokenJob on the
 * network executor and attaches success and failure callbacks, which get both this handler and the
 * original message. Otherwise the stored token is sent straight back in a copy of the message.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseFactory;
import com.elrefen.web.bridge.AccessTokenDTO;
import com.elrefen.web.bridge.Message;
import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenMessageHandler implements MessageHandler<AccessTokenDTO> {

    public final WebMessageSender sender;
    public final AccountStorageFactory credentials;
    public final TokenRefresher tokenRefresher;

    public AccessTokenMessageHandler(WebMessageSender webMessageSender, AccountStorageFactory credentialManager, TokenRefresher tokenRefresher) {
        Intrinsics.checkNotNullParameter(credentialManager, "credentials");
        this.sender = webMessageSender;
        this.credentials = credentialManager;
        this.tokenRefresher = tokenRefresher;
    }

    @Override
    public final void handle(Message<? extends AccessTokenDTO> message) {
        AccessTokenDTO accessTokenDTO = message.getPayload();
        // A null payload gives a null token, so any stored token differs from it and is sent back
        // without a refresh.
        String accessToken = accessTokenDTO != null ? accessTokenDTO.getAccessToken() : null;
        // The stored token is read fresh on each call, so a token saved by an earlier refresh is
        // picked up by the next message.
        Object tokenValue = this.credentials.getAccessToken().value;
        if (tokenValue == null) {
            tokenValue = null;
        }
        String str = (String) tokenValue;
        TokenRefresher tokenRefresher = this.tokenRefresher;
        // No stored token means there is nothing to send, so a refresh is started and the
        // callbacks reply once it settles.
        if (str == null) {
            Deferred2 deferred = tokenRefresher.deferredFactory.createDeferred();
            // The job gets the refresher and the deferred, so the job's outcome settles the
            // deferred that the callbacks below listen on.
            tokenRefresher.jobExecutor.submit(JobConfig.network, new RefreshTokenJob(0, tokenRefresher, deferred));
            deferred.done(new TokenRefreshedCallback(this, message));
            deferred.fail(new TokenRefreshFailedCallback(this, message));
            return;
        }
        // A stored token equal to the one the web side already holds takes the same refresh path
        // as a missing one, so a token is never echoed back unchanged.
        if (str.equals(accessToken)) {
            Deferred2 deferred2 = tokenRefresher.deferredFactory.createDeferred();
            tokenRefresher.jobExecutor.submit(JobConfig.network, new RefreshTokenJob(0, tokenRefresher, deferred2));
            deferred2.done(new TokenRefreshedCallback(this, message));
            deferred2.fail(new TokenRefreshFailedCallback(this, message));
            return;
        }
        // Only this branch replies right away; withPayload keeps the message's own data and swaps
        // in a DTO carrying the stored token.
        this.sender.sendMessage(message.withPayload(new AccessTokenDTO(str)));
    }
}
