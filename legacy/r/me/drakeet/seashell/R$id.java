/*
 * Maps identifier names to fixed int values, each declared as a public static final field of one
 * final class that has no methods, so callers refer to a value by name rather than by number.
 * Every initializer is an int literal, so each field is a compile-time constant. The Java compiler
 * copies its value into any class that reads it, and such a field may serve as a switch case
 * label. A changed number here therefore reaches a reader only after that reader is compiled
 * again, while a renamed field breaks readers at their next compile.
 */
package me.drakeet.seashell;

/**
 * Carries no instance state and declares no constructor, so the implicit public no-argument
 * constructor exists, but an instance offers nothing beyond the static fields.
 */
public final class R$id
{
    /**
     * A name that starts with an uppercase letter is its own constant, apart from lowercase
     * look-alikes. TextView01 below holds 2131689683 while textView1 holds 2131689577, so a case
     * slip in a name yields a different number with no compile error.
     */
    public static final int RelativeLayout01 = 2131689682;

    public static final int TextView01 = 2131689683;

    /**
     * Field order does not follow value order. action_back is 2131689949 while action_bar, listed
     * next, is 2131689556, so a value cannot be worked out from where its field sits in the list.
     */
    public static final int action_back = 2131689949;

    public static final int action_bar = 2131689556;

    /**
     * 2131689472 is the lowest value declared here, and action_settings, at 2131689964, is the
     * highest.
     */
    public static final int action_bar_activity_content = 2131689472;

    public static final int action_bar_container = 2131689555;

    /**
     * action_bar_root 2131689551, action_mode_bar_stub 2131689552, action_mode_bar 2131689553,
     * decor_content_parent 2131689554, action_bar_container 2131689555, action_bar 2131689556 and
     * action_context_bar 2131689557 form a run of seven consecutive values, even though their
     * names are spread out.
     */
    public static final int action_bar_root = 2131689551;

    public static final int action_bar_spinner = 2131689473;

    public static final int action_bar_subtitle = 2131689538;

    public static final int action_bar_title = 2131689537;

    public static final int action_check_update = 2131689957;

    public static final int action_context_bar = 2131689557;

    public static final int action_help_me_now = 2131689961;

    public static final int action_menu_divider = 2131689474;

    public static final int action_menu_presenter = 2131689475;

    public static final int action_mode_bar = 2131689553;

    public static final int action_mode_bar_stub = 2131689552;

    public static final int action_mode_close_button = 2131689539;

    public static final int action_notification = 2131689958;

    public static final int action_profile = 2131689950;

    public static final int action_rank = 2131689951;

    public static final int action_search = 2131689959;

    public static final int action_settings = 2131689964;

    public static final int action_share = 2131689960;

    /**
     * actionbarLayout (2131689852) has no numeric link to action_bar (2131689556). The underscore
     * alone decides which constant a reader gets.
     */
    public static final int actionbarLayout = 2131689852;

    public static final int activity_chooser_view_content = 2131689540;

    public static final int add_lexicon = 2131689635;

    public static final int add_word_tv = 2131689647;

    public static final int additional = 2131689793;

    public static final int all = 2131689522;

    /**
     * always, collapseActionView, ifRoom, never and withText take the consecutive values
     * 2131689510 to 2131689514. invisible (2131689515) and visible (2131689516) follow directly.
     */
    public static final int always = 2131689510;

    public static final int animation_area = 2131689764;

    public static final int appname_about = 2131689576;

    public static final int arrow = 2131689786;

    public static final int at = 2131689619;

    public static final int atDescTextView = 2131689864;

    public static final int atLayout = 2131689859;

    public static final int atTextView = 2131689863;

    public static final int avatar = 2131689789;

    public static final int backImageView = 2131689867;

    public static final int background_img = 2131689739;

    public static final int bbs_publish = 2131689593;

    public static final int beginning = 2131689506;

    public static final int bg_about = 2131689573;

    public static final int bind_mobile_phone = 2131689670;

    public static final int blur_layout = 2131689663;

    public static final int bottom = 2131689523;

    public static final int bottom_wrapper = 2131689799;

    public static final int bt_login_by_qq = 2131689654;

    public static final int bt_login_by_weibo = 2131689653;

    public static final int bt_resend_code = 2131689599;

