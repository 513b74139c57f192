package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up which screen names are tracked; provider reaches the stored Adobe statistics config.
 */
public final class GetScreenNamesToTrack {
    public final Object provider;

    public GetScreenNamesToTrack(Object provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }
}
