/*
 * Dependency factory with two modes set by the constructor used. With the EventFactory
 * constructor, each get returns a new JsonConfigMapper. With the module-and-logger constructor,
 * each get forwards to the logger provider and casts the result to LogWriter.
 */
package unnamed;

public final class ModuleProviderFactory implements DependencyFactory {
    public final int kind;
    public final Object source;

    public ModuleProviderFactory(EventFactory eventFactory) {
        this.kind = 0;
        this.source = eventFactory;
    }

    public ModuleProviderFactory(SudokuFullModule sudokuFullModule, LoggerProvider loggerProvider) {
        this.kind = 1;
        this.source = loggerProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ((EventFactory) this.source).getClass();
                return new JsonConfigMapper();
            default:
                return (LogWriter) ((LoggerProvider) this.source).get();
        }
    }
}
