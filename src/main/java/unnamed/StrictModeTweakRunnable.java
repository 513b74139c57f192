/*
 * Reads the STRICT_MODE tweak from the holder's repository and resolves it to a Boolean, using
 * true when the stored value is null; a non-Boolean value throws ClassCastException.
 */
package unnamed;

import com.elrefen.storage.tweaks.domain.TweakId;

public final class StrictModeTweakRunnable implements Runnable {
    public final TweakHolder tweakHolder;

    public StrictModeTweakRunnable(TweakHolder tweakHolder) {
        this.tweakHolder = tweakHolder;
    }

    @Override
    public final void run() {
        Optional tweak = tweakHolder.tweakRepository.get(TweakId.STRICT_MODE);
        Object fallback = Boolean.TRUE;
        Object value = tweak.value;
        Boolean strictMode = (Boolean) (value != null ? value : fallback);
    }
}
