/*
 * Maps each layout name to a fixed int resource ID, so code can name a layout by constant instead
 * of by number. Each value has the Android resource ID form 0xPPTTEEEE: package byte 0x7f, type
 * byte 0x04 shared by every constant here, and a 16-bit entry index. The entry indices run from
 * 0x0000 to 0x0089 with no gaps, one per constant. Every field is static final with a constant
 * initializer, so Java inlines these values into any class that reads them, and changing a value
 * here does not change code already compiled against the old value.
 */
package me.drakeet.seashell;

/**
 * Holds no state besides these constants, so reading a field has no side effects and needs no
 * earlier call or setup.
 */
public final class R$layout {
    /**
     * Lowest entry of this type: 0x7f040000 splits into package 0x7f, type 0x04 and entry 0x0000.
     * Each name has its own value, so a lookup by any one name picks exactly one layout ID.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_include = 0x7f040008;
    public static final int abc_activity_chooser_view_list_item = 0x7f040009;
    /**
     * Indices are hexadecimal, so the entry after 0x0009 is 0x000a, which is 10, and not 0x0010.
     * The value 0x7f040010 further down, at abc_screen_content_include, is entry 16.
     */
    public static final int abc_expanded_menu_layout = 0x7f04000a;
    public static final int abc_list_menu_item_checkbox = 0x7f04000b;
    public static final int abc_list_menu_item_icon = 0x7f04000c;
    public static final int abc_list_menu_item_layout = 0x7f04000d;
    public static final int abc_list_menu_item_radio = 0x7f04000e;
    public static final int abc_popup_menu_item_layout = 0x7f04000f;
    public static final int abc_screen_content_include = 0x7f040010;
    public static final int abc_screen_simple = 0x7f040011;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040012;
    public static final int abc_screen_toolbar = 0x7f040013;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040014;
    public static final int abc_search_view = 0x7f040015;
    public static final int abc_simple_dropdown_hint = 0x7f040016;
    /**
     * Names from different prefixes share the same counter: this entry continues straight on from
     * the previous constant at 0x0016, taking 0x0017, which is 23.
     */
    public static final int action_notification = 0x7f040017;
    public static final int activity_about = 0x7f040018;
    public static final int activity_background_market = 0x7f040019;
    public static final int activity_base = 0x7f04001a;
    public static final int activity_bbs = 0x7f04001b;
    public static final int activity_chat_room = 0x7f04001c;
    public static final int activity_english_corner = 0x7f04001d;
    public static final int activity_forget_password = 0x7f04001e;
    /**
     * Worked example: 0x7f04001f has entry 0x001f, which is 31. That makes it the 32nd constant,
     * because indices start at 0.
     */
    public static final int activity_hello = 0x7f04001f;
    public static final int activity_lexicon = 0x7f040020;
    public static final int activity_lexicon_detail = 0x7f040021;
    public static final int activity_lexicon_market = 0x7f040022;
    public static final int activity_lexicon_publish = 0x7f040023;
    public static final int activity_lexicon_word = 0x7f040024;
    public static final int activity_login = 0x7f040025;
    public static final int activity_material_main = 0x7f040026;
    public static final int activity_pay_thanks = 0x7f040027;
    public static final int activity_post = 0x7f040028;
    public static final int activity_profile = 0x7f040029;
    public static final int activity_publish = 0x7f04002a;
    public static final int activity_push_messages = 0x7f04002b;
    public static final int activity_ranking = 0x7f04002c;
    public static final int activity_register = 0x7f04002d;
    public static final int activity_settings = 0x7f04002e;
    public static final int activity_splash = 0x7f04002f;
    public static final int activity_strange_word = 0x7f040030;
    public static final int activity_toast_market = 0x7f040031;
    public static final int activity_user_guide = 0x7f040032;
    public static final int activity_wordlist = 0x7f040033;
    public static final int add_lexicon = 0x7f040034;
    public static final int dashboard_examples = 0x7f040035;
    public static final int dashboard_grow = 0x7f040036;
    public static final int dashboard_word_view = 0x7f040037;
    public static final int dialog_download_lexicon = 0x7f040038;
    public static final int dialog_init_data = 0x7f040039;
    /**
     * The six fragment_ names sit on consecutive entries 0x003a to 0x003f, which is 58 to 63. The
     * next constant moves on to 0x0040 without skipping a value.
     */
    public static final int fragment_dashboard = 0x7f04003a;
    public static final int fragment_listview = 0x7f04003b;
    public static final int fragment_main = 0x7f04003c;
    public static final int fragment_navigation_drawer = 0x7f04003d;
    public static final int fragment_progress = 0x7f04003e;
    public static final int fragment_top10 = 0x7f04003f;
    public static final int hover_word = 0x7f040040;
    public static final int hover_word_with_title = 0x7f040041;
    public static final int item_bbs_list = 0x7f040042;
    public static final int item_chat = 0x7f040043;
    public static final int item_drawer = 0x7f040044;
    public static final int item_drawer_header = 0x7f040045;
    public static final int item_examples_in_dashboard = 0x7f040046;
    public static final int item_group_list = 0x7f040047;
    public static final int item_import_record = 0x7f040048;
    public static final int item_libaries_list = 0x7f040049;
    public static final int item_market_lexicon = 0x7f04004a;
    public static final int item_mylexion_list = 0x7f04004b;
    public static final int item_post = 0x7f04004c;
    public static final int item_profile_form = 0x7f04004d;
    public static final int item_push_message = 0x7f04004e;
    public static final int item_reply_list = 0x7f04004f;
    public static final int item_spinner = 0x7f040050;
    public static final int item_word = 0x7f040051;
    public static final int item_wordlist = 0x7f040052;
    public static final int layout_listview_footer = 0x7f040053;
    public static final int layout_materialdialog = 0x7f040054;
    /**
     * Entry 0x0055 is 85. The type byte stays 0x04 no matter how short or general the name is, so
     * the ID alone tells that this is a layout resource.
     */
    public static final int line = 0x7f040055;
    public static final int one_key_import_activity = 0x7f040056;
    public static final int onekey_import_detail_layout = 0x7f040057;
    public static final int preference_category_widget = 0x7f040058;
    public static final int preference_checkbox_widget = 0x7f040059;
    public static final int preference_hearders_frame = 0x7f04005a;
    public static final int preference_item = 0x7f04005b;
    public static final int preference_item_enable_false = 0x7f04005c;
    public static final int preference_item_with_new = 0x7f04005d;
    public static final int searchview_custom = 0x7f04005e;
    public static final int setting_circulateplay = 0x7f04005f;
    public static final int simple_item_wordlist = 0x7f040060;
    public static final int skyblue_editpage = 0x7f040061;
    public static final int skyblue_editpage_at_layout = 0x7f040062;
    public static final int skyblue_editpage_inc_image_layout = 0x7f040063;
    public static final int skyblue_share_actionbar = 0x7f040064;
    public static final int skyblue_share_platform_list = 0x7f040065;
    public static final int skyblue_share_platform_list_item = 0x7f040066;
    public static final int skyblue_share_post_platform_list = 0x7f040067;
    public static final int spilt_search_dialog = 0x7f040068;
    public static final int support_simple_spinner_dropdown_item = 0x7f040069;
    public static final int swipeback_layout = 0x7f04006a;
    /**
     * Entry 0x006b is 107. The name gives no special handling here; it gets an ID in the same
     * sequence as every other layout.
     */
    public static final int test = 0x7f04006b;
    public static final int toast_custom = 0x7f04006c;
    public static final int toast_custom_for_tip = 0x7f04006d;
    public static final int toolbar = 0x7f04006e;
    /**
     * Entry 0x006f is 111. These constants are plain ints with no separate namespace per name
     * prefix, so a clash with another group could only come from two equal values, and there are
     * none in this class.
     */
    public static final int umeng_common_download_notification = 0x7f04006f;
    public static final int umeng_fb_activity_contact = 0x7f040070;
    public static final int umeng_fb_activity_conversation = 0x7f040071;
    public static final int umeng_fb_list_header = 0x7f040072;
    public static final int umeng_fb_list_item = 0x7f040073;
    public static final int umeng_fb_new_reply_alert_dialog = 0x7f040074;
    public static final int umeng_update_dialog = 0x7f040075;
    public static final int view_art_content = 0x7f040076;
    public static final int view_bbs_header = 0x7f040077;
    public static final int view_empty_list_defaulit_image = 0x7f040078;
    public static final int view_empty_list_default_offline_image = 0x7f040079;
    public static final int view_header_placeholder = 0x7f04007a;
    public static final int view_header_placeholder_strangeword = 0x7f04007b;
    public static final int view_header_with_circle_avatar = 0x7f04007c;
    public static final int view_htmlview = 0x7f04007d;
    public static final int view_image_view = 0x7f04007e;
    public static final int view_lexicon_market_header = 0x7f04007f;
    public static final int view_libraries_listview = 0x7f040080;
    public static final int view_main = 0x7f040081;
    public static final int view_notification = 0x7f040082;
    public static final int view_notification_for_miui6 = 0x7f040083;
    public static final int view_principle = 0x7f040084;
    public static final int view_recoveries_listview = 0x7f040085;
    public static final int view_reply_edit_area = 0x7f040086;
    public static final int view_search_buttton = 0x7f040087;
    public static final int view_switchcompat = 0x7f040088;
    /**
     * Highest entry, 0x0089, which is 137. Counting from 0, this class holds 138 layout constants,
     * and the next unused layout ID would be 0x7f04008a.
     */
    public static final int view_wordview = 0x7f040089;
}
