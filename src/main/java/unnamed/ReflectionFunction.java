/*
 * Function whose result depends on kind. Kind 0 looks up the descriptor owner's key through its
 * context's component loader and converts the result to a list; any other kind wraps the target in
 * a new j.a object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ReflectionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DescriptorOwner descriptorOwner = (DescriptorOwner) this.target;
                return CollectionUtils2.toList(descriptorOwner.context.components.loader.lookup(descriptorOwner.key));
            default:
                return new kotlin.reflect.jvm.internal.j.a<>((kotlin.reflect.jvm.internal.j) this.target);
        }
    }
}
