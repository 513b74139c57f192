package unnamed;

/**
 * One segment of a qualified name, such as a class's short name; two names are equal when their
 * text is.
 */
public final class Name {
    public final String name;

    private Name(String name) {
        this.name = name;
    }

    /** A plain identifier; it must not be empty nor contain a dot. */
    public static Name identifier(String name) {
        if (name.isEmpty() || name.indexOf('.') >= 0) {
            throw new IllegalArgumentException("Not a valid identifier: " + name);
        }
        return new Name(name);
    }

    public String asString() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Name && ((Name) obj).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
