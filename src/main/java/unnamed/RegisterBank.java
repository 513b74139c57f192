/*
 * Holds 169 LongState objects in public final fields named slot1 through slot169, with one setter
 * per slot and readers for only three of them. The constructor fills every field in ascending
 * order: slots 1 to 97 by building a LongState around a fresh ColorValue and Clock.SYSTEM, and
 * slots 98 to 169 through StateFactory.create. Each setter hands its long argument and its own
 * slot's state object to MeasurementUtils.setTimestamp, so writes go through that utility rather
 * than through a LongState method called here. getSlot1, getSlot108 and getSlot111 read back by
 * casting the state's current value to ColorValue and returning its value field. Callers read
 * every other slot through the public fields directly.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed. None of its fields is static, so each
 * RegisterBank owns its own 169 separate state objects and two banks never share a slot. The
 * setters below are not in slot-number order, but every slot from 1 to 169 has exactly one.
 * Declaration order has no effect in Java, so a slot's setter is best found by its name.
 */
public final class RegisterBank {
    /**
     * Because the fields are final, each reference is fixed once the constructor returns, yet the
     * LongState objects behind them stay mutable through the setters or through any caller holding
     * the field. Java requires each final field to be definitely assigned exactly once in the
     * constructor. Adding slot170 therefore needs both a name here and an assignment in the
     * constructor, or the class will not compile. All 169 share the declared type LongState, so
     * whatever StateFactory.create returns must be assignable to it.
     */
    public final LongState 	 slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10,
                                slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19, slot20,
                                slot21, slot22, slot23, slot24, slot25, slot26, slot27, slot28, slot29, slot30,
                                slot31, slot32, slot33, slot34, slot35, slot36, slot37, slot38, slot39, slot40,
                                slot41, slot42, slot43, slot44, slot45, slot46, slot47, slot48, slot49, slot50,
                                slot51, slot52, slot53, slot54, slot55, slot56, slot57, slot58, slot59, slot60,
                                slot61, slot62, slot63, slot64, slot65, slot66, slot67, slot68, slot69, slot70,
                                slot71, slot72, slot73, slot74, slot75, slot76, slot77, slot78, slot79, slot80,
                                slot81, slot82, slot83, slot84, slot85, slot86, slot87, slot88, slot89, slot90,
                                slot91, slot92, slot93, slot94, slot95, slot96, slot97, slot98, slot99, slot100,
                                slot101, slot102, slot103, slot104, slot105, slot106, slot107, slot108, slot109, slot110,
                                slot111, slot112, slot113, slot114, slot115, slot116, slot117, slot118, slot119, slot120,
                                slot121, slot122, slot123, slot124, slot125, slot126, slot127, slot128, slot129, slot130,
                                slot131, slot132, slot133, slot134, slot135, slot136, slot137, slot138, slot139, slot140,
                                slot141, slot142, slot143, slot144, slot145, slot146, slot147, slot148, slot149, slot150,
                                slot151, slot152, slot153, slot154, slot155, slot156, slot157, slot158, slot159, slot160,
                                slot161, slot162, slot163, slot164, slot165, slot166, slot167, slot168, slot169;

