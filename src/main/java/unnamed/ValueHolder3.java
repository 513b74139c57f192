/*
 * Holds one result callback in a final field set at construction.
 */
package unnamed;

public final class ValueHolder3 {

    public final RetryingRequestRunner.ResultCallback<Object> value;

    public ValueHolder3(RetryingRequestRunner.ResultCallback<Object> resultCallback) {
        this.value = resultCallback;
    }
}
