package unnamed;

/**
 * A screen part that knows whether its instance state has been saved since it last became active.
 */
public interface SaveStateAware {

    /**
     * @return true while no state save has happened since the last lifecycle callback that
     * re-enabled the screen
     */
    boolean isSaveInstanceStateNotCalled();
}
