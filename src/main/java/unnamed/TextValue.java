package unnamed;

/**
 * One text of a subscription flow's content, as the server sent it; equal when the texts are.
 */
public final class TextValue {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextValue && java.util.Objects.equals(value, ((TextValue) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "TextValue(value=" + value + ")";
    }
}
