package unnamed;

/**
 * Startup task that is always enabled.
 */
public final class TopazSessionUpdater implements StartupTask, ConditionalTask {
    public final TopazSessionManager topaz;

    public TopazSessionUpdater(TopazSessionManager topaz) {
        Intrinsics.checkNotNullParameter(topaz, "topaz");
        this.topaz = topaz;
    }

    @Override
    public final void execute() {
        ((LoggedView) this.topaz.state.value).getClass();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