    /**
     * Assigns slot1 through slot169 strictly in ascending order along two creation paths. It
     * builds 97 ColorValue and 97 LongState objects itself, then makes 72 calls to
     * StateFactory.create, for 169 in all. If any constructor or factory call throws, the
     * exception leaves this constructor and the new expression yields no RegisterBank. The
     * constructor never hands out this, so no half-filled bank can be seen by other code.
     */
    public RegisterBank() {
        // Each of the first 97 slots gets its own new ColorValue made from ColorValue.DEFAULT, so
        // no two of these slots share a value object at the moment they are built. Each also
        // receives Clock.SYSTEM as its clock argument. The same two-argument constructor form
        // repeats unchanged down to slot97.
        slot1 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot2 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot3 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot4 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot5 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot6 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot7 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot8 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot9 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot10 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot11 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot12 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot13 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot14 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot15 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot16 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot17 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot18 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot19 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot20 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot21 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot22 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot23 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot24 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot25 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot26 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot27 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot28 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot29 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot30 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot31 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot32 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot33 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot34 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot35 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot36 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot37 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot38 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot39 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot40 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot41 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot42 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot43 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot44 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot45 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot46 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot47 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot48 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot49 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot50 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot51 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot52 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot53 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot54 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot55 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot56 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot57 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot58 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot59 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot60 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot61 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot62 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot63 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot64 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot65 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot66 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot67 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot68 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot69 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot70 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot71 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot72 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot73 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot74 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot75 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot76 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot77 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot78 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot79 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot80 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot81 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot82 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot83 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot84 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot85 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot86 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot87 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot88 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot89 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot90 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot91 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot92 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot93 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot94 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot95 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        slot96 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        // Last slot built directly with the LongState constructor. Slots 1 to 97 are the only ones
        // whose clock and ColorValue instance are chosen in this class.
        slot97 = new LongState(new ColorValue(ColorValue.DEFAULT), Clock.SYSTEM);
        // From slot98 on, creation goes through StateFactory.create with only ColorValue.DEFAULT
        // as its argument. Which clock is used, and whether a new ColorValue is made, is decided
        // inside that factory, not here. These 72 slots are typed and used exactly like the first
        // 97, and the setters below treat both groups the same way.
        slot98 = StateFactory.create(ColorValue.DEFAULT);
        slot99 = StateFactory.create(ColorValue.DEFAULT);
        slot100 = StateFactory.create(ColorValue.DEFAULT);
        slot101 = StateFactory.create(ColorValue.DEFAULT);
        slot102 = StateFactory.create(ColorValue.DEFAULT);
        slot103 = StateFactory.create(ColorValue.DEFAULT);
        slot104 = StateFactory.create(ColorValue.DEFAULT);
        slot105 = StateFactory.create(ColorValue.DEFAULT);
        slot106 = StateFactory.create(ColorValue.DEFAULT);
        slot107 = StateFactory.create(ColorValue.DEFAULT);
        slot108 = StateFactory.create(ColorValue.DEFAULT);
        slot109 = StateFactory.create(ColorValue.DEFAULT);
        slot110 = StateFactory.create(ColorValue.DEFAULT);
        slot111 = StateFactory.create(ColorValue.DEFAULT);
        slot112 = StateFactory.create(ColorValue.DEFAULT);
        slot113 = StateFactory.create(ColorValue.DEFAULT);
        slot114 = StateFactory.create(ColorValue.DEFAULT);
        slot115 = StateFactory.create(ColorValue.DEFAULT);
        slot116 = StateFactory.create(ColorValue.DEFAULT);
        slot117 = StateFactory.create(ColorValue.DEFAULT);
        slot118 = StateFactory.create(ColorValue.DEFAULT);
        slot119 = StateFactory.create(ColorValue.DEFAULT);
        slot120 = StateFactory.create(ColorValue.DEFAULT);
        slot121 = StateFactory.create(ColorValue.DEFAULT);
        slot122 = StateFactory.create(ColorValue.DEFAULT);
        slot123 = StateFactory.create(ColorValue.DEFAULT);
        slot124 = StateFactory.create(ColorValue.DEFAULT);
        slot125 = StateFactory.create(ColorValue.DEFAULT);
        slot126 = StateFactory.create(ColorValue.DEFAULT);
        slot127 = StateFactory.create(ColorValue.DEFAULT);
        slot128 = StateFactory.create(ColorValue.DEFAULT);
        slot129 = StateFactory.create(ColorValue.DEFAULT);
        slot130 = StateFactory.create(ColorValue.DEFAULT);
        slot131 = StateFactory.create(ColorValue.DEFAULT);
        slot132 = StateFactory.create(ColorValue.DEFAULT);
        slot133 = StateFactory.create(ColorValue.DEFAULT);
        slot134 = StateFactory.create(ColorValue.DEFAULT);
        slot135 = StateFactory.create(ColorValue.DEFAULT);
        slot136 = StateFactory.create(ColorValue.DEFAULT);
        slot137 = StateFactory.create(ColorValue.DEFAULT);
        slot138 = StateFactory.create(ColorValue.DEFAULT);
        slot139 = StateFactory.create(ColorValue.DEFAULT);
        slot140 = StateFactory.create(ColorValue.DEFAULT);
        slot141 = StateFactory.create(ColorValue.DEFAULT);
        slot142 = StateFactory.create(ColorValue.DEFAULT);
        slot143 = StateFactory.create(ColorValue.DEFAULT);
        slot144 = StateFactory.create(ColorValue.DEFAULT);
        slot145 = StateFactory.create(ColorValue.DEFAULT);
        slot146 = StateFactory.create(ColorValue.DEFAULT);
        slot147 = StateFactory.create(ColorValue.DEFAULT);
        slot148 = StateFactory.create(ColorValue.DEFAULT);
        slot149 = StateFactory.create(ColorValue.DEFAULT);
        slot150 = StateFactory.create(ColorValue.DEFAULT);
        slot151 = StateFactory.create(ColorValue.DEFAULT);
        slot152 = StateFactory.create(ColorValue.DEFAULT);
        slot153 = StateFactory.create(ColorValue.DEFAULT);
        slot154 = StateFactory.create(ColorValue.DEFAULT);
        slot155 = StateFactory.create(ColorValue.DEFAULT);
        slot156 = StateFactory.create(ColorValue.DEFAULT);
        slot157 = StateFactory.create(ColorValue.DEFAULT);
        slot158 = StateFactory.create(ColorValue.DEFAULT);
        slot159 = StateFactory.create(ColorValue.DEFAULT);
        slot160 = StateFactory.create(ColorValue.DEFAULT);
        slot161 = StateFactory.create(ColorValue.DEFAULT);
        slot162 = StateFactory.create(ColorValue.DEFAULT);
        slot163 = StateFactory.create(ColorValue.DEFAULT);
        slot164 = StateFactory.create(ColorValue.DEFAULT);
        slot165 = StateFactory.create(ColorValue.DEFAULT);
        slot166 = StateFactory.create(ColorValue.DEFAULT);
        slot167 = StateFactory.create(ColorValue.DEFAULT);
        slot168 = StateFactory.create(ColorValue.DEFAULT);
        // Final assignment. Once it runs, all 169 final fields have been assigned exactly once,
        // and none is reassigned later because final forbids it.
        slot169 = StateFactory.create(ColorValue.DEFAULT);
    }

