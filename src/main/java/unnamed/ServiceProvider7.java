/*
 * Provider that returns the ScreenFactory held by ScreenFactory2.Holder.INSTANCE.
 */
package unnamed;

public final class ServiceProvider7 implements Provider3
{

    @Override
    public final Object get()
    {
        return (ScreenFactory) ScreenFactory2.Holder.INSTANCE.get();
    }

}
