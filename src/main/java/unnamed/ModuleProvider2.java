/*
 * Produces one of several objects from a wrapped provider, chosen by the kind code fixed at
 * construction. Each get() reads the source, casts the value to the type that kind expects, and
 * then wraps or converts it. Kinds 0, 1, 3 and 4 construct a new object on every call, and kind 2
 * hands the value to ExecutorFactory. Any other kind, including a negative one, returns the
 * source's own get() result cast to LoginService. The second constructor ignores its owner
 * argument.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider2 implements Provider5 {
    public final int kind;
    public final Provider6 source;

    public ModuleProvider2(Provider6 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ApplicationContextHolder holder = (ApplicationContextHolder) this.source.get();
                return new ProviderWrapper2(holder);
            }
            case 1: {
                Executor executor = (Executor) this.source.get();
                ButtonColorsKt entityGetter = new ButtonColorsKt();
                return new RetryingConnection(executor, entityGetter);
            }
            case 2: {
                DiskExecutor diskExecutor = (DiskExecutor) this.source.get();
                // Throws if the source supplied null, before ExecutorFactory is reached.
                Intrinsics.checkNotNullParameter(diskExecutor, "diskExecutor");
                return ExecutorFactory.create(diskExecutor);
            }
            case 3: {
                PushHandler pushListener = (PushHandler) this.source.get();
                return new FcmPushHandlerHolder(pushListener);
            }
            case 4: {
                Context context = (Context) this.source.get();
                Intrinsics.checkNotNullParameter(context, "context");
                return new androidx.biometric.BiometricManager(new androidx.biometric.BiometricManager.DefaultInjector(context));
            }
            default:
                // This branch requires the source itself to be a ProviderDelegate. Any other
                // source throws ClassCastException here.
                return (LoginService) ((ProviderDelegate) this.source).get();
        }
    }

    public ModuleProvider2(Object owner, Provider6 provider, int kind) {
        this.kind = kind;
        this.source = provider;
    }
}
