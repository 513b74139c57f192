/*
 * Fixed "not available" survey result: isAvailable is always false and getSurveyUrl is always
 * null. Every instance equals every other. hashCode is Boolean.hashCode(false) * 31, which is 1237
 * * 31 = 38347.
 */
package unnamed;

public final class QualtricsUnavailableResult implements QualtricsDisplayable {
    public QualtricsUnavailableResult() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof QualtricsUnavailableResult);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false) * 31;
    }

    @Override
    public final String toString() {
        return "QualtricsWebResult(isAvailable=false, surveyUrl=null)";
    }

    /**
     * The int argument is ignored, and the result is the same as the no-argument constructor.
     */
    public QualtricsUnavailableResult(int i) {
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final String getSurveyUrl() {
        return null;
    }
}