    /**
     * bt_search (2131689691) and bt_spilt_search (2131689687) are separate constants, as are
     * menu_search (2131689954) and menu_spilt_search (2131689962). Swapping one name of a pair for
     * the other changes the value read.
     */
    public static final int bt_search = 2131689691;

    public static final int bt_spilt_search = 2131689687;

    public static final int btn_add = 2131689705;

    public static final int btn_bind_mobile_phone = 2131689669;

    public static final int btn_download = 2131689632;

    public static final int btn_post_publish = 2131689643;

    public static final int btn_repeat_percentage = 2131689631;

    public static final int btn_send_message = 2131689946;

    public static final int buttonLayout = 2131689839;

    public static final int button_apply = 2131689758;

    public static final int button_change_library = 2131689725;

    public static final int button_favorite = 2131689730;

    public static final int button_go_to_wordlist = 2131689724;

    public static final int button_help = 2131689757;

    public static final int button_next = 2131689729;

    public static final int category_acg = 2131689921;

    public static final int category_all = 2131689915;

    public static final int category_bc = 2131689933;

    public static final int category_book = 2131689920;

    public static final int category_chinese = 2131689924;

    public static final int category_creative = 2131689913;

    public static final int category_go = 2131689916;

    public static final int category_movie = 2131689919;

    public static final int category_music = 2131689918;

    public static final int category_qa = 2131689914;

    public static final int category_seashell = 2131689923;

    public static final int category_share = 2131689917;

    public static final int category_university = 2131689922;

    public static final int cb_agree = 2131689680;

    public static final int cb_play_chinese = 2131689850;

    public static final int changeword_icon = 2131689692;

    public static final int checkbox = 2131689548;

    /**
     * checkedImageView with no suffix is 2131689872, far from the numbered set.
     * checkedImageView_0, _1 and _2 are 2131689584, 2131689586 and 2131689588, each one above the
     * matching fl_toast_0, _1 or _2.
     */
    public static final int checkedImageView = 2131689872;

    public static final int checkedImageView_0 = 2131689584;

    public static final int checkedImageView_1 = 2131689586;

    public static final int checkedImageView_2 = 2131689588;

    public static final int ci_author_image = 2131689617;

    public static final int ci_bbs_avatar = 2131689770;

    public static final int ci_corner_image = 2131689794;

    public static final int ci_post_avatar = 2131689816;

    public static final int ci_reply_image = 2131689826;

    public static final int ciaculate_times = 2131689849;

    public static final int closeImageView = 2131689856;

    public static final int collapseActionView = 2131689511;

    public static final int complete_hint = 2131689804;

    /**
     * content (2131689763), contentView (2131689836) and content_container (2131689790) are three
     * distinct values.
     */
    public static final int content = 2131689763;

    public static final int contentView = 2131689836;

    public static final int content_container = 2131689790;

    /**
     * content_word 2131689936 through content_progressbar 2131689941 are consecutive in the order
     * word, phonetic, speech, explanation, example, progressbar. content_tv (2131689712) is not
     * part of that run.
     */
    public static final int content_example = 2131689940;

    public static final int content_explanation = 2131689939;

    public static final int content_phonetic = 2131689937;

    public static final int content_progressbar = 2131689941;

    public static final int content_speech = 2131689938;

    public static final int content_word = 2131689936;

    public static final int content_tv = 2131689712;

    /**
     * The four dashboard fields hold 2131689733 to 2131689736. By value the order is items,
     * invoice, news, orders, not the listed order.
     */
    public static final int dashboard_invoice = 2131689734;

    public static final int dashboard_items = 2131689733;

    public static final int dashboard_news = 2131689735;

    public static final int dashboard_orders = 2131689736;

    public static final int decor_content_parent = 2131689554;

    public static final int default_activity_button = 2131689543;

    public static final int delete_lexicon = 2131689636;

    public static final int desc_audio = 2131689696;

    public static final int desc_lexicon_name = 2131689760;

    public static final int desc_phonetic = 2131689727;

    public static final int desc_word = 2131689726;

    public static final int desc_word_content = 2131689728;

    public static final int description = 2131689767;

    public static final int description_edtv = 2131689714;

    public static final int dialog = 2131689520;

    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo hold the
     * consecutive values 2131689493 to 2131689499, in that order.
     */
    public static final int disableHome = 2131689493;

