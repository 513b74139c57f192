package unnamed;

/**
 * Index of native contacts, grouped by normalized phone number.
 */
public final class ContactIndex {
    public final GroupHolder groups;

    public ContactIndex(GroupHolder groups) {
        this.groups = groups;
    }
}
