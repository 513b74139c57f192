package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when SpatialBuzz v2 may start because the consent was granted; it logs the start.
 */
public final class SpatialBuzzV2Callback implements Function0<Unit> {
    @Override
    public final Unit invoke() {
        Logger.verbose("InitSpatialBuzzV2", "SpatialBuzzV2 consent granted");
        return Unit.INSTANCE;
    }
}
