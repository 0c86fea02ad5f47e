/*
 * Maps each menu name to an int resource ID with package byte 0x7f, type byte 0x10 and entries
 * 0x0000 to 0x0010. Because the type byte differs from the layout, mipmap and raw classes, no menu
 * ID equals any ID there.
 */
package me.drakeet.seashell;

public final class R$menu {
    public static final int about = 0x7f100000;
    public static final int menu_bbs = 0x7f100001;
    public static final int menu_chat_room = 0x7f100002;
    public static final int menu_english_corner = 0x7f100003;
    public static final int menu_lexicon = 0x7f100004;
    public static final int menu_lexicon_market = 0x7f100005;
    public static final int menu_lexicon_word = 0x7f100006;
    public static final int menu_material_main = 0x7f100007;
    public static final int menu_post = 0x7f100008;
    public static final int menu_publish = 0x7f100009;
    public static final int menu_quick_import = 0x7f10000a;
    public static final int menu_ranking = 0x7f10000b;
    public static final int menu_strange_word = 0x7f10000c;
    public static final int menu_thanks = 0x7f10000d;
    public static final int menu_toast_market = 0x7f10000e;
    public static final int menu_wordlist = 0x7f10000f;
    /**
     * Entry 0x0010 is 16, which makes this the last of 17 menus.
     */
    public static final int profile = 0x7f100010;
}
