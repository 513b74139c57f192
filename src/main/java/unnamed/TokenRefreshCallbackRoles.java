package unnamed;
import kotlin.Unit;

import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * TokenRefreshCallback's kind 0 (validates a refreshed push token): nothing builds that kind. Left
 * out of the build: the push context it reads (AppContext with ignoredTokens and
 * invalidTokenHandler) is an older version's class not in the tree.
 */
public final class TokenRefreshCallbackRoles implements Function1 {
    public final Object extra;

    public TokenRefreshCallbackRoles(Object i) {
        extra = i;
    }

    @Override
    public final Object invoke(Object i) {
                AppContext instance = (AppContext)extra;
                ResultWrapper result = (ResultWrapper)i;

                Intrinsics.checkNotNullParameter(result, "it");
                String token;
                boolean wasSaved;

                // A token counts as saved only if the result succeeded, the token passes the
                // validity check and is not in the ignored list.
                if (result instanceof ResultWrapper.ResultValue && TimeUtils.isPresent(token = (String)((ResultWrapper.ResultValue)result).value)
                        && !CollectionUtils2.contains(AppContext.ignoredTokens, token)) {
                    wasSaved = true;
                } else {
                    wasSaved = false;
                }

                if (!wasSaved) {
                    if(result instanceof ResultWrapper.ResultError) {
                        Logger.warning("Push", "Failed to complete token refresh", (Exception)((ResultWrapper.ResultError)result).error);
                        Unit res = Unit.INSTANCE;
                        new ResultWrapper.ResultError<>(res);
                    } else {
                        if(!(result instanceof ResultWrapper.ResultValue)) {
                            // Result is expected to be either an error or a value; anything else
                            // is an impossible state.
                            throw new UnexpectedStateException();
                        }
                        Object res = ((ResultWrapper.ResultValue)result).value;
                        new ResultWrapper.ResultValue<>(res);
                    }
                    // Any unsaved token, failed or rejected, triggers the invalid-token handler.
                    instance.invalidTokenHandler.handle();
                }

                // Returns true when the token was not accepted.
                return !wasSaved;
    }
}
