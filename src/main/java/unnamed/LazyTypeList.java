/*
 * Function0 that reads a lazily computed list of types from its owner and returns a new list with
 * each type refined by the given refiner. A null list is replaced by MessageKind.EMPTY before
 * mapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyTypeList implements Function0 {
    public final LazyOwner owner;
    public final kotlin.reflect.jvm.internal.impl.types.checker.d checker;

    public LazyTypeList(LazyOwner lazyOwner, kotlin.reflect.jvm.internal.impl.types.checker.d refiner) {
        this.owner = lazyOwner;
        this.checker = refiner;
    }

    @Override
    public final Object invoke() {
        LazyOwner lazyOwner = this.owner;
        kotlin.reflect.jvm.internal.impl.types.checker.d refiner = this.checker;
        List list = (List) ((Lazy2) lazyOwner.lazy).getValue();
        if (list == null) {
            list = MessageKind.EMPTY;
        }
        // Capacity comes from collectionSizeOrDefault, with 10 as the default.
        ArrayList arrayList = new ArrayList(CollectionUtils4.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element must be an AbstractSimpleKotlinType, or the cast throws.
            arrayList.add(((AbstractSimpleKotlinType) it.next()).refine2(refiner));
        }
        return arrayList;
    }
}
