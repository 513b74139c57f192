/*
 * Holds the search query state as a ProfileToTopState. setQuery replaces the stored value with one
 * built from the new string and the current badgeEnabled flag, so that flag stays unchanged.
 */
package unnamed;

public final class SearchQueryState {
    public final StateHolder state;

    public SearchQueryState() {
        this.state = ViewLifecycleUtils.createState(new ProfileToTopState(0));
    }

    public final void setQuery(String str) {
        StateHolder stateHolder = this.state;
        boolean z = ((ProfileToTopState) stateHolder.getValue()).badgeEnabled;

        ProfileToTopState newValue = new ProfileToTopState(str, z);
        stateHolder.update(null, newValue);
    }
}
