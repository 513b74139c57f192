package unnamed;

/**
 * Holds one value for the main screen's composition; it is either given to the constructor or set
 * afterwards.
 */
public final class ValueBox {
    public Object value;

    public ValueBox() {
    }

    public ValueBox(Object value) {
        this.value = value;
    }
}
