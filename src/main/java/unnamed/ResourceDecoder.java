/*
 * Contract with a decode step taking a continuation, plus a release step.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract interface ResourceDecoder
{

    Object decode(ContinuationImpl contInceptionInfo);

    void release();

}
