package unnamed;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every item resolves to the same binder class, whatever its content.
 */
public final class ContentDelegateAdapter extends RendererBuilder {
    public ContentDelegateAdapter(Collection collection) {
        super(collection);
    }

    @Override
    public final Class getContentClass(Object obj) {
        Nullable content = (Nullable) obj;
        // The content itself is not used, but null is still rejected.
        Intrinsics.checkNotNullParameter(content, "content");
        return SdkItemBinder.class;
    }
}
