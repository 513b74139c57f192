/*
 * Maps any error payload to a RuntimeException whose message names the target phone line.
 */
package unnamed;

public final class PhoneLineErrorMapper implements Mapper, PromiseCallback {
    public final DependencyBundle subscription;
    public final NamedFlag line;

    public PhoneLineErrorMapper(DependencyBundle subscription, NamedFlag line) {
        this.subscription = subscription;
        this.line = line;
    }

    @Override
    public final Object mapError(Object obj) {
        ErrorPayload it = (ErrorPayload) obj;
        // For example, a line named X gives "Failed trying to change phone line subscription to :
        // X".
        return new RuntimeException("Failed trying to change phone line subscription to : " + this.line.name);
    }
}