    public static final int discreteFrequence = 2131689754;

    public static final int discreteRange = 2131689750;

    public static final int divider = 2131689857;

    public static final int doubleRipple = 2131689517;

    public static final int down = 2131689501;

    public static final int drawer_layout = 2131689655;

    public static final int dropdown = 2131689521;

    public static final int edit_query = 2131689558;

    public static final int empty_view = 2131689840;

    public static final int end = 2131689507;

    public static final int et_bill = 2131689658;

    /**
     * et_lexicon_name, et_description and et_lexicon_price are consecutive, 2131689639 to
     * 2131689641. et_lexicon_description sits apart at 2131689845, so et_description and
     * et_lexicon_description are not interchangeable.
     */
    public static final int et_description = 2131689640;

    public static final int et_example = 2131689698;

    public static final int et_lexicon_description = 2131689845;

    public static final int et_lexicon_name = 2131689639;

    public static final int et_lexicon_price = 2131689641;

    public static final int et_message = 2131689945;

    public static final int et_mobile_phone = 2131689671;

    public static final int et_name = 2131689731;

    public static final int et_post_content = 2131689908;

    public static final int et_post_title = 2131689674;

    public static final int et_speech = 2131689930;

    public static final int et_spilt = 2131689873;

    /**
     * et_word (2131689929) and et_speech (2131689930) are adjacent, one above search_word
     * (2131689928).
     */
    public static final int et_word = 2131689929;

    public static final int example_select_ll = 2131689699;

    public static final int examples_container = 2131689715;

    public static final int expand_activities_button = 2131689541;

    public static final int expanded_menu = 2131689547;

    public static final int fab_add_new_lexicon = 2131689613;

    public static final int fab_expand_menu_button = 2131689476;

    public static final int fab_label = 2131689477;

    public static final int fl_categories = 2131689912;

    public static final int fl_content_parent = 2131689762;

    /**
     * fl_toast_0, _1 and _2 are 2131689583, 2131689585 and 2131689587. They alternate with the
     * checkedImageView_ fields, so each pair occupies two consecutive values.
     */
    public static final int fl_toast_0 = 2131689583;

    public static final int fl_toast_1 = 2131689585;

    public static final int fl_toast_2 = 2131689587;

    public static final int forgot_password_button = 2131689650;

    /**
     * fromBottom, fromLeft, fromRight and fromTop take 2131689486 to 2131689489 in listed order.
     */
    public static final int fromBottom = 2131689486;

    public static final int fromLeft = 2131689487;

    public static final int fromRight = 2131689488;

    public static final int fromTop = 2131689489;

    public static final int greenView1 = 2131689606;

    public static final int gridView = 2131689869;

    public static final int hScrollView = 2131689861;

    public static final int hello_start = 2131689611;

    public static final int highlight = 2131689509;

    public static final int hint4 = 2131689756;

    public static final int hint_ll = 2131689843;

    public static final int home = 2131689478;

    public static final int homeAsUp = 2131689494;

    public static final int ic_notification = 2131689570;

    public static final int icon = 2131689545;

    public static final int ifRoom = 2131689512;

    public static final int image = 2131689542;

    public static final int imageRemoveBtn = 2131689866;

    public static final int imageView = 2131689865;

    public static final int imageView1 = 2131689574;

    public static final int imagesLinearLayout = 2131689862;

    public static final int img_ali_pay = 2131689660;

    public static final int interval_time = 2131689848;

    public static final int invisible = 2131689515;

    public static final int item_ll = 2131689801;

    public static final int iv_download = 2131689807;

    public static final int iv_insert = 2131689765;

    public static final int iv_insert_to_content = 2131689769;

    public static final int iv_insert_to_title = 2131689768;

    public static final int iv_like = 2131689622;

    public static final int iv_star = 2131689766;

    public static final int iv_take_photo = 2131689667;

    public static final int la4 = 2131689610;

    /**
     * redView1, redView2, greenView1, lastView1, lastView2, lastView3 and la4 run consecutively
     * from 2131689604 to 2131689610. hello_start follows at 2131689611.
     */
    public static final int lastView1 = 2131689607;

    public static final int lastView2 = 2131689608;

    public static final int lastView3 = 2131689609;

    public static final int lay_down = 2131689525;

    public static final int left = 2131689502;

