/*
 * Maps a callable member descriptor to its original declaration through
 * DescriptorHelpers.mapToOriginal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class OriginalDescriptorMapper implements Function1 {

    public OriginalDescriptorMapper() {
        super();
    }

    @Override
    public final Object invoke(Object TypeOptions) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) TypeOptions;
        // A null argument fails here rather than inside the mapping call.
        Intrinsics.checkNotNull(descriptor);
        return DescriptorHelpers.mapToOriginal(descriptor);
    }

}
