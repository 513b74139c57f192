package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * Each key packs two ids: the first one in the low bits, the second one shifted left by 6 bits.
 */
public final class BlendModeTable {
    /**
     * Keys combine two ids as second << 6 | first; ids 1 and 2 give 2 << 6 | 1 = 129.
     */
    public static final MutableIntObjectMap<xd1> modes;

    static {
       x31 src = j41.e;
       int srcId = src.c;
       // The same-id pair is built as wd1 with flag 1; the cross pairs use xd1 with flag 0.
       wd1 srcToSrc = new wd1(src, src, 1);
       int srcIdAgain = src.c;
       x31 dst = j41.x;
       int srcToDstKey = dst.c << 6 | srcIdAgain;
       xd1 srcToDst = new xd1(src, dst, 0);
       int dstToSrcKey = srcIdAgain << 6 | dst.c;
       xd1 dstToSrc = new xd1(dst, src, 0);
       MutableIntObjectMap emptyMap = l84.a;
       MutableIntObjectMap<xd1> result = new MutableIntObjectMap<>();

       result.set(srcId | srcId << 6, srcToSrc);
       result.set(srcToDstKey, srcToDst);
       result.set(dstToSrcKey, dstToSrc);
       modes = result;
    }
}