    /**
     * Every setter in this class has this same shape. It forwards the timestamp first and the
     * state object second, with no check on the number, so any long is passed on unchanged,
     * including zero, negatives, Long.MIN_VALUE and Long.MAX_VALUE. What the call does to the
     * state is decided by MeasurementUtils.setTimestamp. Example: bank.setSlot1(500L) becomes
     * MeasurementUtils.setTimestamp(500L, slot1).
     */
    public void setSlot1(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot1);
    }

    /**
     * One of only three readers, alongside getSlot108 and getSlot111. The value is read fresh on
     * each call and nothing is cached in this class. If the state's value is not a ColorValue, the
     * cast throws ClassCastException. If the value is null, reading its field throws
     * NullPointerException.
     */
    public long getSlot1() {
        // The cast is needed because getValue's declared result is not ColorValue itself. The
        // value field is returned as a long, so that field's type must widen to long for this line
        // to compile.
        return ((ColorValue) slot1.getValue()).value;
    }

    /**
     * The object passed is the very instance stored in the public field slot2. Any change
     * setTimestamp makes to it is therefore seen by code that reads bank.slot2 directly, because
     * both refer to the same object.
     */
    public void setSlot2(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot2);
    }

    public void setSlot3(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot3);
    }

    /**
     * Sits before the setters for slots 4 to 7, one sign that the order of setters does not follow
     * slot numbers. Example: setSlot8(1_000L) ends up as MeasurementUtils.setTimestamp(1_000L,
     * slot8), and only slot8 is passed.
     */
    public void setSlot8(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot8);
    }

    public void setSlot6(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot6);
    }

    public void setSlot4(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot4);
    }

    public void setSlot10(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot10);
    }

    public void setSlot12(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot12);
    }

    public void setSlot11(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot11);
    }

    public void setSlot13(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot13);
    }

    public void setSlot7(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot7);
    }

    public void setSlot9(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot9);
    }

    public void setSlot5(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot5);
    }

    public void setSlot14(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot14);
    }

    public void setSlot15(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot15);
    }

    /**
     * This class adds no locking around the call. Concurrent setSlot19 calls, or a setter call
     * racing with a direct read of bank.slot19, behave however LongState and MeasurementUtils
     * allow.
     */
    public void setSlot19(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot19);
    }

    public void setSlot17(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot17);
    }

    public void setSlot20(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot20);
    }

    public void setSlot18(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot18);
    }

    public void setSlot16(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot16);
    }

    public void setSlot21(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot21);
    }

    public void setSlot22(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot22);
    }

    /**
     * The parameter is a plain long with no unit or range checked in this class. Mixing, for
     * example, seconds in one call and milliseconds in the next would be forwarded just the same.
     */
    public void setSlot24(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot24);
    }

    public void setSlot27(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot27);
    }

    public void setSlot25(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot25);
    }

    public void setSlot26(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot26);
    }

    public void setSlot23(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot23);
    }

    public void setSlot28(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot28);
    }

    public void setSlot29(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot29);
    }

    public void setSlot30(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot30);
    }

    public void setSlot31(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot31);
    }

    public void setSlot33(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot33);
    }

    public void setSlot36(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot36);
    }

    public void setSlot38(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot38);
    }

    public void setSlot35(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot35);
    }

    /**
     * Passes only slot41 to the utility. This class itself leaves the neighbouring slots, such as
     * slot40 and slot42, out of the call, so each setter addresses exactly one state object.
     */
    public void setSlot41(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot41);
    }

    public void setSlot39(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot39);
    }

    public void setSlot37(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot37);
    }

    public void setSlot32(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot32);
    }

    public void setSlot40(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot40);
    }

    public void setSlot34(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot34);
    }

    public void setSlot42(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot42);
    }

    public void setSlot47(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot47);
    }

    public void setSlot49(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot49);
    }

    public void setSlot44(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot44);
    }

    public void setSlot50(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot50);
    }

    public void setSlot45(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot45);
    }

    /**
     * Repeated calls are not filtered here. Calling setSlot53(42L) twice makes two separate
     * setTimestamp calls with 42L, because this class keeps no record of the last timestamp per
     * slot.
     */
    public void setSlot53(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot53);
    }

    public void setSlot51(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot51);
    }

    public void setSlot43(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot43);
    }

    public void setSlot48(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot48);
    }

    public void setSlot54(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot54);
    }

    public void setSlot52(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot52);
    }

    public void setSlot46(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot46);
    }

    public void setSlot57(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot57);
    }

    public void setSlot59(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot59);
    }

    public void setSlot56(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot56);
    }

    public void setSlot61(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot61);
    }

    public void setSlot60(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot60);
    }

    public void setSlot58(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot58);
    }

    public void setSlot55(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot55);
    }

    public void setSlot62(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot62);
    }

    public void setSlot63(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot63);
    }

    public void setSlot64(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot64);
    }

    public void setSlot68(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot68);
    }

    public void setSlot66(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot66);
    }

    public void setSlot67(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot67);
    }

    public void setSlot65(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot65);
    }

    public void setSlot69(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot69);
    }

    public void setSlot73(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot73);
    }

    public void setSlot74(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot74);
    }

    public void setSlot72(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot72);
    }

    public void setSlot71(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot71);
    }

    public void setSlot70(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot70);
    }

    public void setSlot75(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot75);
    }

    /**
     * Returns void and has no try or catch. Any exception thrown by setTimestamp, or a
     * NullPointerException if slot78 were somehow null, propagates to the caller unchanged.
     */
    public void setSlot78(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot78);
    }

    public void setSlot77(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot77);
    }

    public void setSlot76(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot76);
    }

    public void setSlot79(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot79);
    }

    public void setSlot80(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot80);
    }

    public void setSlot86(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot86);
    }

    public void setSlot82(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot82);
    }

    public void setSlot81(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot81);
    }

    public void setSlot85(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot85);
    }

    public void setSlot84(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot84);
    }

    public void setSlot83(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot83);
    }

    public void setSlot87(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot87);
    }

    public void setSlot88(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot88);
    }

    public void setSlot93(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot93);
    }

    public void setSlot91(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot91);
    }

    public void setSlot89(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot89);
    }

    public void setSlot95(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot95);
    }

    /**
     * Last setter for a slot built directly in the constructor. Slot97 carries its own ColorValue
     * and Clock.SYSTEM from construction.
     */
    public void setSlot97(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot97);
    }

    public void setSlot94(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot94);
    }

    public void setSlot90(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot90);
    }

    public void setSlot96(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot96);
    }

    public void setSlot92(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot92);
    }

    public void setSlot101(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot101);
    }

    public void setSlot103(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot103);
    }

    /**
     * First setter for a slot made by StateFactory.create. It forwards to setTimestamp exactly as
     * the setters for slots 1 to 97 do, so it relies on that utility accepting any LongState the
     * factory returns.
     */
    public void setSlot98(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot98);
    }

    public void setSlot104(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot104);
    }

    public void setSlot99(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot99);
    }

    public void setSlot107(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot107);
    }

    public void setSlot105(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot105);
    }

    public void setSlot102(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot102);
    }

    /**
     * Paired with getSlot108 just below, one of the three slots that can be both written and read
     * through methods of this class.
     */
    public void setSlot108(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot108);
    }

    /**
     * Reads a factory-made slot. The cast succeeds only if the state that StateFactory.create
     * produced holds a ColorValue when this runs. Example: bank.setSlot108(t) followed by
     * bank.getSlot108() returns whatever the value field of slot108's ColorValue holds at the
     * moment of the second call.
     */
    public long getSlot108() {
        return ((ColorValue) slot108.getValue()).value;
    }

    public void setSlot106(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot106);
    }

    public void setSlot100(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot100);
    }

    public void setSlot111(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot111);
    }

    /**
     * Same read path as getSlot1 and getSlot108, applied to slot111, which is also made by
     * StateFactory.create. The same ClassCastException and NullPointerException cases apply if the
     * value is not a ColorValue or is null.
     */
    public long getSlot111() {
        return ((ColorValue) slot111.getValue()).value;
    }

    public void setSlot113(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot113);
    }

    public void setSlot110(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot110);
    }

    public void setSlot115(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot115);
    }

    public void setSlot114(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot114);
    }

    public void setSlot112(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot112);
    }

    /**
     * Slots 109 to 115 have their setters grouped here, out of numeric order. Calling setSlot109
     * touches only slot109 and leaves the readers for slots 108 and 111 to report whatever those
     * states hold.
     */
    public void setSlot109(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot109);
    }

    public void setSlot116(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot116);
    }

    public void setSlot117(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot117);
    }

    public void setSlot118(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot118);
    }

    public void setSlot122(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot122);
    }

    public void setSlot120(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot120);
    }

    public void setSlot121(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot121);
    }

    public void setSlot119(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot119);
    }

    public void setSlot123(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot123);
    }

    public void setSlot127(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot127);
    }

    public void setSlot128(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot128);
    }

    public void setSlot126(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot126);
    }

    public void setSlot125(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot125);
    }

    public void setSlot124(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot124);
    }

    public void setSlot129(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot129);
    }

    public void setSlot132(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot132);
    }

    public void setSlot131(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot131);
    }

    public void setSlot130(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot130);
    }

    public void setSlot133(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot133);
    }

    public void setSlot134(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot134);
    }

    /**
     * As with every setter, no value of timestamp is rejected. A call such as setSlot140(-1L) is
     * forwarded as is, and any check on the range belongs to setTimestamp.
     */
    public void setSlot140(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot140);
    }

    public void setSlot136(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot136);
    }

    public void setSlot135(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot135);
    }

    public void setSlot139(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot139);
    }

    public void setSlot138(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot138);
    }

    public void setSlot141(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot141);
    }

    public void setSlot137(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot137);
    }

    public void setSlot145(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot145);
    }

    public void setSlot142(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot142);
    }

    public void setSlot148(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot148);
    }

    public void setSlot152(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot152);
    }

    public void setSlot151(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot151);
    }

    public void setSlot144(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot144);
    }

    public void setSlot147(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot147);
    }

    public void setSlot150(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot150);
    }

    public void setSlot146(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot146);
    }

    public void setSlot143(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot143);
    }

    public void setSlot149(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot149);
    }

    /**
     * Slots 153 to 160 have their setters in this block. Each setter is independent, so the order
     * in which callers invoke them is not constrained by this class.
     */
    public void setSlot153(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot153);
    }

    public void setSlot157(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot157);
    }

    public void setSlot154(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot154);
    }

    public void setSlot160(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot160);
    }

    public void setSlot156(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot156);
    }

    public void setSlot155(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot155);
    }

    public void setSlot158(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot158);
    }

    public void setSlot159(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot159);
    }

    public void setSlot163(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot163);
    }

    public void setSlot164(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot164);
    }

    public void setSlot161(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot161);
    }

    public void setSlot165(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot165);
    }

    public void setSlot167(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot167);
    }

    public void setSlot166(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot166);
    }

    public void setSlot168(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot168);
    }

    /**
     * Setter for the highest-numbered slot, the last field the constructor assigns, built through
     * StateFactory.create like every slot from 98 up.
     */
    public void setSlot169(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot169);
    }

    /**
     * Last method in the class, though not the highest slot. With it, each of the 169 slots has
     * exactly one setter, and only slots 1, 108 and 111 also have getters.
     */
    public void setSlot162(long timestamp) {
        MeasurementUtils.setTimestamp(timestamp, slot162);
    }
}
