/*
 * A ServiceResult failure that carries only an integer code.
 */
package unnamed;

public final class ServiceError extends ServiceResult.Failure {
    public final int code;

    public ServiceError(int code) {
        this.code = code;
    }
}
