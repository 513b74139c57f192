/*
 * Forwards each accepted value to the stored DeferredOwner by looking up a resolver for it and
 * resolving with that value.
 */
package unnamed;

public final class DeferredSubscriber implements ValueConsumer3<Object> {
  public final com.elrefen.deferred.DeferredOwner deferredOwner;

  public DeferredSubscriber(com.elrefen.deferred.DeferredOwner deferredOwner,
                            DeferredCallback callback) {
    this.deferredOwner = deferredOwner;
  }

  @Override
  public final void accept(Object result) {

    com.elrefen.deferred.DeferredOwner owner = deferredOwner;
    // The resolver is looked up again on every accept rather than cached, so each value goes to
    // whatever resolver the owner yields at that moment.
    com.elrefen.deferred.DeferredOwner.resolverFor(owner, null).resolve(owner, null, result);
  }

}
