package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * On every invoke, produces a new ArrayList with one g object per element of the owner's r()
 * result, each made from the owner and that element, in iteration order. The list is presized
 * through CollectionUtils4, with 10 as the fallback argument.
 */
public final class MemberListProvider implements Function0 {

    public final kotlin.reflect.jvm.internal.e owner;

    public MemberListProvider(kotlin.reflect.jvm.internal.e owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.e container = this.owner;
        Iterable iterable = (Iterable) container.r();
        ArrayList arrayList = new ArrayList(CollectionUtils4.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList.add(new kotlin.reflect.jvm.internal.g(container, (kotlin.reflect.jvm.internal.impl.descriptors.c) it2.next()));
        }
        return arrayList;
    }
}
