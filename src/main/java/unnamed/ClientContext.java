package unnamed;

/**
 * What an API client is built with: the application-wide dependency and the tweak repository.
 */
public final class ClientContext {
    public final DependencyHolder3 dependency;
    public final TweakRepository tweakRepository;

    public ClientContext(DependencyHolder3 dependency, TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.dependency = dependency;
        this.tweakRepository = tweakRepository;
    }
}
