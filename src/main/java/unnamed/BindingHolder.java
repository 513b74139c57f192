package unnamed;

/**
 * Holder of a view binding; UserAgentBuilder takes one beside its DisposableGate.
 */
public final class BindingHolder {
}
