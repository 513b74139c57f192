package unnamed;

/**
 * Two values kept together, such as a key and its value or a request code and its callback.
 * Two pairs are equal when both their values are equal.
 */
public final class GradientStop<A, B> implements java.io.Serializable {
    public final A first;
    public final B second;

    public GradientStop(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradientStop)) {
            return false;
        }
        GradientStop<?, ?> that = (GradientStop<?, ?>) other;
        return java.util.Objects.equals(first, that.first) && java.util.Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
