/*
 * Returns the shared UnknownListDto instance on every invocation and takes no arguments.
 */
package unnamed;

import com.elrefen.explore.content.network.ModuleDto;

import kotlin.jvm.functions.Function0;

public final class ModuleListFactory implements Function0 {
    @Override
    public final Object invoke() {
        return ModuleDto.ListDto.UnknownListDto.INSTANCE;
    }
}
