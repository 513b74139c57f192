/*
 * Single-method interface for anything that can supply an OperationResult on request.
 */
package unnamed;

public interface ResultProvider2
{
    OperationResult getResult();
}
