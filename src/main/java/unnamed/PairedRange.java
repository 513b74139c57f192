/*
 * A RangePair built from two ClassSignatureInfo values, adding nothing else.
 */
package unnamed;

public final class PairedRange extends RangePair {

	public PairedRange(ClassSignatureInfo cs1, ClassSignatureInfo cs2) {
		super(cs1, cs2);
	}
}
