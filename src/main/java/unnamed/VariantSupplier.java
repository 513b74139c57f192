/*
 * Returns a constant chosen by variant: 0 gives Unit, and every other value gives the
 * unknown-carousel singleton.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.explore.content.network.ModuleDto;

import kotlin.jvm.functions.Function0;

public final class VariantSupplier implements Function0<Object> {
    public final int variant;

    public VariantSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            // Negative and any other non-zero values also end up here.
            default:
                return ModuleDto.CarouselDto.UnknownCarouselDto.INSTANCE;
        }
    }
}
