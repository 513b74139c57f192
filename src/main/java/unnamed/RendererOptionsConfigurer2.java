/*
 * A single Function1 whose behaviour is chosen by mode. Mode 0 configures a renderer options
 * object: it calls b, sets h from h01.a.a, enables every DescriptorRendererModifier and returns
 * ie9.a. Any other mode acts as a predicate over descriptors. The two shared instances cover both
 * behaviours.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;

public final class RendererOptionsConfigurer2 implements Function1 {
    public static final RendererOptionsConfigurer2 optionsInstance = new RendererOptionsConfigurer2(0);
    public static final RendererOptionsConfigurer2 nonClassFilterInstance = new RendererOptionsConfigurer2(1);
    public final int mode;

    public RendererOptionsConfigurer2(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                f22 options = (f22) o;
                e22 defaults = y12.a_3;
                Intrinsics.checkNotNullParameter(options, "$this$withOptions");
                options.b();
                options.h(h01.a.a);
                options.d(DescriptorRendererModifier.ALL);
                return ie9.a;
            // Every mode other than 0, not only 1, takes this branch.
            default:
                wu1 descriptor = (wu1) o;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                // True for any descriptor that is not an instance of descriptors.c. The boolean is
                // boxed to Boolean because invoke returns Object.
                return !(descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.c);
        }
    }
}
