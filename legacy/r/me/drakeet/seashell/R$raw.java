/*
 * Maps each raw resource name to an int ID with package byte 0x7f, type byte 0x07 and entries
 * 0x0000 to 0x0010, 17 in all. The names before notices come in _full and _summary pairs on
 * consecutive entries. The _full entry of each pair is even and the _summary entry is odd.
 */
package me.drakeet.seashell;

public final class R$raw {
    public static final int asl_20_full = 0x7f070000;
    public static final int asl_20_summary = 0x7f070001;
    public static final int bsd3_full = 0x7f070002;
    public static final int bsd3_summary = 0x7f070003;
    public static final int ccand_30_full = 0x7f070004;
    public static final int ccand_30_summary = 0x7f070005;
    public static final int gpl_20_full = 0x7f070006;
    public static final int gpl_20_summary = 0x7f070007;
    public static final int gpl_30_full = 0x7f070008;
    public static final int gpl_30_summary = 0x7f070009;
    public static final int isc_full = 0x7f07000a;
    public static final int isc_summary = 0x7f07000b;
    public static final int lgpl_21_full = 0x7f07000c;
    public static final int lgpl_21_summary = 0x7f07000d;
    public static final int mit_full = 0x7f07000e;
    public static final int mit_summary = 0x7f07000f;
    public static final int notices = 0x7f070010;
}
