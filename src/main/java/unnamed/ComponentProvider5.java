/*
 * Builds a new object on each get, chosen by caseIndex. Case 0 wraps the provider's
 * TweakRepository in a tweak object. Every other value builds an AssemblyService from the
 * FocusMapper singleton, the provider's AssemblyProvider and a fresh DeploymentConstants.
 */
package unnamed;

public final class ComponentProvider5 implements Provider5 {
    public final int caseIndex;
    public final Provider6 provider;

    public ComponentProvider5(Provider6 provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                TweakRepository clock = (TweakRepository) this.provider.get();
                return new MedalliaEnabledTweak(clock);
            default:
                FocusMapper focusMapper = (FocusMapper) SingletonFactory.Holder.INSTANCE.get();
                AssemblyProvider assemblyProvider = (AssemblyProvider) this.provider.get();
                DeploymentConstants deploymentConstants = new DeploymentConstants();
                return new AssemblyService(focusMapper, assemblyProvider, deploymentConstants);
        }
    }
}
