package unnamed;

import com.elrefen.commons.log.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when SpatialBuzz v2 may not run because the consent was refused; it logs the stop.
 */
public final class SpatialBuzzV2ErrorCallback implements Function0<Unit> {
    public final int kind;

    public SpatialBuzzV2ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Logger.verbose("InitSpatialBuzzV2", "SpatialBuzzV2 consent not granted");
        return Unit.INSTANCE;
    }
}
