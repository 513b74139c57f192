/*
 * Builds one of two objects chosen by the kind fixed at construction, pulling each constructor
 * argument from its three providers. Kind 0 builds an AssistantDeepLinkHandler from a Context, an
 * AssistantTracker and an AuthState. Any other kind builds a LoginStatusResolver from a
 * SimReadyChecker, a FeatureFlagsProvider and a PermissionRequester. The factory keeps no state
 * besides the kind and the providers, so each get() call asks the providers again and returns a
 * new object.
 */
package unnamed;

import android.content.Context;

public final class AssistantLoginFactory implements InstanceFactory {
    /**
     * Selects the branch in get(): 0 picks the deep-link handler, and every other value, negative
     * ones included, picks the login status resolver.
     */
    public final int kind;
    /**
     * Supplies the first constructor argument: a Context when kind is 0, a SimReadyChecker
     * otherwise, so what it must hold depends on kind.
     */
    public final InstanceProvider contextProvider;
    /**
     * Must be a SingletonProvider when kind is 0, since that branch casts it before calling get();
     * for other kinds any InstanceProvider yielding a FeatureFlagsProvider works.
     */
    public final InstanceProvider dependencyProvider;
    /**
     * Must be an HttpClientProvider when kind is 0, because of the cast there; otherwise it must
     * yield a PermissionRequester.
     */
    public final InstanceProvider repositoryProvider;

    /**
     * The kind comes last, after the providers, and the providers are stored without checks, so a
     * wrong provider type only fails later as a ClassCastException inside get().
     */
    public AssistantLoginFactory(InstanceProvider provider, InstanceProvider provider2, InstanceProvider provider3, int i) {
        this.kind = i;
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
        this.repositoryProvider = provider3;
    }

    /**
     * Reads the three providers in the order first, second, third and passes the results straight
     * to the chosen constructor; whether those providers hand out shared or new instances is up to
     * them.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = (Context) contextProvider.get();
                AssistantTracker assistantTracker = (AssistantTracker) ((SingletonProvider) dependencyProvider).get();
                AuthState onboardingState = (AuthState) ((HttpClientProvider) repositoryProvider).get();
                return new AssistantDeepLinkHandler(context, assistantTracker, onboardingState);
            default:
                SimReadyChecker simReadyChecker = (SimReadyChecker) contextProvider.get();
                FeatureFlagsProvider featureFlags = (FeatureFlagsProvider) dependencyProvider.get();
                PermissionRequester permissionRequester = (PermissionRequester) repositoryProvider.get();
                return new LoginStatusResolver(simReadyChecker, featureFlags, permissionRequester);
        }
    }
}
