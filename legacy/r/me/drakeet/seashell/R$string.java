/*
 * Gives each of 422 names a fixed int ID, declared as public static final constants that no code
 * in this class reads or changes. The values run from 2131361792 to 2131362213, and each value in
 * that range is used exactly once, so no two names share an ID. Because every initializer is a
 * literal, each field is a compile-time constant: javac copies the number into any class that
 * reads it, and the fields can serve as switch case labels. There is no state, no method and no
 * call order to respect.
 */
package me.drakeet.seashell;

/**
 * A final class with only static constants and the implicit default constructor, so an instance
 * would carry no state of its own. The '$' is part of the declared top-level name, and code that
 * names the class must spell it exactly this way. Since readers get the values inlined at compile
 * time, changing a number here without recompiling those readers leaves them holding the old
 * value.
 */
public final class R$string {
    /**
     * The fifteen abc_ constants from here through abc_shareactionprovider_share_with_application
     * take 2131361792 through 2131361806 in declaration order. For example, 2131361792 + 14 =
     * 2131361806 for the last of them.
     */
    public static final int abc_action_bar_home_description = 2131361792;
    public static final int abc_action_bar_home_description_format = 2131361793;
    public static final int abc_action_bar_home_subtitle_description_format = 2131361794;
    public static final int abc_action_bar_up_description = 2131361795;
    public static final int abc_action_menu_overflow_description = 2131361796;
    public static final int abc_action_mode_done = 2131361797;
    public static final int abc_activity_chooser_view_see_all = 2131361798;
    public static final int abc_activitychooserview_choose_application = 2131361799;
    public static final int abc_searchview_description_clear = 2131361800;
    public static final int abc_searchview_description_query = 2131361801;
    public static final int abc_searchview_description_search = 2131361802;
    public static final int abc_searchview_description_submit = 2131361803;
    public static final int abc_searchview_description_voice = 2131361804;
    public static final int abc_shareactionprovider_share_with = 2131361805;
    public static final int abc_shareactionprovider_share_with_application = 2131361806;
    /**
     * Declared beside the other abc_ names, but its value 2131361823 does not continue their run.
     * It falls between UMUpdateTitle (2131361822) and about_declaration (2131361824), filling the
     * one gap those two leave. Code must not infer a constant's value from its neighbour in the
     * source.
     */
    public static final int abc_toolbar_collapse_description = 2131361823;
    /**
     * The run picks up again at 2131361807, one past
     * abc_shareactionprovider_share_with_application's 2131361806. The two notices_ constants take
     * 2131361807 and 2131361808.
     */
    public static final int notices_close = 2131361807;
    public static final int notices_title = 2131361808;
    /**
     * The fourteen UM-prefixed constants take 2131361809 through 2131361822 in declaration order
     * (2131361809 + 13 = 2131361822). They sit after the lowercase notices_ names and before
     * about_declaration, so names in this part of the file are not in plain case-insensitive
     * alphabetical order.
     */
    public static final int UMAppUpdate = 2131361809;
    public static final int UMBreak_Network = 2131361810;
    public static final int UMDialog_InstallAPK = 2131361811;
    public static final int UMGprsCondition = 2131361812;
    public static final int UMIgnore = 2131361813;
    public static final int UMNewVersion = 2131361814;
    public static final int UMNotNow = 2131361815;
    public static final int UMTargetSize = 2131361816;
    public static final int UMToast_IsUpdating = 2131361817;
    public static final int UMUpdateCheck = 2131361818;
    public static final int UMUpdateContent = 2131361819;
    public static final int UMUpdateNow = 2131361820;
    public static final int UMUpdateSize = 2131361821;
    public static final int UMUpdateTitle = 2131361822;
    /**
     * From here to the last field the values climb by exactly one per line, starting at 2131361824
     * and ending at 2131362213. That run covers 390 constants, because 2131362213 - 2131361824 + 1
     * = 390.
     */
    public static final int about_declaration = 2131361824;
    /**
     * The action_ constants take 2131361825 through 2131361841. Each is a separate ID even where
     * names overlap, as with action_register and action_register_short (2131361832 and
     * 2131361833).
     */
    public static final int action_back = 2131361825;
    public static final int action_feedback = 2131361826;
    public static final int action_forgot_password = 2131361827;
    public static final int action_help_me_now = 2131361828;
    public static final int action_logout = 2131361829;
    public static final int action_publish = 2131361830;
    public static final int action_rank = 2131361831;
    public static final int action_register = 2131361832;
    public static final int action_register_short = 2131361833;
    public static final int action_reset = 2131361834;
    public static final int action_reset_password = 2131361835;
    public static final int action_search_strangeword = 2131361836;
    public static final int action_settings = 2131361837;
    public static final int action_share = 2131361838;
    public static final int action_sign_in_register = 2131361839;
    public static final int action_sign_in_short = 2131361840;
    public static final int action_thx_pay = 2131361841;
    public static final int activity_title_conversation = 2131361842;
    public static final int api = 2131361843;
    public static final int app = 2131361844;
    public static final int app_name = 2131361845;
    public static final int assets_fonts_folder = 2131361846;
    public static final int auto_toast_setting_help = 2131361847;
    public static final int avatar_bind_with_weibo = 2131361848;
    public static final int background_choose = 2131361849;
    public static final int bluetooth = 2131361850;
    public static final int button_change_library = 2131361851;
    public static final int button_favorite = 2131361852;
    public static final int button_news = 2131361853;
    public static final int button_next = 2131361854;
    public static final int button_orders = 2131361855;
    /**
     * cancel (2131361856) and cancle on the next line (2131361857) are two separate constants with
     * different values. Code that picks one name gets a different ID from code that picks the
     * other, and an equality test between them is always false.
     */
    public static final int cancel = 2131361856;
    public static final int cancle = 2131361857;
    public static final int cannot_input_chinese = 2131361858;
    public static final int change_word_auto = 2131361859;
    public static final int code_imgsrc = 2131361860;
    public static final int contact_email = 2131361861;
    public static final int contact_mobile_phone = 2131361862;
    public static final int contact_nickname = 2131361863;
    public static final int contact_points = 2131361864;
    /**
     * contact_register_date closes the run of seven contact_ constants, 2131361861 through
     * 2131361867.
     */
    public static final int contact_register_date = 2131361865;
    public static final int contact_sex = 2131361866;
    public static final int contact_uid = 2131361867;
    public static final int current_progress = 2131361868;
    public static final int current_word_id = 2131361869;
    public static final int day = 2131361870;
    public static final int default_progressbar = 2131361871;
    public static final int delete = 2131361872;
    public static final int desc_invoices_default = 2131361873;
    public static final int desc_word_amount = 2131361874;
    public static final int desc_word_list = 2131361875;
    public static final int douban = 2131361876;
    public static final int double_click_exit = 2131361877;
    public static final int dropbox = 2131361878;
    public static final int edit = 2131361879;
    public static final int email = 2131361880;
    public static final int english_corner_message = 2131361881;
    /**
     * The nine error_ constants take 2131361882 through 2131361890, one per line in declaration
     * order.
     */
    public static final int error_existed_mobile_phone = 2131361882;
    public static final int error_existed_username_phone = 2131361883;
    public static final int error_field_code_required = 2131361884;
    public static final int error_field_required = 2131361885;
    public static final int error_invalid_mobile_phone = 2131361886;
    public static final int error_invalid_password = 2131361887;
    public static final int error_no_equals_password = 2131361888;
    public static final int error_not_exist_username_phone = 2131361889;
    public static final int error_sms_code_required = 2131361890;
    public static final int evernote = 2131361891;
    public static final int facebook = 2131361892;
    public static final int facebookmessenger = 2131361893;
    public static final int feedback_summary = 2131361894;
    public static final int finish = 2131361895;
    public static final int flickr = 2131361896;
    public static final int foursquare = 2131361897;
    public static final int get_pronounce = 2131361898;
    public static final int google_plus_client_inavailable = 2131361899;
    public static final int googleplus = 2131361900;
    public static final int hand_switch = 2131361901;
    public static final int hello_world = 2131361902;
    public static final int hint_get_more = 2131361903;
    public static final int hint_search_strangeword = 2131361904;
    public static final int hot_posts_everyweek = 2131361905;
    public static final int hour = 2131361906;
    public static final int instagram = 2131361907;
    public static final int instagram_client_inavailable = 2131361908;
    public static final int instapager_email_or_password_incorrect = 2131361909;
    public static final int instapager_login_html = 2131361910;
    public static final int instapaper = 2131361911;
    public static final int instapaper_email = 2131361912;
    public static final int instapaper_login = 2131361913;
    public static final int instapaper_logining = 2131361914;
    public static final int instapaper_pwd = 2131361915;
    /**
     * just_now is 2131361916. The related time-word constants such as min, hour, day, month and
     * year are spread alphabetically through the class and are not contiguous, so their values
     * cannot be reached from one another by a fixed step.
     */
    public static final int just_now = 2131361916;
    public static final int kaixin = 2131361917;
    public static final int kakaostory = 2131361918;
    public static final int kakaostory_client_inavailable = 2131361919;
    public static final int kakaotalk = 2131361920;
    public static final int kakaotalk_client_inavailable = 2131361921;
    public static final int lexicon_name = 2131361922;
    public static final int library_of_self_build = 2131361923;
    public static final int line = 2131361924;
    public static final int line_client_inavailable = 2131361925;
    public static final int linkedin = 2131361926;
    public static final int list_friends = 2131361927;
    public static final int login_or_sign_up = 2131361928;
    public static final int main_activity_explantion = 2131361929;
    public static final int main_activity_phonetic = 2131361930;
    public static final int main_activity_word = 2131361931;
    public static final int min = 2131361932;
    public static final int mingdao = 2131361933;
    public static final int mingdao_share_content = 2131361934;
    public static final int month = 2131361935;
    /**
     * msg_when_phonetic_switch_on is 2131361936. Its value does not tie it to the
     * notify_with_phonetic constant further down (2131361953), because IDs follow the declaration
     * order of names, not any meaning shared between them.
     */
    public static final int msg_when_phonetic_switch_on = 2131361936;
    public static final int multi_share = 2131361937;
    public static final int my_blog = 2131361938;
    public static final int my_email = 2131361939;
    public static final int my_favorite = 2131361940;
    public static final int my_name = 2131361941;
    public static final int my_open_source_link = 2131361942;
    public static final int navigation_drawer_close = 2131361943;
    public static final int navigation_drawer_open = 2131361944;
    public static final int neteasemicroblog = 2131361945;
    public static final int network_unconnected = 2131361946;
    public static final int noboringactionbar_title = 2131361947;
    public static final int note_search_strangeword = 2131361948;
    public static final int notices_default_style = 2131361949;
    /**
     * The five notify_ constants take 2131361950 through 2131361954.
     */
    public static final int notify_interval_time_toast = 2131361950;
    public static final int notify_priority = 2131361951;
    public static final int notify_with_color = 2131361952;
    public static final int notify_with_phonetic = 2131361953;
    public static final int notify_with_toast = 2131361954;
    /**
     * ok (2131361955) and cancel (2131361856) are far apart in value because the IDs follow the
     * alphabetical order of the names, not how the strings are used together.
     */
    public static final int ok = 2131361955;
    public static final int one_key_import = 2131361956;
    public static final int open_toast_auto_change_error = 2131361957;
    public static final int other_colleect_count = 2131361958;
    public static final int other_current_lexicon = 2131361959;
    public static final int other_own_count = 2131361960;
    public static final int other_recite_count = 2131361961;
    /**
     * The five password_ constants take 2131361962 through 2131361966. password_cancle is yet
     * another ID, distinct from both cancel and cancle.
     */
    public static final int password_cancle = 2131361962;
    public static final int password_new = 2131361963;
    public static final int password_new_confirm = 2131361964;
    public static final int password_old = 2131361965;
    public static final int password_save = 2131361966;
    public static final int phonetic_type = 2131361967;
    public static final int pinterest = 2131361968;
    public static final int pinterest_client_inavailable = 2131361969;
    public static final int pocket = 2131361970;
    public static final int points_record = 2131361971;
    /**
     * The six prompt_ constants from prompt_mobile_phone to prompt_username take 2131361973
     * through 2131361978, with the other names on these lines filling the values around them.
     */
    public static final int price_should_not_empty = 2131361972;
    public static final int prompt_mobile_phone = 2131361973;
    public static final int prompt_mobile_phone_code = 2131361974;
    public static final int prompt_password = 2131361975;
    public static final int prompt_re_password = 2131361976;
    public static final int prompt_search_strangeword = 2131361977;
    public static final int prompt_username = 2131361978;
    public static final int publish_backup_data = 2131361979;
    /**
     * pull_to_refresh (2131361980), refreshing (2131361985) and release_to_refresh (2131361986)
     * are not adjacent, because alphabetical order puts other names between them.
     */
    public static final int pull_to_refresh = 2131361980;
    public static final int qq = 2131361981;
    public static final int qq_client_inavailable = 2131361982;
    public static final int qzone = 2131361983;
    public static final int recover_backup_data = 2131361984;
    public static final int refreshing = 2131361985;
    public static final int release_to_refresh = 2131361986;
    public static final int renren = 2131361987;
    public static final int resetpassword_mobile_phone = 2131361988;
    public static final int row_discount = 2131361989;
    public static final int row_turnover = 2131361990;
    public static final int sample_bottommenu = 2131361991;
    public static final int select_a_friend = 2131361992;
    public static final int select_one_plat_at_least = 2131361993;
    public static final int shake2share = 2131361994;
    public static final int share = 2131361995;
    /**
     * share_canceled, share_completed and share_failed (2131361996, 2131361997 and 2131361999) sit
     * among the other share_ names, and share_content (2131361998) lies between the last two. A
     * range check on values cannot single out the outcome constants.
     */
    public static final int share_canceled = 2131361996;
    public static final int share_completed = 2131361997;
    public static final int share_content = 2131361998;
    public static final int share_failed = 2131361999;
    public static final int share_post = 2131362000;
    public static final int share_text = 2131362001;
    public static final int share_to = 2131362002;
    public static final int share_to_mingdao = 2131362003;
    public static final int share_to_qq = 2131362004;
    public static final int share_to_qzone = 2131362005;
    public static final int share_to_qzone_default = 2131362006;
    public static final int sharing = 2131362007;
    public static final int shortmessage = 2131362008;
    public static final int sinaweibo = 2131362009;
    /**
     * The smssdk_error_desc_ constants take 2131362010 through 2131362056: forty-six with numeric
     * suffixes plus the server_busy entry. The numbers inside these names are part of the
     * identifiers only; nothing here links a suffix to its value.
     */
    public static final int smssdk_error_desc_400 = 2131362010;
    public static final int smssdk_error_desc_401 = 2131362011;
    public static final int smssdk_error_desc_402 = 2131362012;
    public static final int smssdk_error_desc_403 = 2131362013;
    public static final int smssdk_error_desc_404 = 2131362014;
    public static final int smssdk_error_desc_405 = 2131362015;
    public static final int smssdk_error_desc_406 = 2131362016;
    public static final int smssdk_error_desc_407 = 2131362017;
    public static final int smssdk_error_desc_408 = 2131362018;
    public static final int smssdk_error_desc_418 = 2131362019;
    public static final int smssdk_error_desc_419 = 2131362020;
    public static final int smssdk_error_desc_450 = 2131362021;
    public static final int smssdk_error_desc_451 = 2131362022;
    public static final int smssdk_error_desc_452 = 2131362023;
    public static final int smssdk_error_desc_453 = 2131362024;
    public static final int smssdk_error_desc_454 = 2131362025;
    public static final int smssdk_error_desc_455 = 2131362026;
    public static final int smssdk_error_desc_456 = 2131362027;
    public static final int smssdk_error_desc_457 = 2131362028;
    public static final int smssdk_error_desc_458 = 2131362029;
    public static final int smssdk_error_desc_459 = 2131362030;
    public static final int smssdk_error_desc_460 = 2131362031;
    public static final int smssdk_error_desc_461 = 2131362032;
    public static final int smssdk_error_desc_462 = 2131362033;
    public static final int smssdk_error_desc_463 = 2131362034;
    public static final int smssdk_error_desc_464 = 2131362035;
    public static final int smssdk_error_desc_465 = 2131362036;
    public static final int smssdk_error_desc_466 = 2131362037;
    public static final int smssdk_error_desc_467 = 2131362038;
    public static final int smssdk_error_desc_468 = 2131362039;
    public static final int smssdk_error_desc_469 = 2131362040;
    public static final int smssdk_error_desc_470 = 2131362041;
    public static final int smssdk_error_desc_471 = 2131362042;
    public static final int smssdk_error_desc_472 = 2131362043;
    public static final int smssdk_error_desc_473 = 2131362044;
    public static final int smssdk_error_desc_474 = 2131362045;
    public static final int smssdk_error_desc_475 = 2131362046;
    public static final int smssdk_error_desc_476 = 2131362047;
    public static final int smssdk_error_desc_477 = 2131362048;
    public static final int smssdk_error_desc_478 = 2131362049;
    /**
     * The suffix jumps from 478 to 500 and then to 600, yet the values still rise by one per line
     * (2131362049, 2131362050, 2131362051). Suffix gaps do not become value gaps.
     */
    public static final int smssdk_error_desc_500 = 2131362050;
    public static final int smssdk_error_desc_600 = 2131362051;
    public static final int smssdk_error_desc_601 = 2131362052;
    public static final int smssdk_error_desc_602 = 2131362053;
    public static final int smssdk_error_desc_603 = 2131362054;
    public static final int smssdk_error_desc_604 = 2131362055;
    /**
     * server_busy is the only desc_ constant without a matching smssdk_error_detail_ constant.
     * Because it comes last in the desc_ block, every numbered desc_ value is still 47 below its
     * detail_ twin.
     */
    public static final int smssdk_error_desc_server_busy = 2131362056;
    /**
     * Each smssdk_error_detail_ constant has the same suffix as a desc_ constant and a value
     * exactly 47 higher. For example, desc_400 is 2131362010 and detail_400 is 2131362057, and
     * desc_604 is 2131362055 against detail_604's 2131362102. That difference is a property of the
     * current values only; nothing in this class keeps it, so each ID should be read through its
     * own field name.
     */
    public static final int smssdk_error_detail_400 = 2131362057;
    public static final int smssdk_error_detail_401 = 2131362058;
    public static final int smssdk_error_detail_402 = 2131362059;
    public static final int smssdk_error_detail_403 = 2131362060;
    public static final int smssdk_error_detail_404 = 2131362061;
    public static final int smssdk_error_detail_405 = 2131362062;
    public static final int smssdk_error_detail_406 = 2131362063;
    public static final int smssdk_error_detail_407 = 2131362064;
    public static final int smssdk_error_detail_408 = 2131362065;
    public static final int smssdk_error_detail_418 = 2131362066;
    public static final int smssdk_error_detail_419 = 2131362067;
    public static final int smssdk_error_detail_450 = 2131362068;
    public static final int smssdk_error_detail_451 = 2131362069;
    public static final int smssdk_error_detail_452 = 2131362070;
    public static final int smssdk_error_detail_453 = 2131362071;
    public static final int smssdk_error_detail_454 = 2131362072;
    public static final int smssdk_error_detail_455 = 2131362073;
    public static final int smssdk_error_detail_456 = 2131362074;
    public static final int smssdk_error_detail_457 = 2131362075;
    public static final int smssdk_error_detail_458 = 2131362076;
    public static final int smssdk_error_detail_459 = 2131362077;
    public static final int smssdk_error_detail_460 = 2131362078;
    public static final int smssdk_error_detail_461 = 2131362079;
    public static final int smssdk_error_detail_462 = 2131362080;
    public static final int smssdk_error_detail_463 = 2131362081;
    public static final int smssdk_error_detail_464 = 2131362082;
    public static final int smssdk_error_detail_465 = 2131362083;
    public static final int smssdk_error_detail_466 = 2131362084;
    public static final int smssdk_error_detail_467 = 2131362085;
    public static final int smssdk_error_detail_468 = 2131362086;
    public static final int smssdk_error_detail_469 = 2131362087;
    public static final int smssdk_error_detail_470 = 2131362088;
    public static final int smssdk_error_detail_471 = 2131362089;
    public static final int smssdk_error_detail_472 = 2131362090;
    public static final int smssdk_error_detail_473 = 2131362091;
    public static final int smssdk_error_detail_474 = 2131362092;
    public static final int smssdk_error_detail_475 = 2131362093;
    public static final int smssdk_error_detail_476 = 2131362094;
    public static final int smssdk_error_detail_477 = 2131362095;
    public static final int smssdk_error_detail_478 = 2131362096;
    public static final int smssdk_error_detail_500 = 2131362097;
    public static final int smssdk_error_detail_600 = 2131362098;
    public static final int smssdk_error_detail_601 = 2131362099;
    public static final int smssdk_error_detail_602 = 2131362100;
    public static final int smssdk_error_detail_603 = 2131362101;
    /**
     * The last detail_ constant, 2131362102. Together with the 47 desc_ constants this makes 93
     * smssdk_error_ constants, covering 2131362010 through 2131362102.
     */
    public static final int smssdk_error_detail_604 = 2131362102;
    public static final int sohumicroblog = 2131362103;
    public static final int sohusuishenkan = 2131362104;
    public static final int str_import_help_content = 2131362105;
    public static final int str_user_guide = 2131362106;
    /**
     * The three tab_ constants take 2131362107 through 2131362109.
     */
    public static final int tab_dashboard = 2131362107;
    public static final int tab_progress = 2131362108;
    public static final int tab_top10 = 2131362109;
    public static final int tencentweibo = 2131362110;
    public static final int the_day_before_yesterday = 2131362111;
    public static final int this_month = 2131362112;
    public static final int this_week = 2131362113;
    /**
     * thx_way_0 is the only numbered thx_way_ name. Its value, 2131362114, is immediately followed
     * by tip_category at 2131362115, so there is no value to spare for a further thx_way_ entry in
     * this sequence.
     */
    public static final int thx_way_0 = 2131362114;
    /**
     * The eight tip_ constants take 2131362115 through 2131362122.
     */
    public static final int tip_category = 2131362115;
    public static final int tip_click_toolbar = 2131362116;
    public static final int tip_click_word = 2131362117;
    public static final int tip_drag_left = 2131362118;
    public static final int tip_inspire_lamp = 2131362119;
    public static final int tip_navdrawer = 2131362120;
    public static final int tip_register_and_login = 2131362121;
    public static final int tip_word_list = 2131362122;
    /**
     * The twenty-three title_activity_ constants take 2131362123 through 2131362145 (2131362123 +
     * 22 = 2131362145). The remaining title_ constants after them continue through 2131362152.
     */
    public static final int title_activity_about = 2131362123;
    public static final int title_activity_background_market = 2131362124;
    public static final int title_activity_bbs = 2131362125;
    public static final int title_activity_change_bg = 2131362126;
    public static final int title_activity_chat_room = 2131362127;
    public static final int title_activity_english_corner = 2131362128;
    public static final int title_activity_hello = 2131362129;
    public static final int title_activity_lexicon_detail = 2131362130;
    public static final int title_activity_lexicon_market = 2131362131;
    public static final int title_activity_lexicon_publish = 2131362132;
    public static final int title_activity_lexicon_share = 2131362133;
    public static final int title_activity_login = 2131362134;
    public static final int title_activity_main = 2131362135;
    public static final int title_activity_material_main = 2131362136;
    public static final int title_activity_post = 2131362137;
    public static final int title_activity_profile = 2131362138;
    public static final int title_activity_publish = 2131362139;
    public static final int title_activity_push_messages_list = 2131362140;
    public static final int title_activity_ranking = 2131362141;
    public static final int title_activity_setting = 2131362142;
    public static final int title_activity_strange_word = 2131362143;
    public static final int title_activity_thanks = 2131362144;
    public static final int title_activity_toast_market = 2131362145;
    public static final int title_bind_with_mobile_phone = 2131362146;
    public static final int title_contact = 2131362147;
    public static final int title_invoices = 2131362148;
    public static final int title_news = 2131362149;
    public static final int title_orders = 2131362150;
    public static final int title_other = 2131362151;
    public static final int title_update_check = 2131362152;
    public static final int toast_interval_time = 2131362153;
    public static final int toast_market_position = 2131362154;
    public static final int toast_market_style = 2131362155;
    /**
     * today (2131362156) and today_CN (2131362157) are distinct IDs, so a switch over these
     * constants can use both as separate case labels.
     */
    public static final int today = 2131362156;
    public static final int today_CN = 2131362157;
    public static final int tumblr = 2131362158;
    public static final int tv_complete_hint = 2131362159;
    public static final int twitter = 2131362160;
    public static final int typeface_not_found = 2131362161;
    /**
     * The fifteen constants in this prefix group take 2131362162 through 2131362176, and the
     * following fb group continues straight on from 2131362177 to 2131362190.
     */
    public static final int umeng_common_action_cancel = 2131362162;
    public static final int umeng_common_action_continue = 2131362163;
    public static final int umeng_common_action_info_exist = 2131362164;
    public static final int umeng_common_action_pause = 2131362165;
    public static final int umeng_common_download_failed = 2131362166;
    public static final int umeng_common_download_finish = 2131362167;
    public static final int umeng_common_download_notification_prefix = 2131362168;
    public static final int umeng_common_icon = 2131362169;
    public static final int umeng_common_info_interrupt = 2131362170;
    public static final int umeng_common_network_break_alert = 2131362171;
    public static final int umeng_common_patch_finish = 2131362172;
    public static final int umeng_common_pause_notification_prefix = 2131362173;
    public static final int umeng_common_silent_download_finish = 2131362174;
    public static final int umeng_common_start_download_notification = 2131362175;
    public static final int umeng_common_start_patch_notification = 2131362176;
    public static final int umeng_fb_back = 2131362177;
    public static final int umeng_fb_contact_info = 2131362178;
    public static final int umeng_fb_contact_info_hint = 2131362179;
    public static final int umeng_fb_contact_title = 2131362180;
    public static final int umeng_fb_contact_update_at = 2131362181;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131362182;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131362183;
    public static final int umeng_fb_notification_ticker_text = 2131362184;
    public static final int umeng_fb_powered_by = 2131362185;
    public static final int umeng_fb_reply_content_default = 2131362186;
    public static final int umeng_fb_reply_content_hint = 2131362187;
    public static final int umeng_fb_reply_date_default = 2131362188;
    public static final int umeng_fb_send = 2131362189;
    public static final int umeng_fb_title = 2131362190;
    /**
     * The user_ names, from user_already_logout_should_relogin to user_post, take 2131362192
     * through 2131362196. use_login_button, just before, is 2131362191.
     */
    public static final int use_login_button = 2131362191;
    public static final int user_already_logout_should_relogin = 2131362192;
    public static final int user_des = 2131362193;
    public static final int user_look = 2131362194;
    public static final int user_name = 2131362195;
    public static final int user_post = 2131362196;
    public static final int vkontakte = 2131362197;
    public static final int website = 2131362198;
    public static final int wechat = 2131362199;
    public static final int wechat_client_inavailable = 2131362200;
    public static final int wechatfavorite = 2131362201;
    public static final int wechatmoments = 2131362202;
    public static final int weibo_oauth_regiseter = 2131362203;
    public static final int weibo_upload_content = 2131362204;
    public static final int whatsapp = 2131362205;
    public static final int whatsapp_client_inavailable = 2131362206;
    public static final int xiaomi_attention = 2131362207;
    /**
     * year (2131362208) and yesterday (2131362209) are consecutive only because their names sort
     * next to each other.
     */
    public static final int year = 2131362208;
    public static final int yesterday = 2131362209;
    public static final int yixin = 2131362210;
    public static final int yixin_client_inavailable = 2131362211;
    public static final int yixinmoments = 2131362212;
    /**
     * The highest value in the class, 2131362213. Taken with the lowest, 2131361792, this gives
     * 2131362213 - 2131361792 + 1 = 422, which equals the number of fields. With no value
     * repeated, any two of these constants used as switch case labels compile without a
     * duplicate-label error. All values stay below Integer.MAX_VALUE (2147483647), so each fits as
     * a positive int.
     */
    public static final int youdao = 2131362213;
}
