/*
 * Adapts an ErrorMapper to ValueConsumer by passing each accepted value to its invoke method.
 */
package unnamed;

public final class ConsumerAdapter2 implements ValueConsumer {
    public final Object function;

    public ConsumerAdapter2(Object obj) {
        this.function = obj;
    }

    public void accept(Object obj) {
        ((ErrorMapper) this.function).invoke(obj);
    }
}
