/*
 * Holds one int constant for each named style, so Java code can refer to a style by field name and
 * pass its id to Android methods that take a style resource, such as Context.setTheme. The class
 * has no methods, no declared constructors and no mutable fields. Every member is public static
 * final and set from a literal, so the class keeps no shared state and needs no call order. Each
 * field is a constant variable, so the compiler copies its value into any class that reads it, and
 * reading one does not run this class's initializer. Fields are listed in name order, not value
 * order.
 */
package me.drakeet.seashell;

/**
 * Declared final, so it cannot be subclassed. It still has Java's implicit public no-argument
 * constructor, but an instance holds nothing, since all 308 fields are static. Fields follow a
 * plain character-code sort of their names: uppercase letters come before the underscore, and
 * lowercase letters come after both. Several placements further down follow from this rule.
 */
public final class R$style {
    /**
     * From here to AppTheme_TextTitle the values rise from 0x7f0c0067 to 0x7f0c0083, twenty-nine
     * ids for twenty-nine fields, so name order and value order agree in this run. Values are
     * inlined wherever they are used, so a class that reads one keeps the old number until it is
     * recompiled after a change here.
     */
    public static final int ActionBarPopupThemeOverlay = 0x7f0c0067;
    public static final int ActionBarStyle_Transparent = 0x7f0c0068;
    public static final int ActionBarStyle_Transparent_TitleTextStyle = 0x7f0c0069;
    public static final int ActionbarOverFlowStyle = 0x7f0c006a;
    public static final int ActionbarStyle = 0x7f0c006b;
    /**
     * AppTheme and names that extend it, such as AppTheme_Button_Container_Material, are separate
     * ints. The shared prefix exists only in the field names; nothing in this class links one
     * value to another.
     */
    public static final int AppTheme = 0x7f0c006c;
    public static final int AppTheme_Activity = 0x7f0c006d;
    public static final int AppTheme_Button = 0x7f0c006e;
    public static final int AppTheme_Button_Container = 0x7f0c006f;
    public static final int AppTheme_Button_Container_Material = 0x7f0c0070;
    public static final int AppTheme_Button_Container_WithBG = 0x7f0c0071;
    public static final int AppTheme_Button_Toolbar = 0x7f0c0072;
    public static final int AppTheme_Content = 0x7f0c0073;
    public static final int AppTheme_Content_MaterialCard = 0x7f0c0074;
    public static final int AppTheme_Dashboard_Item = 0x7f0c0075;
    public static final int AppTheme_ItemTextSummary = 0x7f0c0076;
    public static final int AppTheme_ItemTextSummary_Small = 0x7f0c0077;
    public static final int AppTheme_ItemTextTitle = 0x7f0c0078;
    public static final int AppTheme_ItemTextTitle_Small = 0x7f0c0079;
    public static final int AppTheme_TabStrip = 0x7f0c007a;
    public static final int AppTheme_TabStrip_Height48 = 0x7f0c007b;
    public static final int AppTheme_TabStrip_SearchList = 0x7f0c007c;
    /**
     * TableRow entries sort after TabStrip because the fourth letter 'l' has a higher character
     * code than 'S'.
     */
    public static final int AppTheme_TableRow = 0x7f0c007d;
    public static final int AppTheme_TableRow_Column = 0x7f0c007e;
    public static final int AppTheme_TableRow_Header = 0x7f0c007f;
    public static final int AppTheme_TableRow_TextLarge = 0x7f0c0080;
    public static final int AppTheme_TableRow_Three = 0x7f0c0081;
    public static final int AppTheme_TableRow_Two = 0x7f0c0082;
    public static final int AppTheme_TextTitle = 0x7f0c0083;
    /**
     * Value order restarts here. Base_TextAppearance_AppCompat is 0x7f0c0027, far below the
     * 0x7f0c0083 just above, so a field's id cannot be inferred from its neighbour.
     * Base_TextAppearance sorts ahead of Base_Theme because 'e' comes before 'h'.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f0c0027;
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0c0028;
    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0c0029;
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f0c002a;
    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0c002b;
    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0c002c;
    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0c002d;
    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0c002e;
    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0c002f;
    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0c0030;
    /**
     * The Inverse names in this group take ids from a lower block. This one and those at 46, 50,
     * 56, 58 and 60 hold 0x7f0c0002 through 0x7f0c0007 in order, while their plain neighbours stay
     * in the run from 0x7f0c0028 upward.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0c0002;
    public static final int Base_TextAppearance_AppCompat_Large = 0x7f0c0031;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0c0003;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c0032;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c0033;
    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0c0034;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0c0004;
    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0c0035;
    /**
     * SearchResult has 0x7f0c0084, from the upper run, while the Subtitle and Title names just
     * below hold 0x7f0c0036 and 0x7f0c0037. A name and the names that extend it need not have
     * nearby ids.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0c0084;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c0036;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0c0037;
    public static final int Base_TextAppearance_AppCompat_Small = 0x7f0c0038;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0c0005;
    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0c0039;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0006;
    public static final int Base_TextAppearance_AppCompat_Title = 0x7f0c003a;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0c0007;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c003b;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c003c;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c003d;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c003e;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c003f;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c0040;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c0041;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c0085;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c0042;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c0043;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0c0044;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c0086;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c0045;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c0046;
    /**
     * Base_ThemeOverlay entries come before Base_Theme_ ones because 'O' has a lower character
     * code than '_'. The same rule places ThemeOverlay_AppCompat before Theme_AppCompat further
     * down.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0c0047;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0c0048;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0c0049;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c004a;
    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0c004b;
    public static final int Base_Theme_AppCompat = 0x7f0c0008;
    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0c0087;
    public static final int Base_Theme_AppCompat_Dialog = 0x7f0c0009;
    /**
     * 0x7f0c0000 is the smallest value in the class, and 0x7f0c0133 on the last field is the
     * largest. That span holds 308 slots, the same as the number of fields, so if two fields
     * shared a value, some slot in the span would go unused.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0c0000;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0c0088;
    public static final int Base_Theme_AppCompat_Light = 0x7f0c000a;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0c0089;
    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0c000b;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0001;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0c008a;
    /**
     * The four Base_V11 entries take consecutive ids 0x7f0c000c to 0x7f0c000f, and the Base_V14
     * entries take 0x7f0c0017 to 0x7f0c001a. The four Platform entries fill 0x7f0c0013 to
     * 0x7f0c0016 between them. V11 and V14 sort before V21 because '1' precedes '2'.
     */
    public static final int Base_V11_Theme_AppCompat = 0x7f0c000c;
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0c000d;
    public static final int Base_V11_Theme_AppCompat_Light = 0x7f0c000e;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0c000f;
    public static final int Base_V14_Theme_AppCompat = 0x7f0c0017;
    public static final int Base_V14_Theme_AppCompat_Dialog = 0x7f0c0018;
    public static final int Base_V14_Theme_AppCompat_Light = 0x7f0c0019;
    public static final int Base_V14_Theme_AppCompat_Light_Dialog = 0x7f0c001a;
    /**
     * The Base_V21 entries hold 0x7f0c004c to 0x7f0c004f in the middle block. The Base_V7 entries
     * at 102 to 104 jump to 0x7f0c008b and up, and they sort after V21 because '7' follows '2' in
     * character code.
     */
    public static final int Base_V21_Theme_AppCompat = 0x7f0c004c;
    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0c004d;
    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0c004e;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0c004f;
    public static final int Base_V7_Theme_AppCompat = 0x7f0c008b;
    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0c008c;
    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0c008d;
    /**
     * Base_Widget_AppCompat entries mix blocks. ActionBar, Solid and TabBar take 0x7f0c008e to
     * 0x7f0c0090, TabText at 108 drops to 0x7f0c0050, and ProgressBar, its Horizontal variant and
     * Spinner at 136, 137 and 139 hold the low ids 0x7f0c0010 to 0x7f0c0012.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0c008e;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0c008f;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0c0090;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0c0050;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0c0051;
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0c0052;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0053;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0c0054;
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0c0091;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0c0055;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0056;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c0092;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0093;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c0057;
    public static final int Base_Widget_AppCompat_EditText = 0x7f0c0094;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c0095;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c0096;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c0097;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c0058;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c0059;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c005a;
    public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 0x7f0c0098;
    public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0c005b;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c005c;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c005d;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c005e;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c005f;
    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0c0060;
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0c0061;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0062;
    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0c0099;
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0c0010;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c0011;
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0c009a;
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0c0012;
    public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0c0063;
    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0c009b;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c0064;
    /**
     * From here the ids rise one by one from 0x7f0c009c. The exceptions are the two plain
     * notification names, the Platform_ and RtlOverlay_ groups, and the ThemeOverlay and Theme_
     * ordering noted further down.
     */
    public static final int BbsBackground = 0x7f0c009c;
    public static final int BbsSortText = 0x7f0c009d;
    /**
     * CardView and its _Dark and _Light variants take 0x7f0c009e to 0x7f0c00a0. The bare name
     * comes first because a name that is a prefix of another sorts before it.
     */
    public static final int CardView = 0x7f0c009e;
    public static final int CardView_Dark = 0x7f0c009f;
    public static final int CardView_Light = 0x7f0c00a0;
    public static final int DefaultIndicatorTextAppearance = 0x7f0c00a1;
    public static final int DefaultSeekBar = 0x7f0c00a2;
    public static final int Eface = 0x7f0c00a3;
    public static final int LexiconSortText = 0x7f0c00a4;
    public static final int ListExamplesTitle = 0x7f0c00a5;
    /**
     * LoginFormContainer, ...Inside and ...InsideBase take 0x7f0c00a6 to 0x7f0c00a8, again
     * shortest first by the prefix rule.
     */
    public static final int LoginFormContainer = 0x7f0c00a6;
    public static final int LoginFormContainerInside = 0x7f0c00a7;
    public static final int LoginFormContainerInsideBase = 0x7f0c00a8;
    public static final int MaterialButton = 0x7f0c00a9;
    public static final int MaterialButton_LiteFrame = 0x7f0c00aa;
    public static final int MaterialButton_NoFrame = 0x7f0c00ab;
    public static final int MaterialButton_WhiteFrame = 0x7f0c00ac;
    /**
     * MaterialTheme_Main3 (0x7f0c00b2) follows MaterialTheme_Main (0x7f0c00b1) because it extends
     * that name. It comes before MaterialTheme_NoActionBar because 'M' precedes 'N'.
     */
    public static final int MaterialTheme = 0x7f0c00ad;
    public static final int MaterialTheme_ActionBar_TitleText = 0x7f0c00ae;
    public static final int MaterialTheme_Content = 0x7f0c00af;
    public static final int MaterialTheme_DrawerArrowToggle = 0x7f0c00b0;
    public static final int MaterialTheme_Main = 0x7f0c00b1;
    public static final int MaterialTheme_Main3 = 0x7f0c00b2;
    public static final int MaterialTheme_NoActionBar = 0x7f0c00b3;
    public static final int MaterialTheme_TextContent = 0x7f0c00b4;
    public static final int MaterialTheme_TextTitle = 0x7f0c00b5;
    /**
     * The two plain notification names hold low ids 0x7f0c0065 and 0x7f0c0066, while the
     * longer-named variants at 170 and 172 hold 0x7f0c00b6 and 0x7f0c00b7. Because the list is
     * sorted by name, it alternates between the two blocks.
     */
    public static final int NotificationContent = 0x7f0c0065;
    public static final int NotificationContentForMIUI6 = 0x7f0c00b6;
    public static final int NotificationTitle = 0x7f0c0066;
    public static final int NotificationTitleForMIUI6 = 0x7f0c00b7;
    /**
     * The eight NumberProgressBar entries take consecutive ids 0x7f0c00b8 to 0x7f0c00bf. Default
     * is second because 'D' follows the 'B' of Beauty_Red.
     */
    public static final int NumberProgressBar_Beauty_Red = 0x7f0c00b8;
    public static final int NumberProgressBar_Default = 0x7f0c00b9;
    public static final int NumberProgressBar_Funny_Orange = 0x7f0c00ba;
    public static final int NumberProgressBar_Grace_Yellow = 0x7f0c00bb;
    public static final int NumberProgressBar_Passing_Green = 0x7f0c00bc;
    public static final int NumberProgressBar_Relax_Blue = 0x7f0c00bd;
    public static final int NumberProgressBar_Twinkle_Night = 0x7f0c00be;
    public static final int NumberProgressBar_Warning_Red = 0x7f0c00bf;
    /**
     * The four Platform_AppCompat entries hold 0x7f0c0013 to 0x7f0c0016 in name order, between the
     * Base_V11 and Base_V14 values.
     */
    public static final int Platform_AppCompat = 0x7f0c0013;
    public static final int Platform_AppCompat_Dialog = 0x7f0c0014;
    public static final int Platform_AppCompat_Light = 0x7f0c0015;
    public static final int Platform_AppCompat_Light_Dialog = 0x7f0c0016;
    public static final int PointText = 0x7f0c00c0;
    /**
     * The twelve RtlOverlay entries hold 0x7f0c001b to 0x7f0c0026, but not in line order.
     * SearchView_MagIcon at 192 is 0x7f0c0026, yet it sits above Search_DropDown (0x7f0c0021)
     * because 'V' sorts ahead of '_'.
     */
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0c001b;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c001c;
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0c001d;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0c001e;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0c001f;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0c0020;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0c0026;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0c0021;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0c0022;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0c0023;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0c0024;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0c0025;
    public static final int SampleBase = 0x7f0c00c1;
    public static final int SwipeBackLayout = 0x7f0c00c2;
    /**
     * The forty-four TextAppearance entries from here to Toolbar_Title take 0x7f0c00c3 to
     * 0x7f0c00ee in order. They are distinct from the Base_ entries with the same suffixes; for
     * example, Body1 is 0x7f0c00c4 here and 0x7f0c0028 in the Base group.
     */
    public static final int TextAppearance_AppCompat = 0x7f0c00c3;
    public static final int TextAppearance_AppCompat_Body1 = 0x7f0c00c4;
    public static final int TextAppearance_AppCompat_Body2 = 0x7f0c00c5;
    public static final int TextAppearance_AppCompat_Button = 0x7f0c00c6;
    public static final int TextAppearance_AppCompat_Caption = 0x7f0c00c7;
    public static final int TextAppearance_AppCompat_Display1 = 0x7f0c00c8;
    public static final int TextAppearance_AppCompat_Display2 = 0x7f0c00c9;
    public static final int TextAppearance_AppCompat_Display3 = 0x7f0c00ca;
    public static final int TextAppearance_AppCompat_Display4 = 0x7f0c00cb;
    public static final int TextAppearance_AppCompat_Headline = 0x7f0c00cc;
    public static final int TextAppearance_AppCompat_Inverse = 0x7f0c00cd;
    public static final int TextAppearance_AppCompat_Large = 0x7f0c00ce;
    public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0c00cf;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0c00d0;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0c00d1;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c00d2;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c00d3;
    public static final int TextAppearance_AppCompat_Medium = 0x7f0c00d4;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0c00d5;
    public static final int TextAppearance_AppCompat_Menu = 0x7f0c00d6;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c00d7;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0c00d8;
    public static final int TextAppearance_AppCompat_Small = 0x7f0c00d9;
    public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0c00da;
    public static final int TextAppearance_AppCompat_Subhead = 0x7f0c00db;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c00dc;
    public static final int TextAppearance_AppCompat_Title = 0x7f0c00dd;
    public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0c00de;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c00df;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c00e0;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c00e1;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c00e2;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c00e3;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c00e4;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0c00e5;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c00e6;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0c00e7;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00e8;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c00e9;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c00ea;
    public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0c00eb;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00ec;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c00ed;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c00ee;
    /**
     * The five ThemeOverlay entries, 0x7f0c00f9 to 0x7f0c00fd, come first by name but hold higher
     * values than the ten Theme_AppCompat entries below, which hold 0x7f0c00ef to 0x7f0c00f8.
     */
    public static final int ThemeOverlay_AppCompat = 0x7f0c00f9;
    public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0c00fa;
    public static final int ThemeOverlay_AppCompat_Dark = 0x7f0c00fb;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c00fc;
    public static final int ThemeOverlay_AppCompat_Light = 0x7f0c00fd;
    public static final int Theme_AppCompat = 0x7f0c00ef;
    public static final int Theme_AppCompat_CompactMenu = 0x7f0c00f0;
    public static final int Theme_AppCompat_Dialog = 0x7f0c00f1;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0c00f2;
    public static final int Theme_AppCompat_Light = 0x7f0c00f3;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0c00f4;
    public static final int Theme_AppCompat_Light_Dialog = 0x7f0c00f5;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c00f6;
    public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0c00f7;
    public static final int Theme_AppCompat_NoActionBar = 0x7f0c00f8;
    /**
     * ToastModel and TransparentTheme take 0x7f0c00fe and 0x7f0c00ff, directly after the
     * ThemeOverlay values.
     */
    public static final int ToastModel = 0x7f0c00fe;
    public static final int TransparentTheme = 0x7f0c00ff;
    /**
     * From here to Toolbar_Button_Navigation, fifty-one Widget_AppCompat entries take the unbroken
     * ascending ids 0x7f0c0100 to 0x7f0c0132 in name order.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f0c0100;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0c0101;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0c0102;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0c0103;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0c0104;
    public static final int Widget_AppCompat_ActionButton = 0x7f0c0105;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0106;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0c0107;
    public static final int Widget_AppCompat_ActionMode = 0x7f0c0108;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f0c0109;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0c010a;
    public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0c010b;
    public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0c010c;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0c010d;
    public static final int Widget_AppCompat_EditText = 0x7f0c010e;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f0c010f;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c0110;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0c0111;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c0112;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0c0113;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c0114;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c0115;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c0116;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0c0117;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f0c0118;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0c0119;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0c011a;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0c011b;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0c011c;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0c011d;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0c011e;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0c011f;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0c0120;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0c0121;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c0122;
    public static final int Widget_AppCompat_Light_SearchView = 0x7f0c0123;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0c0124;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f0c0125;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0c0126;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0c0127;
    public static final int Widget_AppCompat_PopupMenu = 0x7f0c0128;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0129;
    public static final int Widget_AppCompat_PopupWindow = 0x7f0c012a;
    public static final int Widget_AppCompat_ProgressBar = 0x7f0c012b;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c012c;
    public static final int Widget_AppCompat_SearchView = 0x7f0c012d;
    public static final int Widget_AppCompat_Spinner = 0x7f0c012e;
    public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0c012f;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0c0130;
    public static final int Widget_AppCompat_Toolbar = 0x7f0c0131;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c0132;
    /**
     * uibutton comes last, after the W names, because lowercase letters sort after every uppercase
     * letter. Its 0x7f0c0133 is the largest value in the class.
     */
    public static final int uibutton = 0x7f0c0133;
}
