/*
 * Factory whose create copies every captured item into the sender's storage and returns null; each
 * call repeats the putAll.
 */
package unnamed;

public final class ResolverFactoryImpl implements Resolver.Factory
{
    public final Sender sender;
    public final Iterable items;

    public ResolverFactoryImpl(final Sender sender, final Iterable items) {
        this.sender = sender;
        this.items = items;
    }

    @Override
    public final Object create() {
        this.sender.storage.putAll(this.items);
        return null;
    }

}
