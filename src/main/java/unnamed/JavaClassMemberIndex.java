/*
 * Indexes a Java class model's methods, fields and record components by name for lookup. The
 * constructor builds three insertion-ordered maps once. Methods pass through lazyScope and are
 * grouped into lists, because several methods can share a name, while fields and record components
 * pass through nameFilter and map one name to one member. Lookups read these maps, but
 * getMethodNames and getFieldNames rebuild their sets from the class model on every call.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class JavaClassMemberIndex implements MemberIndex {
    public final JavaClassModel jClass;
    public final Function1<AccountWidgetHost, Boolean> nameFilter;
    public final InterfaceMethodFilter lazyScope;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap fieldsByName;
    public final LinkedHashMap filteredByName;

    public JavaClassMemberIndex(JavaClassModel jClass, Function1<? super AccountWidgetHost, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
        this.nameFilter = (Function1<AccountWidgetHost, Boolean>) nameFilter;
        // lazyScope is created before the method map because the method filtering just below uses
        // it. It receives this index while the index is still only partly constructed.
        this.lazyScope = new InterfaceMethodFilter(this);
        IterableSequence methods = CollectionsKt.asSequence(jClass.getMethods());
        FilteringSequence methodsFilteredSequence = new FilteringSequence<>(methods, true, this.lazyScope);
        LinkedHashMap functionsByName2 = new LinkedHashMap<>();
        FilteringSequenceIterator iter = new FilteringSequenceIterator(methodsFilteredSequence);
        while (iter.hasNext()) {
            Object next = iter.next();
            ClassDescriptor methodName = ((JavaMethodModel) next).getName();
            // The first method with a given name creates that name's list, and later methods with
            // the same name are appended in the order the sequence yields them.
            Object k = functionsByName2.get(methodName);
            if (k == null) {
                k = new ArrayList<>();
                functionsByName2.put(methodName, k);
            }
            ((List) k).add(next);
        }
        this.functionsByName = functionsByName2;
        IterableSequence fields = CollectionsKt.asSequence(this.jClass.getFields());
        FilteringSequence fieldsFilteredSequence = new FilteringSequence<>(fields, true, this.nameFilter);
        LinkedHashMap linkedMap = new LinkedHashMap<>();
        FilteringSequenceIterator fieldIter = new FilteringSequenceIterator(fieldsFilteredSequence);
        while (fieldIter.hasNext()) {
            Object next = fieldIter.next();
            // A later field with the same name replaces the earlier one, but the key keeps its
            // first insertion position in the LinkedHashMap.
            linkedMap.put(((JavaFieldModel) next).getName(), next);
        }
        this.fieldsByName = linkedMap;
        Iterable m = this.jClass.getRecordComponents();
        Function1<AccountWidgetHost, Boolean> control = this.nameFilter;
        ArrayList list2 = new ArrayList<>();
        for (Object obj2 : m) {
            // Record components are filtered eagerly with the same nameFilter as fields, and the
            // Boolean it returns decides whether each component is kept.
            if ((Boolean) ((Function1) control).invoke(obj2)) {
                list2.add(obj2);
            }
        }
        // The map is sized from the number of filtered components through mapCapacity, and the
        // capacity is raised to 16 when it comes out smaller.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedMap2 = new LinkedHashMap<>(capacity);
        for (Object obj3 : list2) {
            linkedMap2.put(((JavaRecordComponentModel) obj3).getName(), obj3);
        }
        this.filteredByName = linkedMap2;
    }

    @Override
    public final Set<ClassDescriptor> getMethodNames() {
        // The set is recomputed from jClass.getMethods() with the same filter the constructor
        // used, so it does not read functionsByName.
        IterableSequence methods = CollectionsKt.asSequence(this.jClass.getMethods());
        FilteringSequence sequence = new FilteringSequence<>(methods, true, this.lazyScope);
        LinkedHashSet<ClassDescriptor> names = new LinkedHashSet<>();
        FilteringSequenceIterator iter = new FilteringSequenceIterator(sequence);
        while (iter.hasNext()) {
            Object next = iter.next();
            names.add(((JavaMethodModel) next).getName());
        }
        return names;
    }

    @Override
    public final JavaRecordComponentModel findRecordComponentByName(ClassDescriptor name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object obj = this.filteredByName.get(name);
        return (JavaRecordComponentModel) obj;
    }

    @Override
    public final Collection<JavaMethodModel> findMethodsByName(ClassDescriptor name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List functions = (List) this.functionsByName.get(name);
        if (functions != null) {
            return functions;
        }
        // An unknown name returns MessageKind.INSTANCE instead of null. A known name returns the
        // list stored in the map itself.
        return MessageKind.INSTANCE;
    }

    @Override
    public final JavaFieldModel findFieldByName(ClassDescriptor name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Object obj = this.fieldsByName.get(name);
        return (JavaFieldModel) obj;
    }

    @Override
    public final Set<ClassDescriptor> getRecordComponentNames() {
        // This returns the map's live key view rather than a new set, unlike getMethodNames and
        // getFieldNames.
        return this.filteredByName.keySet();
    }

    @Override
    public final Set<ClassDescriptor> getFieldNames() {
        IterableSequence fields = CollectionsKt.asSequence(this.jClass.getFields());
        FilteringSequence properties = new FilteringSequence<>(fields, true, this.nameFilter);
        LinkedHashSet<ClassDescriptor> names = new LinkedHashSet<>();
        FilteringSequenceIterator iter = new FilteringSequenceIterator(properties);
        while (iter.hasNext()) {
            Object next = iter.next();
            names.add(((JavaFieldModel) next).getName());
        }
        return names;
    }
}
