package unnamed;

/**
 * TaskDispatcher's carousel role (kind 1 of perform): only the older version's
 * InAppCarouselViewController builds it. Left out of the build with that class.
 */
public final class TaskDispatcherRoles implements SimpleAction {
    public final Object target;

    public TaskDispatcherRoles(Object obj) {
        this.target = obj;
    }

    @Override
    public void perform() {
        ((InAppCarouselViewController) this.target).updateContentDescription();
    }
}
