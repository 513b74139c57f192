/*
 * Returns the same shared no-action DTO instance on every call, taking no arguments.
 */
package unnamed;

import com.elrefen.explore.content.network.ActionDto;

import kotlin.jvm.functions.Function0;

public final class ActionDtoSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ActionDto.NoneActionDto.INSTANCE;
    }
}
