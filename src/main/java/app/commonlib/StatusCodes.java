/*
 * Holds one hundred and eight integer constants, CODE_0 to CODE_107, where each name's number
 * equals its value, so together they cover every integer from 0 to 107 with no gaps and no
 * duplicates. The class has no methods and no state. Blank lines split the list into three runs, 0
 * to 16, 17 to 24 and 25 to 107, with no other difference between the runs.
 */
package app.commonlib;

/**
 * The class is neither final nor given a private constructor, so it can be instantiated or
 * extended even though it holds only constants.
 */
public class StatusCodes {

    /**
     * Each static final int set from a literal is a compile-time constant that javac copies into
     * calling classes, so a changed value reaches callers only after they are recompiled.
     */
    final public static int CODE_0 = 0;
    final public static int CODE_1 = 1;
    final public static int CODE_2 = 2;
    final public static int CODE_3 = 3;
    final public static int CODE_4 = 4;
    final public static int CODE_5 = 5;
    final public static int CODE_6 = 6;
    final public static int CODE_7 = 7;
    final public static int CODE_8 = 8;
    final public static int CODE_9 = 9;
    /**
     * Ten is the first two-digit code; since every value is distinct, these names can serve
     * together as case labels in one switch.
     */
    final public static int CODE_10 = 10;
    final public static int CODE_11 = 11;
    final public static int CODE_12 = 12;
    final public static int CODE_13 = 13;
    final public static int CODE_14 = 14;
    final public static int CODE_15 = 15;
    final public static int CODE_16 = 16;

    /**
     * The second run, 17 to 24, continues the count from the first run without a gap.
     */
    final public static int CODE_17 = 17;
    final public static int CODE_18 = 18;
    final public static int CODE_19 = 19;
    final public static int CODE_20 = 20;
    final public static int CODE_21 = 21;
    final public static int CODE_22 = 22;
    final public static int CODE_23 = 23;
    final public static int CODE_24 = 24;

    /**
     * The third run starts at 25 and continues without a gap to 107.
     */
    final public static int CODE_25 = 25;
    final public static int CODE_26 = 26;
    final public static int CODE_27 = 27;
    final public static int CODE_28 = 28;
    final public static int CODE_29 = 29;
    final public static int CODE_30 = 30;
    final public static int CODE_31 = 31;
    final public static int CODE_32 = 32;
    final public static int CODE_33 = 33;
    final public static int CODE_34 = 34;
    final public static int CODE_35 = 35;
    final public static int CODE_36 = 36;
    final public static int CODE_37 = 37;
    final public static int CODE_38 = 38;
    final public static int CODE_39 = 39;
    final public static int CODE_40 = 40;
    final public static int CODE_41 = 41;
    final public static int CODE_42 = 42;
    final public static int CODE_43 = 43;
    final public static int CODE_44 = 44;
    final public static int CODE_45 = 45;
    final public static int CODE_46 = 46;
    final public static int CODE_47 = 47;
    final public static int CODE_48 = 48;
    final public static int CODE_49 = 49;
    final public static int CODE_50 = 50;
    final public static int CODE_51 = 51;
    final public static int CODE_52 = 52;
    final public static int CODE_53 = 53;
    final public static int CODE_54 = 54;
    final public static int CODE_55 = 55;
    final public static int CODE_56 = 56;
    final public static int CODE_57 = 57;
    final public static int CODE_58 = 58;
    final public static int CODE_59 = 59;
    final public static int CODE_60 = 60;
    final public static int CODE_61 = 61;
    final public static int CODE_62 = 62;
    final public static int CODE_63 = 63;
    final public static int CODE_64 = 64;
    final public static int CODE_65 = 65;
    final public static int CODE_66 = 66;
    final public static int CODE_67 = 67;
    final public static int CODE_68 = 68;
    final public static int CODE_69 = 69;
    final public static int CODE_70 = 70;
    final public static int CODE_71 = 71;
    final public static int CODE_72 = 72;
    final public static int CODE_73 = 73;
    final public static int CODE_74 = 74;
    final public static int CODE_75 = 75;
    final public static int CODE_76 = 76;
    final public static int CODE_77 = 77;
    final public static int CODE_78 = 78;
    final public static int CODE_79 = 79;
    final public static int CODE_80 = 80;
    final public static int CODE_81 = 81;
    final public static int CODE_82 = 82;
    final public static int CODE_83 = 83;
    final public static int CODE_84 = 84;
    final public static int CODE_85 = 85;
    final public static int CODE_86 = 86;
    final public static int CODE_87 = 87;
    final public static int CODE_88 = 88;
    final public static int CODE_89 = 89;
    final public static int CODE_90 = 90;
    final public static int CODE_91 = 91;
    final public static int CODE_92 = 92;
    final public static int CODE_93 = 93;
    final public static int CODE_94 = 94;
    final public static int CODE_95 = 95;
    final public static int CODE_96 = 96;
    final public static int CODE_97 = 97;
    final public static int CODE_98 = 98;
    final public static int CODE_99 = 99;
    /**
     * From 100 on the names grow to three digits but keep the value-equals-suffix rule.
     */
    final public static int CODE_100 = 100;
    final public static int CODE_101 = 101;
    final public static int CODE_102 = 102;
    final public static int CODE_103 = 103;
    final public static int CODE_104 = 104;
    final public static int CODE_105 = 105;
    final public static int CODE_106 = 106;
    /**
     * Highest value; continuing the pattern, a code appended after it would be CODE_108 = 108.
     */
    final public static int CODE_107 = 107;
}
