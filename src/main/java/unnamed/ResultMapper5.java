/*
 * Declares two mappings, one per input type, each taking a ResultContext and returning a
 * Result.Success that carries only a ResultValue.
 */
package unnamed;

public interface ResultMapper5 {
    Result.Success mapFirstResult(FirstInput firstInput, ResultContext resultContext);

    Result.Success mapSecondResult(SecondInput secondInput, ResultContext resultContext);

    public static abstract class Result {

        public static final class Success extends Result {

            public final ResultValue value;

            public Success(ResultValue resultValue) {
                this.value = resultValue;
            }
        }
    }
}
