/*
 * Holds the single mipmap resource ID, with type byte 0x03 and entry 0.
 */
package me.drakeet.seashell;

public final class R$mipmap {
    public static final int ic_seashenll_launcher_padding = 0x7f030000;
}
