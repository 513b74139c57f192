/*
 * Factory returning a new InjectedService on each get call; Holder keeps one shared factory.
 */
package unnamed;

public final class InjectedServiceFactory implements Factory
{
    public static final class Holder
    {
        public static final InjectedServiceFactory INSTANCE = new InjectedServiceFactory();
    }

    @Override
    public Object get()
    {
        return new InjectedService();
    }
}