    public static final int libaries_listview = 2131689934;

    public static final int list = 2131689737;

    public static final int listMode = 2131689490;

    public static final int list_item = 2131689544;

    public static final int listview = 2131689646;

    public static final int ll_below = 2131689759;

    public static final int ll_bg = 2131689833;

    public static final int ll_bottom = 2131689746;

    public static final int ll_center = 2131689745;

    public static final int ll_chat_left = 2131689779;

    public static final int ll_chat_right = 2131689782;

    public static final int ll_face = 2131689947;

    public static final int ll_last_reply = 2131689777;

    public static final int ll_line = 2131689787;

    /**
     * ll_list_empty_show_default_image (2131689925) and ll_list_empty_show_default_offline_image
     * (2131689927) are two apart, with main_image (2131689926) between them.
     */
    public static final int ll_list_empty_show_default_image = 2131689925;

    public static final int ll_list_empty_show_default_offline_image = 2131689927;

    public static final int ll_next_word = 2131689942;

    public static final int ll_word = 2131689935;

    public static final int loading = 2131689589;

    public static final int login = 2131689649;

    public static final int login_form = 2131689648;

    public static final int logoImageView = 2131689870;

    public static final int ltr = 2131689504;

    public static final int lv_auto_record = 2131689842;

    public static final int lv_examples = 2131689716;

    public static final int lv_lexicon = 2131689612;

    public static final int lv_progress = 2131689744;

    public static final int mainRelLayout = 2131689853;

    public static final int main_image = 2131689926;

    public static final int material_background = 2131689835;

    public static final int menu_lexicon_market = 2131689952;

    public static final int menu_like = 2131689963;

    public static final int menu_play = 2131689956;

    public static final int menu_search = 2131689954;

    public static final int menu_set = 2131689953;

    public static final int menu_show_chinese = 2131689955;

    public static final int menu_spilt_search = 2131689962;

    public static final int message = 2131689838;

    public static final int message_content_view = 2131689837;

    public static final int middle = 2131689508;

    public static final int mini = 2131689500;

    public static final int mobile_phone = 2131689597;

    public static final int mobile_phone_code = 2131689598;

    public static final int nameTextView = 2131689871;

    public static final int name_edtv = 2131689713;

    public static final int navigation_drawer = 2131689656;

    public static final int never = 2131689513;

    public static final int nick_name = 2131689676;

    public static final int none = 2131689495;

    public static final int normal = 2131689491;

    public static final int number_progress_bar = 2131689732;

    public static final int okImageView = 2131689868;

    public static final int oval = 2131689535;

    public static final int pager = 2131689742;

    public static final int pager_title_strip_main = 2131689707;

    /**
     * password, re_password and reset_password_button are consecutive, 2131689600 to 2131689602.
     * password_cancle and password_save form a separate pair at 2131689672 and 2131689673.
     */
    public static final int password = 2131689600;

    public static final int password_cancle = 2131689672;

    public static final int password_save = 2131689673;

    public static final int pathView = 2131689603;

    public static final int pause_btn = 2131689803;

    public static final int pb_init = 2131689805;

    public static final int pb_search = 2131689689;

    public static final int play_btn = 2131689802;

    /**
     * By value these run today, week, total: point_record_today 2131689717, point_record_week
     * 2131689718, point_record_total 2131689719. recite_amount_today, _week and _total follow in
     * the same order as 2131689720 to 2131689722, while the listing puts total before week.
     */
    public static final int point_record_today = 2131689717;

    public static final int point_record_total = 2131689719;

    public static final int point_record_week = 2131689718;

    public static final int pre_hint = 2131689625;

    public static final int pre_listview = 2131689626;

    public static final int profile_contact = 2131689666;

    public static final int profile_other = 2131689668;

    public static final int progress_circular = 2131689479;

    public static final int progress_fragment = 2131689743;

    public static final int progress_horizontal = 2131689480;

    public static final int pull_out = 2131689526;

    /**
     * radio (2131689550) stands apart from both radio sets. radioGroup, radioMale and radioFemale
     * are 2131689677 to 2131689679, and radio_up, radio_middle, radio_down and radio_downer are
     * 2131689708 to 2131689711.
     */
    public static final int radio = 2131689550;

    public static final int radioFemale = 2131689679;

