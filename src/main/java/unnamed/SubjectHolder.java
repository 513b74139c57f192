package unnamed;

/**
 * A mutable holder of one value. Made with kind 0 it starts with a fresh EmptySubject (the
 * provisional credentials of a logged-out user); any other kind starts empty.
 */
public final class SubjectHolder {
    public Object value;

    public SubjectHolder(int kind) {
        this.value = kind == 0 ? new EmptySubject() : null;
    }
}
