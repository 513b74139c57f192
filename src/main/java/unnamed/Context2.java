/*
 * Immutable bundle of a loader, logger, listener, scheduler and tracking config, copied field by
 * field from a Builder whose public fields callers set directly; builder fields left unset arrive
 * as null.
 */
package unnamed;

public final class Context2 {
    public final MarginStyle loader;
    public final EventLogger logger;
    public final Result.Success listener;
    public final TaskScheduler scheduler;
    public final HandlerRegistry trackingConfig;

    public Context2(Builder builder) {
        this.loader = builder.loader;
        this.scheduler = builder.scheduler;
        this.logger = builder.logger;
        this.listener = builder.listener;
        this.trackingConfig = builder.trackingConfig;
    }

    public static final class Builder {
        public MarginStyle loader;
        public NodeTraversal storage;
        public TaskScheduler scheduler;
        public EventLogger logger;
        public Result.Success listener;
        public FlowUtils networkFactory;
        public HandlerRegistry trackingConfig;
    }
}
