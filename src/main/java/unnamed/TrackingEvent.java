package unnamed;

/**
 * Events handed to the analytics tracker as they are built by the session code.
 */
public final class TrackingEvent {
    private TrackingEvent() {
    }

    /**
     * One named value of the given kind (the session code sends kind 4 for its origin and logout
     * reason).
     */
    public static final class Attribute {
        public final int kind;
        public final String name;
        public final String value;

        public Attribute(int kind, String name, String value) {
            this.kind = kind;
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return "Attribute(kind=" + kind + ", name=" + name + ", value=" + value + ")";
        }
    }
}
