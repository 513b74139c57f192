/*
 * A width-and-height pair usable as a ResourceDecoder; all of its behaviour comes from
 * DimensionPairBase.
 */
package unnamed;

public final class DimensionPair extends DimensionPairBase implements ResourceDecoder {
    
    public DimensionPair(int width, int height) {
        super(width, height);
    }
}
