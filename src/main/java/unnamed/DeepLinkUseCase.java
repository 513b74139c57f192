package unnamed;

import com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic;
import kotlin.jvm.internal.Intrinsics;

/**
 * The deep-link use case a screen is given: it works through the app's deep-link business logic.
 */
public final class DeepLinkUseCase {
    public final DeepLinkBusinessLogic deepLinkLogic;

    public DeepLinkUseCase(DeepLinkBusinessLogic deepLinkLogic) {
        Intrinsics.checkNotNullParameter(deepLinkLogic, "deepLinkLogic");
        this.deepLinkLogic = deepLinkLogic;
    }
}
