/*
 * Lazily builds the ordered parameter list for a callable. Unless v() is true, it adds an instance
 * receiver and then an extension receiver when the descriptor has them. It then adds one VALUE
 * entry per declared value parameter, numbering every entry consecutively from 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.d$a;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class ParameterListProvider implements Function0 {
    public final kotlin.reflect.jvm.internal.d function;

    public ParameterListProvider(kotlin.reflect.jvm.internal.d callable) {
        this.function = callable;
    }

    @Override // Function0
    public final Object invoke() {
        CallableMemberDescriptor descriptor = this.function.s();
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        if (!this.function.v()) {
            SubstitutableDescriptor instanceReceiver = ReflectionUtil.instanceReceiverParameter(descriptor);
            if (instanceReceiver != null) {
                arrayList.add(new kotlin.reflect.jvm.internal.l(this.function, 0, KParameter.Kind.INSTANCE, new InstanceReceiverSupplier(instanceReceiver, 0)));
                i = 1;
            }
            SubstitutableDescriptor extensionReceiver = descriptor.h0();
            if (extensionReceiver != null) {
                arrayList.add(new kotlin.reflect.jvm.internal.l(this.function, i, KParameter.Kind.EXTENSION_RECEIVER, new ExtensionReceiverSupplier(extensionReceiver)));
                i++;
            }
        }
        // Value parameters continue the index after the receivers, while i2 tracks the position in
        // the descriptor's own list. An instance receiver plus two value parameters gives indices
        // 0, 1, 2, with i2 running 0, 1.
        int size = descriptor.h().size();
        int i2 = 0;
        while (i2 < size) {
            arrayList.add(new kotlin.reflect.jvm.internal.l(this.function, i, KParameter.Kind.VALUE, new ParameterSupplier(descriptor, i2)));
            i2++;
            i++;
        }
        // Sorting happens only when u() is true, the descriptor is a JavaCallableDescriptor and
        // there are at least two entries; otherwise declaration order stays.
        if (!this.function.u() || !(descriptor instanceof JavaCallableDescriptor) || arrayList.size() <= 1) {
            arrayList.trimToSize();
            return arrayList;
        }
        CollectionUtil.sortWith(arrayList, new d$a<>());
        arrayList.trimToSize();
        return arrayList;
    }
}
