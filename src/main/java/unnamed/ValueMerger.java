/*
 * Merges two NamedScope values field by field. The first argument's name and scope win when
 * non-null, and the second argument's fields fill in wherever the first is null or lacks that
 * field.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

public final class ValueMerger extends Lambda implements Function2 {

    /**
     * Shared instance, created with arity 2 to match its two arguments.
     */
    public static final ValueMerger INSTANCE = new ValueMerger(2);

    public ValueMerger(int arity){
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        NamedScope x = (NamedScope) o;
        NamedScope y = (NamedScope) o1;
        String s1;
        Scope scope;
        return new NamedScope<>(x == null || (s1 = x.name) == null? y.name: s1,
                (x == null || (scope = x.scope) == null? y.scope: scope));
    }
}
