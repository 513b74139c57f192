package unnamed;

import java.util.List;

/**
 * The numbering plan of one region as the phone classes read it: the lengths a number may have.
 */
public final class NumberMetadata {
    public final String region;
    public final NumberDesc generalDesc;

    public NumberMetadata(String region, NumberDesc generalDesc) {
        this.region = region;
        this.generalDesc = generalDesc;
    }

    public static final class NumberDesc {
        /** The national significant number lengths that are possible. */
        public final List<Integer> possibleLengths;

        public NumberDesc(List<Integer> possibleLengths) {
            this.possibleLengths = possibleLengths;
        }
    }
}
