package unnamed;

import com.elrefen.explore.content.network.ActionDto;
import kotlin.jvm.functions.Function0;

/**
 * Always supplies the explore action DTO of an unknown type.
 */
public final class UnknownActionDtoSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return ActionDto.UnknownActionDto.INSTANCE;
    }
}
