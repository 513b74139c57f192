/*
 * Holds one module's scope, built lazily through the app context's lazy-value factory and read
 * through a delegated property reference. getScope first passes the module's scope key to the
 * given refiner. It then returns the lazily created value, whatever refiner was passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class LazyScopeHolder<T extends ScopeResolver> {
    public final ModuleDescriptor module;
    public final Function1<KotlinTypeRefiner, T> scopeFactory;
    public final KotlinTypeRefiner typeRefiner;
    public final Provider4 scopeForOwnerModule;
    public static final DelegatedProperty<Object>[] delegatedProperties;
    public static final Companion Companion;

    public LazyScopeHolder(ModuleDescriptor module, AppContext appContext, Function1 scopeFactory, KotlinTypeRefiner typeRefiner) {
        this.module = module;
        this.scopeFactory = scopeFactory;
        this.typeRefiner = typeRefiner;
        this.scopeForOwnerModule = appContext.createLazyValue(new ScopeInitializer(this, 2));
    }

    public final T getScope(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        kotlinTypeRefiner.C0(ModuleUtils.toScopeKey(module));
        // Index 0 is the scopeForOwnerModule reference built in the static block. It is the
        // property handed to the delegate read.
        DelegatedProperty<Object> property = delegatedProperties[0];
        T scope = (T) RuntimeUtils.invokeBlock(scopeForOwnerModule, property);
        return scope;
    }

    public LazyScopeHolder() {
        throw null;
    }

    public static final class Companion {
    }

    static {
        // The descriptor string names the getter and its MemberScope return type, matching the
        // property read in getScope.
        PropertyReferenceImpl reference = new PropertyReferenceImpl(LazyScopeHolder.class, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;", 0);
        delegatedProperties = new DelegatedProperty[]{ReflectionSupport.factory.propertyOf(reference)};
        Companion = new Companion();
    }
}
