package unnamed;

public interface ListenerRegistry {

    public final class NoOpListener implements ListenerRegistry {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public final void register(ExternalEvent external) {

        }
    }

    void register(ExternalEvent external);
}
