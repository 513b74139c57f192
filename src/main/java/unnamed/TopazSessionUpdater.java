package unnamed;

/**
 * Startup task that always runs in the background.
 */
public final class TopazSessionUpdater implements AppTask {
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
    public final boolean runsInBackground() {
        return true;
    }
}
