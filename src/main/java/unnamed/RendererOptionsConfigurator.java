/*
 * A shared options-configuring function. Applied to renderer options, it sets the rendered
 * modifiers to every modifier except annotations and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

public final class RendererOptionsConfigurator implements Function1 {
    public static final RendererOptionsConfigurator INSTANCE = new RendererOptionsConfigurator();
    
    @Override
    public final Object invoke(Object receiver) {
        RendererOptions opts = (RendererOptions) receiver;
        RendererSettings settings = RendererDefaults.DEFAULTS;
        // Null options throw here, naming the receiver $this$withOptions, before any modifier is
        // set.
        Intrinsics.checkNotNullParameter(opts, "$this$withOptions");
        opts.setModifiers(DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS);
        return Unit.INSTANCE;
    }
}
