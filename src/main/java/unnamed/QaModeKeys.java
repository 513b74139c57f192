/*
 * Key holder whose one static constant names the QA mode preference. All instances are equal to
 * each other, share a fixed hash and print as the class name.
 */
package unnamed;

public final class QaModeKeys extends AbstractEncoderDecoder {

    public final static ValueWrapper QA_MODE_ENABLED_KEY =
            new ValueWrapper("prefs.is_qa_mode_enabled", 5);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QaModeKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats every QaModeKeys as equal.
        return 1283249948;
    }

    @Override
    public final String toString() {
        return "QaModeKeys";
    }
}
