/*
 * Builds two fixed RegisterBank instances during class initialization by calling setSlot1 through
 * setSlot169 on each, with every slot taking one field of SlotValues. Many slots share a source
 * field, so each bank holds fewer distinct values than it has slots. The primary bank reads only
 * primarySlot fields, while the secondary bank mixes secondarySlot and primarySlot fields, so
 * editing a primarySlot field can change both banks. Each public field is assigned only after its
 * bank's last setter call, and the two banks are separate objects.
 */
package unnamed;

/**
 * Two preset register banks, filled slot by slot from {@link SlotValues}.
 */
public final class DefaultConfigs
{
    /**
     * Filled entirely from primarySlot fields and assigned once, at the end of the first run of
     * setter calls in the static initializer.
     */
    public static final RegisterBank primaryConfig;
    /**
     * Filled from a mix of secondarySlot and primarySlot fields; for example slot 4 takes
     * secondarySlot4 here but primarySlot1 in primaryConfig, while slot 30 takes primarySlot1 in
     * both.
     */
    public static final RegisterBank secondaryConfig;

    static {
        // Java runs this initializer once, on first use of the class, and other threads wait for
        // it to finish before they can read primaryConfig or secondaryConfig.
        RegisterBank conf = new RegisterBank();

        // The setter number is the slot being filled and the field suffix names its SlotValues
        // source, so setSlot4(primarySlot1) below gives slot 4 the same source as slot 1.
        conf.setSlot1(SlotValues.primarySlot1);
        conf.setSlot2(SlotValues.primarySlot2);
        conf.setSlot3(SlotValues.primarySlot3);
        // primarySlot1 is the most shared source in this bank; besides slot 1 it fills slots 4,
        // 17, 29, 30, 38, 39 and many later slots, ending with the run 162 to 168.
        conf.setSlot4(SlotValues.primarySlot1);
        conf.setSlot5(SlotValues.primarySlot5);
        conf.setSlot6(SlotValues.primarySlot6);
        conf.setSlot7(SlotValues.primarySlot7);
        conf.setSlot8(SlotValues.primarySlot8);
        // Slots 5 to 9 each take their own source here, while secondaryConfig reuses
        // secondarySlot6 for slots 6 and 9.
        conf.setSlot9(SlotValues.primarySlot9);
        conf.setSlot10(SlotValues.primarySlot10);
        conf.setSlot11(SlotValues.primarySlot2);
        conf.setSlot12(SlotValues.primarySlot12);
        conf.setSlot13(SlotValues.primarySlot13);
        conf.setSlot14(SlotValues.primarySlot10);
        // primarySlot15 fills slots 15, 16, 18 and 23 here and reappears at 82, 88, 93, 96 and
        // 100.
        conf.setSlot15(SlotValues.primarySlot15);
        conf.setSlot16(SlotValues.primarySlot15);
        conf.setSlot17(SlotValues.primarySlot1);
        conf.setSlot18(SlotValues.primarySlot15);
        conf.setSlot19(SlotValues.primarySlot13);
        conf.setSlot20(SlotValues.primarySlot2);
        conf.setSlot21(SlotValues.primarySlot21);
        conf.setSlot22(SlotValues.primarySlot22);
        conf.setSlot23(SlotValues.primarySlot15);
        conf.setSlot24(SlotValues.primarySlot24);
        conf.setSlot25(SlotValues.primarySlot25);
        conf.setSlot26(SlotValues.primarySlot26);
        conf.setSlot27(SlotValues.primarySlot27);
        conf.setSlot28(SlotValues.primarySlot28);
        conf.setSlot29(SlotValues.primarySlot1);
        conf.setSlot30(SlotValues.primarySlot1);
        // Slots 31 to 33 reuse primarySlot5, as do slots 123, 124 and 154 later.
        conf.setSlot31(SlotValues.primarySlot5);
        conf.setSlot32(SlotValues.primarySlot5);
        conf.setSlot33(SlotValues.primarySlot5);
        // primarySlot34 starts a group reused at slots 41, 42, 44, 45, 52, 112, 125 and 149.
        conf.setSlot34(SlotValues.primarySlot34);
        conf.setSlot35(SlotValues.primarySlot35);
        conf.setSlot36(SlotValues.primarySlot35);
        conf.setSlot37(SlotValues.primarySlot37);
        conf.setSlot38(SlotValues.primarySlot1);
        conf.setSlot39(SlotValues.primarySlot1);
        conf.setSlot40(SlotValues.primarySlot40);
        conf.setSlot41(SlotValues.primarySlot34);
        conf.setSlot42(SlotValues.primarySlot34);
        conf.setSlot43(SlotValues.primarySlot43);
        conf.setSlot44(SlotValues.primarySlot34);
        conf.setSlot45(SlotValues.primarySlot34);
        conf.setSlot46(SlotValues.primarySlot37);
        conf.setSlot47(SlotValues.primarySlot1);
        conf.setSlot48(SlotValues.primarySlot1);
        conf.setSlot49(SlotValues.primarySlot43);
        conf.setSlot50(SlotValues.primarySlot1);
        conf.setSlot51(SlotValues.primarySlot1);
        conf.setSlot52(SlotValues.primarySlot34);
        conf.setSlot53(SlotValues.primarySlot35);
        conf.setSlot54(SlotValues.primarySlot35);
        conf.setSlot55(SlotValues.primarySlot55);
        conf.setSlot56(SlotValues.primarySlot56);
        conf.setSlot57(SlotValues.primarySlot56);
        conf.setSlot58(SlotValues.primarySlot1);
        // Slots 59 to 63 form a run that all take primarySlot37, the same source as slot 37.
        conf.setSlot59(SlotValues.primarySlot37);
        conf.setSlot60(SlotValues.primarySlot37);
        conf.setSlot61(SlotValues.primarySlot37);
        conf.setSlot62(SlotValues.primarySlot37);
        conf.setSlot63(SlotValues.primarySlot37);
        conf.setSlot64(SlotValues.primarySlot1);
        conf.setSlot65(SlotValues.primarySlot1);
        conf.setSlot66(SlotValues.primarySlot40);
        conf.setSlot67(SlotValues.primarySlot1);
        conf.setSlot68(SlotValues.primarySlot1);
        conf.setSlot69(SlotValues.primarySlot37);
        conf.setSlot70(SlotValues.primarySlot1);
        conf.setSlot71(SlotValues.primarySlot1);
        // Slots 72 and 73 share primarySlot72; in secondaryConfig slot 72 switches to
        // secondarySlot72 but slot 73 keeps primarySlot72.
        conf.setSlot72(SlotValues.primarySlot72);
        conf.setSlot73(SlotValues.primarySlot72);
        conf.setSlot74(SlotValues.primarySlot74);
        conf.setSlot75(SlotValues.primarySlot37);
        conf.setSlot76(SlotValues.primarySlot37);
        conf.setSlot77(SlotValues.primarySlot77);
        conf.setSlot78(SlotValues.primarySlot1);
        conf.setSlot79(SlotValues.primarySlot37);
        // Slot 80 returns to primarySlot10, the source of slots 10, 14 and 101.
        conf.setSlot80(SlotValues.primarySlot10);
        conf.setSlot81(SlotValues.primarySlot77);
        conf.setSlot82(SlotValues.primarySlot15);
        conf.setSlot83(SlotValues.primarySlot83);
        conf.setSlot84(SlotValues.primarySlot1);
        conf.setSlot85(SlotValues.primarySlot26);
        // The setters named setSlot862 and setSlot872 are called here, between slot 85 and slot
        // 88; setSlot87 follows slot 91 and setSlot86 follows slot 101. Both banks use this same
        // call order, so look a slot up by its setter name, not by its position in the list.
        conf.setSlot862(SlotValues.primarySlot21);
        conf.setSlot872(SlotValues.primarySlot872);
        conf.setSlot88(SlotValues.primarySlot15);
        conf.setSlot89(SlotValues.primarySlot13);
        conf.setSlot90(SlotValues.primarySlot13);
        conf.setSlot91(SlotValues.primarySlot83);
        conf.setSlot87(SlotValues.primarySlot1);
        conf.setSlot93(SlotValues.primarySlot15);
        conf.setSlot94(SlotValues.primarySlot21);
        conf.setSlot95(SlotValues.primarySlot35);
        conf.setSlot96(SlotValues.primarySlot15);
        conf.setSlot97(SlotValues.primarySlot26);
        conf.setSlot98(SlotValues.primarySlot26);
        conf.setSlot99(SlotValues.primarySlot3);
        conf.setSlot100(SlotValues.primarySlot15);
        conf.setSlot101(SlotValues.primarySlot10);
        conf.setSlot86(SlotValues.primarySlot1);
        conf.setSlot103(SlotValues.primarySlot3);
        conf.setSlot104(SlotValues.primarySlot22);
        conf.setSlot105(SlotValues.primarySlot22);
        conf.setSlot106(SlotValues.primarySlot2);
        conf.setSlot107(SlotValues.primarySlot13);
        conf.setSlot108(SlotValues.primarySlot3);
        conf.setSlot109(SlotValues.primarySlot1);
        conf.setSlot110(SlotValues.primarySlot1);
        conf.setSlot111(SlotValues.primarySlot22);
        conf.setSlot112(SlotValues.primarySlot34);
        conf.setSlot113(SlotValues.primarySlot1);
        // Slots 114 and 115 each have their own source in both banks: primarySlot114 and
        // primarySlot115 here, secondarySlot114 and secondarySlot115 in secondaryConfig.
        conf.setSlot114(SlotValues.primarySlot114);
        conf.setSlot115(SlotValues.primarySlot115);
        conf.setSlot116(SlotValues.primarySlot26);
        conf.setSlot117(SlotValues.primarySlot26);
        conf.setSlot118(SlotValues.primarySlot1);
        conf.setSlot119(SlotValues.primarySlot27);
        conf.setSlot120(SlotValues.primarySlot120);
        conf.setSlot121(SlotValues.primarySlot121);
        conf.setSlot122(SlotValues.primarySlot122);
        conf.setSlot123(SlotValues.primarySlot5);
        conf.setSlot124(SlotValues.primarySlot5);
        conf.setSlot125(SlotValues.primarySlot34);
        // Slots 126, 127 and 128 take primarySlot126, primarySlot127 and primarySlot27, and the
        // same three sources repeat, in that order, at slots 130 to 132, 145 to 147 and 159 to
        // 161.
        conf.setSlot126(SlotValues.primarySlot126);
        conf.setSlot127(SlotValues.primarySlot127);
        conf.setSlot128(SlotValues.primarySlot27);
        conf.setSlot129(SlotValues.primarySlot27);
        conf.setSlot130(SlotValues.primarySlot126);
        conf.setSlot131(SlotValues.primarySlot127);
        conf.setSlot132(SlotValues.primarySlot27);
        conf.setSlot133(SlotValues.primarySlot27);
        conf.setSlot134(SlotValues.primarySlot1);
        conf.setSlot135(SlotValues.primarySlot83);
        conf.setSlot136(SlotValues.primarySlot83);
        conf.setSlot137(SlotValues.primarySlot1);
        conf.setSlot138(SlotValues.primarySlot22);
        conf.setSlot139(SlotValues.primarySlot37);
        conf.setSlot140(SlotValues.primarySlot1);
        conf.setSlot141(SlotValues.primarySlot1);
        conf.setSlot142(SlotValues.primarySlot37);
        conf.setSlot143(SlotValues.primarySlot22);
        conf.setSlot144(SlotValues.primarySlot1);
        conf.setSlot145(SlotValues.primarySlot126);
        conf.setSlot146(SlotValues.primarySlot127);
        conf.setSlot147(SlotValues.primarySlot27);
        conf.setSlot148(SlotValues.primarySlot27);
        conf.setSlot149(SlotValues.primarySlot34);
        conf.setSlot150(SlotValues.primarySlot2);
        conf.setSlot151(SlotValues.primarySlot3);
        // Slots 152 and 153 repeat the pair of sources used at slots 121 and 122.
        conf.setSlot152(SlotValues.primarySlot121);
        conf.setSlot153(SlotValues.primarySlot122);
        conf.setSlot154(SlotValues.primarySlot5);
        conf.setSlot155(SlotValues.primarySlot27);
        conf.setSlot156(SlotValues.primarySlot37);
        conf.setSlot157(SlotValues.primarySlot22);
        conf.setSlot158(SlotValues.primarySlot3);
        conf.setSlot159(SlotValues.primarySlot126);
        conf.setSlot160(SlotValues.primarySlot127);
        conf.setSlot161(SlotValues.primarySlot27);
        conf.setSlot162(SlotValues.primarySlot1);
        conf.setSlot163(SlotValues.primarySlot1);
        conf.setSlot164(SlotValues.primarySlot1);
        conf.setSlot165(SlotValues.primarySlot1);
        conf.setSlot166(SlotValues.primarySlot1);
        conf.setSlot167(SlotValues.primarySlot1);
        conf.setSlot168(SlotValues.primarySlot1);
        // Slot 169 alone takes primarySlot169, and secondaryConfig gives slot 169 the same source.
        conf.setSlot169(SlotValues.primarySlot169);
        // The bank is stored here before conf is pointed at a new object, so primaryConfig keeps
        // this populated instance.
        primaryConfig = conf;

        // A new RegisterBank is required here: calling the secondary setters on the same object
        // would overwrite the slots just published as primaryConfig and leave both fields pointing
        // at one bank.
        conf = new RegisterBank();

        // Slots 1 to 3 all take secondarySlot1 here, where the primary bank gave them three
        // different sources.
        conf.setSlot1(SlotValues.secondarySlot1);
        conf.setSlot2(SlotValues.secondarySlot1);
        conf.setSlot3(SlotValues.secondarySlot1);
        // secondarySlot4 fills slots 4, 5, 10, 11, 17 and 21.
        conf.setSlot4(SlotValues.secondarySlot4);
        conf.setSlot5(SlotValues.secondarySlot4);
        conf.setSlot6(SlotValues.secondarySlot6);
        conf.setSlot7(SlotValues.secondarySlot7);
        conf.setSlot8(SlotValues.secondarySlot8);
        conf.setSlot9(SlotValues.secondarySlot6);
        conf.setSlot10(SlotValues.secondarySlot4);
        conf.setSlot11(SlotValues.secondarySlot4);
        conf.setSlot12(SlotValues.secondarySlot12);
        conf.setSlot13(SlotValues.secondarySlot13);
        conf.setSlot14(SlotValues.secondarySlot13);
        conf.setSlot15(SlotValues.secondarySlot1);
        conf.setSlot16(SlotValues.secondarySlot1);
        conf.setSlot17(SlotValues.secondarySlot4);
        conf.setSlot18(SlotValues.secondarySlot1);
        conf.setSlot19(SlotValues.secondarySlot13);
        conf.setSlot20(SlotValues.secondarySlot1);
        conf.setSlot21(SlotValues.secondarySlot4);
        conf.setSlot22(SlotValues.secondarySlot22);
        // Slot 23 is the first slot in this bank fed from a primarySlot field; it matches
        // primaryConfig, as do slots 26 to 28 just below.
        conf.setSlot23(SlotValues.primarySlot15);
        conf.setSlot24(SlotValues.secondarySlot24);
        conf.setSlot25(SlotValues.secondarySlot25);
        conf.setSlot26(SlotValues.primarySlot26);
        conf.setSlot27(SlotValues.primarySlot27);
        conf.setSlot28(SlotValues.primarySlot28);
        conf.setSlot29(SlotValues.secondarySlot29);
        conf.setSlot30(SlotValues.primarySlot1);
        // secondarySlot7 fills slots 31, 32, 34 and 35, where primaryConfig uses primarySlot5,
        // primarySlot34 and primarySlot35.
        conf.setSlot31(SlotValues.secondarySlot7);
        conf.setSlot32(SlotValues.secondarySlot7);
        conf.setSlot33(SlotValues.primarySlot5);
        conf.setSlot34(SlotValues.secondarySlot7);
        conf.setSlot35(SlotValues.secondarySlot7);
        conf.setSlot36(SlotValues.primarySlot35);
        conf.setSlot37(SlotValues.primarySlot37);
        conf.setSlot38(SlotValues.primarySlot37);
        conf.setSlot39(SlotValues.primarySlot1);
        conf.setSlot40(SlotValues.primarySlot40);
        conf.setSlot41(SlotValues.primarySlot43);
        conf.setSlot42(SlotValues.primarySlot34);
        conf.setSlot43(SlotValues.primarySlot43);
        conf.setSlot44(SlotValues.primarySlot43);
        conf.setSlot45(SlotValues.primarySlot34);
        conf.setSlot46(SlotValues.primarySlot1);
        // secondarySlot47 fills slots 47, 50, 63, 64, 66, 67, 90, 87, 93, 86, 103, 108, 109, 134
        // and 137.
        conf.setSlot47(SlotValues.secondarySlot47);
        conf.setSlot48(SlotValues.primarySlot1);
        conf.setSlot49(SlotValues.primarySlot1);
        conf.setSlot50(SlotValues.secondarySlot47);
        conf.setSlot51(SlotValues.primarySlot1);
        conf.setSlot52(SlotValues.secondarySlot52);
        conf.setSlot53(SlotValues.secondarySlot52);
        conf.setSlot54(SlotValues.primarySlot35);
        conf.setSlot55(SlotValues.secondarySlot55);
        conf.setSlot56(SlotValues.secondarySlot55);
        conf.setSlot57(SlotValues.primarySlot56);
        conf.setSlot58(SlotValues.primarySlot1);
        conf.setSlot59(SlotValues.primarySlot1);
        conf.setSlot60(SlotValues.primarySlot37);
        conf.setSlot61(SlotValues.primarySlot1);
        conf.setSlot62(SlotValues.primarySlot37);
        conf.setSlot63(SlotValues.secondarySlot47);
        conf.setSlot64(SlotValues.secondarySlot47);
        conf.setSlot65(SlotValues.primarySlot1);
        conf.setSlot66(SlotValues.secondarySlot47);
        conf.setSlot67(SlotValues.secondarySlot47);
        conf.setSlot68(SlotValues.primarySlot1);
        conf.setSlot69(SlotValues.primarySlot15);
        conf.setSlot70(SlotValues.primarySlot15);
        conf.setSlot71(SlotValues.primarySlot1);
        conf.setSlot72(SlotValues.secondarySlot72);
        conf.setSlot73(SlotValues.primarySlot72);
        conf.setSlot74(SlotValues.primarySlot15);
        conf.setSlot75(SlotValues.primarySlot15);
        conf.setSlot76(SlotValues.primarySlot15);
        // secondarySlot77 fills slots 77, 78, 81, 83, 111, 112, 135, 136 and 138.
        conf.setSlot77(SlotValues.secondarySlot77);
        conf.setSlot78(SlotValues.secondarySlot77);
        conf.setSlot79(SlotValues.primarySlot37);
        conf.setSlot80(SlotValues.primarySlot37);
        conf.setSlot81(SlotValues.secondarySlot77);
        conf.setSlot82(SlotValues.primarySlot15);
        conf.setSlot83(SlotValues.secondarySlot77);
        conf.setSlot84(SlotValues.primarySlot15);
        conf.setSlot85(SlotValues.secondarySlot72);
        // Unlike the primary bank, setSlot862 and setSlot872 both receive secondarySlot13, the
        // source also used by slots 13, 14, 19 and 89.
        conf.setSlot862(SlotValues.secondarySlot13);
        conf.setSlot872(SlotValues.secondarySlot13);
        conf.setSlot88(SlotValues.primarySlot15);
        conf.setSlot89(SlotValues.secondarySlot13);
        conf.setSlot90(SlotValues.secondarySlot47);
        conf.setSlot91(SlotValues.primarySlot83);
        conf.setSlot87(SlotValues.secondarySlot47);
        conf.setSlot93(SlotValues.secondarySlot47);
        // Slots 94 and 95 share secondarySlot94; in primaryConfig they take primarySlot21 and
        // primarySlot35.
        conf.setSlot94(SlotValues.secondarySlot94);
        conf.setSlot95(SlotValues.secondarySlot94);
        conf.setSlot96(SlotValues.secondarySlot1);
        conf.setSlot97(SlotValues.primarySlot26);
        conf.setSlot98(SlotValues.primarySlot26);
        conf.setSlot99(SlotValues.primarySlot3);
        conf.setSlot100(SlotValues.primarySlot15);
        conf.setSlot101(SlotValues.secondarySlot101);
        conf.setSlot86(SlotValues.secondarySlot47);
        conf.setSlot103(SlotValues.secondarySlot47);
        conf.setSlot104(SlotValues.secondarySlot22);
        conf.setSlot105(SlotValues.primarySlot22);
        // secondarySlot106 is the most shared secondary source: slots 106, 107, 121 to 125, 149 to
        // 154 and 163 to 168.
        conf.setSlot106(SlotValues.secondarySlot106);
        conf.setSlot107(SlotValues.secondarySlot106);
        conf.setSlot108(SlotValues.secondarySlot47);
        conf.setSlot109(SlotValues.secondarySlot47);
        conf.setSlot110(SlotValues.primarySlot1);
        conf.setSlot111(SlotValues.secondarySlot77);
        conf.setSlot112(SlotValues.secondarySlot77);
        conf.setSlot113(SlotValues.primarySlot1);
        conf.setSlot114(SlotValues.secondarySlot114);
        conf.setSlot115(SlotValues.secondarySlot115);
        // Slots 116 to 119 share secondarySlot72, which also fills slots 72, 85, 128, 129, 133,
        // 147 and 161.
        conf.setSlot116(SlotValues.secondarySlot72);
        conf.setSlot117(SlotValues.secondarySlot72);
        conf.setSlot118(SlotValues.secondarySlot72);
        conf.setSlot119(SlotValues.secondarySlot72);
        conf.setSlot120(SlotValues.secondarySlot120);
        conf.setSlot121(SlotValues.secondarySlot106);
        conf.setSlot122(SlotValues.secondarySlot106);
        conf.setSlot123(SlotValues.secondarySlot106);
        conf.setSlot124(SlotValues.secondarySlot106);
        conf.setSlot125(SlotValues.secondarySlot106);
        conf.setSlot126(SlotValues.secondarySlot126);
        conf.setSlot127(SlotValues.secondarySlot127);
        conf.setSlot128(SlotValues.secondarySlot72);
        conf.setSlot129(SlotValues.secondarySlot72);
        // Slots 130 to 132 keep the primary triple primarySlot126, primarySlot127 and
        // primarySlot27, while the other triple positions (126 to 128, 145 to 147, 159 to 161)
        // switch to secondarySlot126, secondarySlot127 and secondarySlot72.
        conf.setSlot130(SlotValues.primarySlot126);
        conf.setSlot131(SlotValues.primarySlot127);
        conf.setSlot132(SlotValues.primarySlot27);
        conf.setSlot133(SlotValues.secondarySlot72);
        conf.setSlot134(SlotValues.secondarySlot47);
        conf.setSlot135(SlotValues.secondarySlot77);
        conf.setSlot136(SlotValues.secondarySlot77);
        conf.setSlot137(SlotValues.secondarySlot47);
        conf.setSlot138(SlotValues.secondarySlot77);
        conf.setSlot139(SlotValues.primarySlot15);
        conf.setSlot140(SlotValues.secondarySlot1);
        conf.setSlot141(SlotValues.primarySlot1);
        conf.setSlot142(SlotValues.primarySlot15);
        conf.setSlot143(SlotValues.secondarySlot143);
        conf.setSlot144(SlotValues.primarySlot1);
        conf.setSlot145(SlotValues.secondarySlot126);
        conf.setSlot146(SlotValues.secondarySlot127);
        conf.setSlot147(SlotValues.secondarySlot72);
        conf.setSlot148(SlotValues.primarySlot27);
        conf.setSlot149(SlotValues.secondarySlot106);
        conf.setSlot150(SlotValues.secondarySlot106);
        conf.setSlot151(SlotValues.secondarySlot106);
        conf.setSlot152(SlotValues.secondarySlot106);
        conf.setSlot153(SlotValues.secondarySlot106);
        conf.setSlot154(SlotValues.secondarySlot106);
        conf.setSlot155(SlotValues.primarySlot1);
        conf.setSlot156(SlotValues.primarySlot15);
        conf.setSlot157(SlotValues.secondarySlot143);
        conf.setSlot158(SlotValues.primarySlot1);
        conf.setSlot159(SlotValues.secondarySlot126);
        conf.setSlot160(SlotValues.secondarySlot127);
        conf.setSlot161(SlotValues.secondarySlot72);
        // Slot 162 takes primarySlot27 here, where primaryConfig uses primarySlot1; slots 163 to
        // 168 then repeat the run at 149 to 154.
        conf.setSlot162(SlotValues.primarySlot27);
        conf.setSlot163(SlotValues.secondarySlot106);
        conf.setSlot164(SlotValues.secondarySlot106);
        conf.setSlot165(SlotValues.secondarySlot106);
        conf.setSlot166(SlotValues.secondarySlot106);
        conf.setSlot167(SlotValues.secondarySlot106);
        conf.setSlot168(SlotValues.secondarySlot106);
        conf.setSlot169(SlotValues.primarySlot169);
        // Stored only after the last secondary setter call, in the same way as primaryConfig.
        secondaryConfig = conf;

    }
}