    public static final int radioGroup = 2131689677;

    public static final int radioMale = 2131689678;

    public static final int radio_down = 2131689710;

    public static final int radio_downer = 2131689711;

    public static final int radio_middle = 2131689709;

    public static final int radio_up = 2131689708;

    public static final int re_password = 2131689601;

    public static final int recite_amount_today = 2131689720;

    public static final int recite_amount_total = 2131689722;

    public static final int recite_amount_week = 2131689721;

    public static final int recoveries_listview = 2131689943;

    public static final int rect = 2131689536;

    public static final int rectangle = 2131689518;

    public static final int recyclerview_swipe = 2131689808;

    public static final int redView1 = 2131689604;

    public static final int redView2 = 2131689605;

    public static final int register_button = 2131689651;

    public static final int register_form = 2131689596;

    public static final int reset_password_button = 2131689602;

    public static final int right = 2131689503;

    public static final int rip_search = 2131689690;

    /**
     * ripple_view_audio is 2131689693, while ripple_view_audio_1 and ripple_view_audio_2 are
     * 2131689791 and 2131689792, so the unsuffixed name is not one below the first numbered one.
     */
    public static final int ripple_view_audio = 2131689693;

    public static final int ripple_view_audio_1 = 2131689791;

    public static final int ripple_view_audio_2 = 2131689792;

    public static final int rl_bg = 2131689831;

    public static final int rl_layout = 2131689788;

    public static final int root_base = 2131689590;

    public static final int round = 2131689528;

    public static final int rtl = 2131689505;

    public static final int rv_bbs = 2131689592;

    public static final int rv_chat_content = 2131689594;

    public static final int rv_group = 2131689595;

    public static final int rv_lexicon = 2131689634;

    public static final int rv_push_message = 2131689675;

    public static final int rv_reply_list = 2131689664;

    public static final int rv_top10 = 2131689761;

    public static final int sc_about = 2131689572;

    public static final int scroll_view = 2131689614;

    public static final int search_badge = 2131689560;

    /**
     * edit_query (2131689558) and the search fields from search_bar through search_voice_btn, with
     * submit_area among them, fill 2131689558 to 2131689569 with twelve consecutive values.
     * search_word (2131689928) lies outside that range.
     */
    public static final int search_bar = 2131689559;

    public static final int search_button = 2131689561;

    public static final int search_close_btn = 2131689566;

    public static final int search_edit_frame = 2131689562;

    public static final int search_go_btn = 2131689568;

    public static final int search_mag_icon = 2131689563;

    public static final int search_plate = 2131689564;

    public static final int search_src_text = 2131689565;

    public static final int search_voice_btn = 2131689569;

    public static final int search_word = 2131689928;

    public static final int set_name_ll = 2131689844;

    public static final int settings_container = 2131689681;

    public static final int shareBody = 2131689481;

    public static final int shareThumb = 2131689482;

    public static final int shareTitle = 2131689483;

    public static final int shortcut = 2131689549;

    public static final int showCustom = 2131689496;

    public static final int showHome = 2131689497;

    public static final int showTitle = 2131689498;

    public static final int sign_in_button = 2131689652;

    public static final int simpleRipple = 2131689519;

    public static final int spilt_rl = 2131689684;

    public static final int spinner_lexicon = 2131689637;

    public static final int spinner_lexicon_group = 2131689638;

    public static final int split_action_bar = 2131689484;

    public static final int submit_area = 2131689567;

    public static final int sv_profile_content = 2131689665;

    /**
     * swipe is 2131689874, unrelated to swipe_layout 2131689798, swipe_delete 2131689800,
     * swipe_star 2131689809, swipe_strange 2131689810 or swipe_refresh_layout 2131689591.
     */
    public static final int swipe = 2131689874;

    public static final int swipe_delete = 2131689800;

    public static final int swipe_layout = 2131689798;

    public static final int swipe_refresh_layout = 2131689591;

    public static final int swipe_star = 2131689809;

    public static final int swipe_strange = 2131689810;

    public static final int switchAutoToast = 2131689748;

    public static final int switchCompat = 2131689948;

    public static final int tabMode = 2131689492;

    public static final int tabs = 2131689741;

    public static final int text1 = 2131689830;

    public static final int textCounterTextView = 2131689860;

    public static final int textEditText = 2131689858;

