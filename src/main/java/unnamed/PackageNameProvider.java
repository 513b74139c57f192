/*
 * Wraps one delegate object. get returns the package name of the Context that the delegate
 * supplies, and throws NullPointerException if that name is null.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class PackageNameProvider implements InstanceProvider {
    public final Object delegate;

    public PackageNameProvider(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object get() {
        // get needs the delegate to be a Supplier2 that yields a Context. The other two
        // constructors store objects of different declared types.
        String packageName = ((Context) ((Supplier2) this.delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    public PackageNameProvider(StateRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.delegate = repository;
    }

    public PackageNameProvider(MvnoTrackingHolder deferredDeepLinkingBusinessLogic) {
        Intrinsics.checkNotNullParameter(deferredDeepLinkingBusinessLogic, "deferredDeepLinkingBusinessLogic");
        this.delegate = deferredDeepLinkingBusinessLogic;
    }
}
