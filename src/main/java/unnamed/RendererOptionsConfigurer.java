/*
 * A singleton lambda that applies a fixed set of renderer settings to a RendererOptions receiver
 * and returns Unit. Each call sets the same options, so applying it twice has the same effect as
 * applying it once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;

public final class RendererOptionsConfigurer implements Function1 {
    public static final RendererOptionsConfigurer INSTANCE = new RendererOptionsConfigurer();

    @Override
    public final Object invoke(Object obj) {
        RendererOptions descriptorRendererOptions = (RendererOptions) obj;
        Intrinsics.checkNotNullParameter(descriptorRendererOptions, "$this$withOptions");
        descriptorRendererOptions.setDebugMode();
        // Annotations are filtered through EmptyAnnotations.INSTANCE.
        descriptorRendererOptions.setAnnotationFilter(EmptyAnnotations.INSTANCE);
        // All modifiers are enabled for rendering.
        descriptorRendererOptions.setModifiers(DescriptorRenderModifiers.Companion.ALL);
        descriptorRendererOptions.setVerbose();
        // Parameter names are left out of the rendered output.
        descriptorRendererOptions.setParameterNamePolicy(ParameterNameRenderingPolicy.NONE);
        descriptorRendererOptions.setNormalized();
        descriptorRendererOptions.setReceiverAnnotations();
        descriptorRendererOptions.setSecondary();
        descriptorRendererOptions.setAmbiguous();
        return kotlin.Unit.INSTANCE;
    }
}
