package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What the open-area activation screen's system bar effect hands back: the bar style it set stays
 * in place, so disposing it releases nothing.
 */
public final class OpenAreaDisposableResult implements DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
