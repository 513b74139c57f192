/*
 * Pairs an in-app message launcher with an in-app message store in final fields.
 */
package unnamed;

public final class SourceAndFlowHolder {
    public final InAppMessageLauncher source;
    public final InAppMessageStore flow;

    public SourceAndFlowHolder(InAppMessageLauncher source, InAppMessageStore flow) {
        this.source = source;
        this.flow = flow;
    }
}
