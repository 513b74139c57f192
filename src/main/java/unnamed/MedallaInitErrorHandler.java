/*
 * Handles a Medallia initialisation error that arrives as a numeric code and a message. It logs
 * both and, for code 10035, launches a retry task on the manager's scope, but only while the retry
 * count held by this handler is below 5.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.log.Logger;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MedallaInitErrorHandler implements Function2 {
    public final MedalliaManager $manager;
    public final int $retryCount;

    public MedallaInitErrorHandler(MedalliaManager manager, int retryCount) {
        this.$manager = manager;
        this.$retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int code = (Integer) obj;
        String errorMessage = (String) obj2;
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Logger.verbose("Medallia", "Init error, code: " + code + ", message: " + errorMessage);
        if (code == 10035) {
            MedalliaManager manager = this.$manager;
            manager.settings.getClass();
            if (this.$retryCount < 5) {
                CoroutineLauncher.launch(manager.scope, null, null, new MedalliaRetryTask(manager, this.$retryCount, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
