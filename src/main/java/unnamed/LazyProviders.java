/*
 * Holds two SafeLazy values, each created by LazyFactory from its own initializer.
 */
package unnamed;

public final class LazyProviders {

    public static final SafeLazy lazyFirst = LazyFactory.create(new FirstLazyInitializer());
    
    public static final SafeLazy lazySecond = LazyFactory.create(new SecondLazyInitializer());
}
