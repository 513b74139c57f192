package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EngineProxy {
    public final GroupEngine proxyEngine;

    public EngineProxy(GroupEngine proxyEngine) {
        this.proxyEngine = proxyEngine;
    }
}