    /**
     * textView1 is 2131689577 and textView is 2131689578, so the unsuffixed name falls between
     * textView1 and textView2 (2131689579). textView3, textView4 and textView7 then take
     * 2131689580 to 2131689582.
     */
    public static final int textView = 2131689578;

    public static final int textView1 = 2131689577;

    public static final int textView2 = 2131689579;

    public static final int textView3 = 2131689580;

    public static final int textView4 = 2131689581;

    public static final int textView7 = 2131689582;

    public static final int text_notification = 2131689571;

    public static final int title = 2131689546;

    public static final int titleEditText = 2131689855;

    public static final int titleLayout = 2131689854;

    public static final int toolbar = 2131689877;

    public static final int toolbar_main = 2131689740;

    public static final int top = 2131689524;

    public static final int tvFrequence = 2131689755;

    /**
     * From 2131689747 to 2131689756 the values mix naming styles in this order: tv_hint1,
     * switchAutoToast, tvHint1, discreteRange, tvRange, tv_hint3, tvHint2, discreteFrequence,
     * tvFrequence, hint4. tv_hint1 and tvHint1 are two different constants.
     */
    public static final int tvHint1 = 2131689749;

    public static final int tvHint2 = 2131689753;

    public static final int tvRange = 2131689751;

    public static final int tv_ali_pay_title = 2131689661;

    public static final int tv_amount = 2131689811;

    public static final int tv_author = 2131689618;

    public static final int tv_bbs_author = 2131689771;

    public static final int tv_bbs_category = 2131689772;

    public static final int tv_bbs_create_at = 2131689776;

    public static final int tv_bbs_last_reply_by = 2131689778;

    public static final int tv_bbs_layout_title = 2131689773;

    public static final int tv_bbs_my_posts = 2131689910;

    public static final int tv_bbs_points = 2131689911;

    public static final int tv_bbs_title = 2131689774;

    public static final int tv_bill = 2131689657;

    public static final int tv_bubble = 2131689785;

    public static final int tv_content = 2131689823;

    public static final int tv_count_of_member = 2131689797;

    public static final int tv_count_of_reply = 2131689775;

    public static final int tv_create_time = 2131689819;

    public static final int tv_current_lexicon = 2131689723;

    public static final int tv_delete = 2131689814;

    public static final int tv_description = 2131689624;

    public static final int tv_detail = 2131689686;

    public static final int tv_download_amount = 2131689628;

    public static final int tv_download_hint = 2131689627;

    public static final int tv_downloaded_hint = 2131689633;

    public static final int tv_edit = 2131689815;

    public static final int tv_example = 2131689702;

    public static final int tv_explanation = 2131689697;

    public static final int tv_floor = 2131689829;

    public static final int tv_from = 2131689824;

    public static final int tv_group = 2131689806;

    public static final int tv_group_title = 2131689795;

    /**
     * tv_hint (2131689841) is a separate constant from tv_hint1 (2131689747) and tv_hint3
     * (2131689752).
     */
    public static final int tv_hint = 2131689841;

    public static final int tv_hint1 = 2131689747;

    public static final int tv_hint3 = 2131689752;

    public static final int tv_info1 = 2131689644;

    public static final int tv_info2 = 2131689645;

    public static final int tv_lexicon_market_points = 2131689932;

    public static final int tv_like_amount = 2131689623;

    public static final int tv_line = 2131689847;

    public static final int tv_message = 2131689875;

    public static final int tv_my_message = 2131689784;

    public static final int tv_my_nickname = 2131689783;

    public static final int tv_next = 2131689703;

    public static final int tv_note = 2131689704;

    public static final int tv_notice = 2131689642;

    public static final int tv_phonetic = 2131689695;

    public static final int tv_play_chinese = 2131689851;

    public static final int tv_post_author = 2131689818;

    public static final int tv_post_category = 2131689813;

    public static final int tv_post_content = 2131689821;

    public static final int tv_post_title = 2131689817;

    public static final int tv_previous = 2131689701;

    public static final int tv_price = 2131689630;

    public static final int tv_price_hint = 2131689629;

    public static final int tv_publish_time = 2131689620;

    public static final int tv_range = 2131689846;

    public static final int tv_ranking = 2131689796;

    public static final int tv_reply_at_someone = 2131689944;

