/*
 * Blocks changes to an options property once those options are flagged read-only, by throwing from
 * the hook that runs before each change of the observed value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyGuard extends ObservableDelegate<Object> {
    public final RendererOptions options;

    public ReadOnlyGuard(Object initialValue, RendererOptions options2) {
        super(initialValue);
        this.options = options2;
    }

    @Override
    public final void beforeChange(PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.options.readOnly) {
            throw new IllegalStateException("Cannot modify readonly DescriptorRendererOptions");
        }
    }
}
