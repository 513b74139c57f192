/*
 * Pairs a RendererRegistry.Builder with a Context2 in final fields.
 */
package unnamed;

public final class TargetPair {
    public final RendererRegistry.Builder builder;
    public final Context2 context;

    public TargetPair(RendererRegistry.Builder builder, Context2 context) {
        this.builder = builder;
        this.context = context;
    }
}
