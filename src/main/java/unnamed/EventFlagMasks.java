/*
 * Copies long mask values from BaseFlagMasks into its own static final constants once, during
 * class initialization. Most constants take the base value with the same letter. flagN takes
 * baseFlagG's value, and flagY and flagZ take baseFlagA's value, so those constants are equal to
 * the earlier ones.
 */
package unnamed;

public final class EventFlagMasks {
    /**
     * These are blank finals set in the static block, not compile-time constants, so they cannot
     * serve as switch case labels. They keep the values read at class initialization and do not
     * follow any later change to the base fields.
     */
    public static final long flagA;
    public static final long flagAA;
    public static final long flagAB;
    public static final long flagAC;
    public static final long flagAD;
    public static final long flagAE;
    public static final long flagAF;
    public static final long flagAG;
    public static final long flagAH;
    public static final long flagAI;
    public static final long flagB;
    public static final long flagC;
    public static final long flagD;
    public static final long flagE;
    public static final long flagF;
    public static final long flagG;
    public static final long flagH;
    public static final long flagI;
    public static final long flagJ;
    public static final long flagK;
    public static final long flagL;
    public static final long flagM;
    public static final long flagN;
    public static final long flagO;
    public static final long flagP;
    public static final long flagQ;
    public static final long flagR;
    public static final long flagS;
    public static final long flagT;
    public static final long flagU;
    public static final long flagV;
    public static final long flagW;
    public static final long flagX;
    public static final long flagY;
    public static final long flagZ;

    static {
        // The base value is kept in a local because flagY and flagZ reuse it further down.
        long j = BaseFlagMasks.baseFlagA;
        flagA = j;
        flagB = BaseFlagMasks.baseFlagB;
        flagC = BaseFlagMasks.baseFlagC;
        flagD = BaseFlagMasks.baseFlagD;
        flagE = BaseFlagMasks.baseFlagE;
        flagF = BaseFlagMasks.baseFlagF;
        // Kept in a local for reuse by flagN.
        long j2 = BaseFlagMasks.baseFlagG;
        flagG = j2;
        flagH = BaseFlagMasks.baseFlagH;
        flagI = BaseFlagMasks.baseFlagI;
        flagJ = BaseFlagMasks.baseFlagJ;
        flagK = BaseFlagMasks.baseFlagK;
        flagL = BaseFlagMasks.baseFlagL;
        flagM = BaseFlagMasks.baseFlagM;
        // Some flags alias earlier ones instead of reading their own base value.
        flagN = j2;
        flagO = BaseFlagMasks.baseFlagO;
        flagP = BaseFlagMasks.baseFlagP;
        flagQ = BaseFlagMasks.baseFlagQ;
        flagR = BaseFlagMasks.baseFlagR;
        flagS = BaseFlagMasks.baseFlagS;
        flagT = BaseFlagMasks.baseFlagT;
        flagU = BaseFlagMasks.baseFlagU;
        flagV = BaseFlagMasks.baseFlagV;
        flagW = BaseFlagMasks.baseFlagW;
        flagX = BaseFlagMasks.baseFlagX;
        // flagY and flagZ both equal flagA, so any of the three masks selects the same bits.
        flagY = j;
        flagZ = j;
        flagAA = BaseFlagMasks.baseFlagAA;
        flagAB = BaseFlagMasks.baseFlagAB;
        flagAC = BaseFlagMasks.baseFlagAC;
        flagAD = BaseFlagMasks.baseFlagAD;
        flagAE = BaseFlagMasks.baseFlagAE;
        flagAF = BaseFlagMasks.baseFlagAF;
        flagAG = BaseFlagMasks.baseFlagAG;
        flagAH = BaseFlagMasks.baseFlagAH;
        flagAI = BaseFlagMasks.baseFlagAI;
    }
}
