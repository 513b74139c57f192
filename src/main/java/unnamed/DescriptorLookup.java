/*
 * Works as a one-argument function from a cw5 name to a built result. It looks up the proto stored
 * under that name in the descriptors map and, if one is found, passes it to pm2.I0 together with
 * the container, the container's class context and a LazyDescriptorInvoker that wraps the proto.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorLookup implements Function1 {
    public final m32.c descriptors;
    public final m32 container;

    public DescriptorLookup(m32.c descriptors, m32 container) {
        this.descriptors = descriptors;
        this.container = container;
    }

    @Override
    public final Object invoke(Object key) {
        m32 container = this.container;
        y22 classContext = container.p;
        cw5 name = (cw5) key;
        Intrinsics.checkNotNullParameter(name, "name");
        m32.c descriptors = this.descriptors;
        kotlin.reflect.jvm.internal.impl.metadata.d proto = (kotlin.reflect.jvm.internal.impl.metadata.d) descriptors.a.get(name);
        if (proto != null) {
            return pm2.I0(classContext.a.a_3, container, name, descriptors.c, new z22(classContext.a.a_3, new LazyDescriptorInvoker(container, proto)), SourceInfo.NO_SOURCE);
        }
        // A name with no entry in the map gives null.
        return null;
    }
}
