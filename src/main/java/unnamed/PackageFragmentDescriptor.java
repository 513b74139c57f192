package unnamed;

/**
 * Component exposing dispatcher, router and tracker bindings.
 */
public interface PackageFragmentDescriptor extends BaseComponent {
    ua3 provideDispatcher();

    DescriptorNode provideRouter();

    ScopeResolver provideTracker();
}
