package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a web loading overlay logic, a config repository or an empty list.
 */
public final class RepositoryHolder5 {
    /**
     * Typed as Object, so readers must test the type with instanceof; every constructor leaves it
     * non-null.
     */
    public final Object value;

    public RepositoryHolder5(WebLoadingOverlayLogic webLoadingOverlayBL){
        Intrinsics.checkNotNullParameter(webLoadingOverlayBL, "webLoadingOverlayBL");
        value = webLoadingOverlayBL;
    }

    public RepositoryHolder5() {
        // The no-argument constructor stores a new empty ArrayList, so a list is held rather than
        // null.
        value = new ArrayList();
    }

    public RepositoryHolder5(com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        value =repository;
    }
}