    public static final int tv_reply_content = 2131689828;

    public static final int tv_reply_username = 2131689827;

    public static final int tv_share_title = 2131689662;

    public static final int tv_someone = 2131689822;

    public static final int tv_source = 2131689700;

    public static final int tv_speech = 2131689694;

    public static final int tv_spilt_hint = 2131689685;

    /**
     * tv_tag_add_lexicon (2131689832) and tv_tag_addlexicon (2131689812) differ only by an
     * underscore but hold different values.
     */
    public static final int tv_tag_add_lexicon = 2131689832;

    public static final int tv_tag_addlexicon = 2131689812;

    public static final int tv_tag_today = 2131689834;

    public static final int tv_time = 2131689825;

    public static final int tv_title = 2131689615;

    public static final int tv_update = 2131689621;

    public static final int tv_view_count = 2131689820;

    public static final int tv_word = 2131689688;

    public static final int tv_word_amount = 2131689616;

    public static final int tv_your_message = 2131689781;

    public static final int tv_your_nickname = 2131689780;

    public static final int tv_yuan = 2131689659;

    /**
     * The thirty fields from here through the one holding 2131689907 share one prefix and fill
     * 2131689878 to 2131689907 with no gaps.
     */
    public static final int umeng_common_icon_view = 2131689878;

    public static final int umeng_common_notification = 2131689882;

    public static final int umeng_common_notification_controller = 2131689879;

    public static final int umeng_common_progress_bar = 2131689885;

    public static final int umeng_common_progress_text = 2131689884;

    public static final int umeng_common_rich_notification_cancel = 2131689881;

    public static final int umeng_common_rich_notification_continue = 2131689880;

    public static final int umeng_common_title = 2131689883;

    public static final int umeng_fb_back = 2131689887;

    public static final int umeng_fb_contact_header = 2131689886;

    public static final int umeng_fb_contact_info = 2131689889;

    public static final int umeng_fb_contact_update_at = 2131689890;

    public static final int umeng_fb_conversation_contact_entry = 2131689892;

    public static final int umeng_fb_conversation_header = 2131689891;

    public static final int umeng_fb_conversation_list_wrapper = 2131689893;

    public static final int umeng_fb_conversation_umeng_logo = 2131689898;

    public static final int umeng_fb_list_reply_header = 2131689899;

    public static final int umeng_fb_reply_content = 2131689897;

    public static final int umeng_fb_reply_content_wrapper = 2131689895;

    public static final int umeng_fb_reply_date = 2131689900;

    public static final int umeng_fb_reply_list = 2131689894;

    public static final int umeng_fb_save = 2131689888;

    public static final int umeng_fb_send = 2131689896;

    public static final int umeng_update_content = 2131689903;

    public static final int umeng_update_id_cancel = 2131689905;

    public static final int umeng_update_id_check = 2131689904;

    public static final int umeng_update_id_close = 2131689902;

    public static final int umeng_update_id_ignore = 2131689907;

    public static final int umeng_update_id_ok = 2131689906;

    public static final int umeng_update_wifi_indicator = 2131689901;

    /**
     * up (2131689485) and down (2131689501) are sixteen apart, so neither can be derived from the
     * other.
     */
    public static final int up = 2131689485;

    public static final int useLogo = 2131689499;

    public static final int versionNumber = 2131689575;

    public static final int view_bbs_header = 2131689909;

    public static final int view_lexicon_market_header = 2131689931;

    public static final int viewpage_lexicon = 2131689706;

    public static final int visible = 2131689516;

    public static final int wait_progressBar = 2131689738;

    public static final int withText = 2131689514;

    public static final int wrap_content = 2131689527;

    public static final int zDepthShadowLayout_toolBar = 2131689876;

    /**
     * z_depth0 to z_depth5 take 2131689529 to 2131689534, so z_depthN equals 2131689529 plus N.
     * For example, z_depth3 is 2131689529 + 3 = 2131689532. zDepthShadowLayout_toolBar
     * (2131689876) is outside that sequence.
     */
    public static final int z_depth0 = 2131689529;

    public static final int z_depth1 = 2131689530;

    public static final int z_depth2 = 2131689531;

    public static final int z_depth3 = 2131689532;

    public static final int z_depth4 = 2131689533;

    public static final int z_depth5 = 2131689534;
}
