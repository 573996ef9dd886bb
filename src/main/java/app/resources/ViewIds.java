/*
 * Declares 895 named int constants and nothing else: no methods, no instance state, and nothing
 * that needs calls in a set order. The values run without gaps from 2131361792 to 2131362686. They
 * are handed out one apiece in the character-code order of the names, so a name's place in the
 * sorted list fixes its number. Other code only reads these constants by name, for example to
 * compare an id or to label a switch case. Java copies the value of each constant into every class
 * that uses it when that class is built, so this table and its users must be rebuilt together
 * whenever a value changes.
 */
package app.resources;

/**
 * Every member is a static constant, so an instance of this class would hold nothing, and the
 * class is only used through its name. Being final, it cannot be subclassed, so no subclass can
 * add fields that hide these names. Each field is a constant expression, so it can serve as a case
 * label in a switch or as an annotation value, which a non-final or computed int could not.
 */
public final class ViewIds {
    /**
     * Names made only of capitals come first, because capital letters have lower character codes
     * than lowercase ones. That gives the all-capital block the 14 smallest values, 2131361792 to
     * 2131361805. From here on, a name's value is 2131361792 plus its zero-based place in the
     * sorted list. Inserting a new name anywhere but the end pushes every later value up by one,
     * and any class that still carries a copy of an old number would then point at the wrong
     * entry.
     */
    public static final int ALT = 2131361792;
    /**
     * Names here are case-sensitive, so BOTTOM_END and bottom are two different constants.
     * BOTTOM_END is 2131361793 and bottom is 2131361883, 90 places apart. Code that picks between
     * them by spelling has to match the case exactly, or it gets a different id from the same
     * table.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    /**
     * The three SHOW_ names sit next to each other because they share a prefix and nothing sorts
     * between them. Their values are 2131361800, 2131361801 and 2131361802, in the order ALL,
     * PATH, PROGRESS, the same as the text order of their suffixes.
     */
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * This is the first name that starts with a lowercase letter, at zero-based place 14, so its
     * value is 2131361792 + 14 = 2131361806. Every lowercase entry after it keeps counting up by
     * one with no gap. The numbering is shared across all names, so no value from here on depends
     * on the case of the first letter.
     */
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The numbered series is sorted as text, not as numbers: _0, _1, then _10 through _19, then
     * _2. So _10 is 2131361810, but _2 is 2131361820, not 2131361810. Code must look these up by
     * name and must never work out a value by adding the suffix to the value of _0. The series has
     * 32 constants, from 2131361808 to 2131361839.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * Worked position: _0 takes place 0, _1 place 1, and the ten names _10 to _19 take places 2 to
     * 11. That puts _2 at place 12, so its value is 2131361808 + 12 = 2131361820. The same text
     * order then lets _20 to _29 follow it directly.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    /**
     * After _2 and the ten names _20 to _29 (places 12 to 22), _3 falls at place 23, so its value
     * is 2131361808 + 23 = 2131361831. _30 and _31 then take 2131361832 and 2131361833 before _4
     * comes up.
     */
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    /**
     * From _4 onward, no two-digit suffix starts with 4 or higher, so _4 to _9 run straight from
     * 2131361834 to 2131361839. This tail is the only part of the series, besides _0 and _1, where
     * the suffix and the value go up by one together.
     */
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * The digit 0 has a lower character code than the underscore, so action0 (2131361840) sorts
     * before the whole action_ group. That group runs from action_bar at 2131361841 to action_text
     * at 2131361857. Code that walks values in order will meet action0 first.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361841;
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    public static final int action_divider = 2131361850;
    public static final int action_image = 2131361851;
    public static final int action_menu_divider = 2131361852;
    public static final int action_menu_presenter = 2131361853;
    public static final int action_mode_bar = 2131361854;
    public static final int action_mode_bar_stub = 2131361855;
    public static final int action_mode_close_button = 2131361856;
    public static final int action_text = 2131361857;
    /**
     * The plain name actions sorts after every action_ name, because the underscore's code is
     * lower than the letter s. So actions gets 2131361858, one past action_text, and not a place
     * next to action0.
     */
    public static final int actions = 2131361858;
    public static final int activity_chooser_view_content = 2131361859;
    public static final int add = 2131361860;
    public static final int adjust_height = 2131361861;
    public static final int adjust_width = 2131361862;
    /**
     * Camel-case and underscore names are ordered character by character, not word by word. A
     * capital T has a lower code than the underscore, so alertTitle (2131361863) sorts ahead of
     * alert_filter_item_layout (2131361864), even though the words alert filter would come first
     * in a dictionary.
     */
    public static final int alertTitle = 2131361863;
    public static final int alert_filter_item_layout = 2131361864;
    public static final int aligned = 2131361865;
    public static final int all = 2131361866;
    public static final int always = 2131361867;
    public static final int and = 2131361868;
    /**
     * The two animateTo names differ only in their last word. Because E sorts before S, the End
     * entry is 2131361869 and the Start entry is 2131361870. Pairs with the same End and Start
     * endings elsewhere in the table follow the same rule.
     */
    public static final int animateToEnd = 2131361869;
    public static final int animateToStart = 2131361870;
    public static final int asConfigured = 2131361871;
    public static final int async = 2131361872;
    public static final int auto = 2131361873;
    /**
     * autoComplete is a prefix of the next two names, and a shorter name sorts before any longer
     * name that begins with it. So autoComplete is 2131361874, with autoCompleteToEnd at
     * 2131361875 and autoCompleteToStart at 2131361876.
     */
    public static final int autoComplete = 2131361874;
    public static final int autoCompleteToEnd = 2131361875;
    public static final int autoCompleteToStart = 2131361876;
    public static final int automatic = 2131361877;
    public static final int barrier = 2131361878;
    public static final int baseline = 2131361879;
    public static final int beginOnFirstDraw = 2131361880;
    public static final int beginning = 2131361881;
    public static final int blocking = 2131361882;
    public static final int bottom = 2131361883;
    public static final int bounce = 2131361884;
    public static final int box_count = 2131361885;
    public static final int browser_actions_header_text = 2131361886;
    public static final int browser_actions_menu_item_icon = 2131361887;
    public static final int browser_actions_menu_item_text = 2131361888;
    public static final int browser_actions_menu_items = 2131361889;
    public static final int browser_actions_menu_view = 2131361890;
    /**
     * The letter m sorts before n, so btmNavigation (2131361891) comes just ahead of the btn
     * group. It is not part of that group, and a range check over the btn values must start one
     * entry later.
     */
    public static final int btmNavigation = 2131361891;
    /**
     * The btn-prefixed names form one unbroken run of 42 constants, from 2131361892 to 2131361933.
     * A test such as id >= btnAge && id <= btnViewRecords would hold for this run today. But it
     * stops being true as soon as a name that sorts inside the run is added, because every later
     * value shifts.
     */
    public static final int btnAge = 2131361892;
    public static final int btnApply = 2131361893;
    public static final int btnBgReport = 2131361894;
    public static final int btnBuy = 2131361895;
    public static final int btnCancel = 2131361896;
    public static final int btnChangePassword = 2131361897;
    public static final int btnCity = 2131361898;
    public static final int btnClaim = 2131361899;
    public static final int btnComposed = 2131361900;
    public static final int btnDeselectAll = 2131361901;
    public static final int btnEmpty = 2131361902;
    /**
     * Inside the run, capitals after the prefix are compared by code as well. btnFAQ (2131361903)
     * comes before btnFBLogin (2131361904) because A sorts before B in the second capital, and
     * both come before btnIgnore.
     */
    public static final int btnFAQ = 2131361903;
    public static final int btnFBLogin = 2131361904;
    public static final int btnIgnore = 2131361905;
    public static final int btnInbox = 2131361906;
    public static final int btnInviteContact = 2131361907;
    public static final int btnLicenseCredit = 2131361908;
    public static final int btnLogOut = 2131361909;
    public static final int btnMailLogin = 2131361910;
    public static final int btnNotMe = 2131361911;
    public static final int btnOk = 2131361912;
    public static final int btnPermission = 2131361913;
    public static final int btnPrivacyPolicy = 2131361914;
    public static final int btnProceed = 2131361915;
    public static final int btnRemove = 2131361916;
    public static final int btnResetFilter = 2131361917;
    public static final int btnRestore = 2131361918;
    public static final int btnReview = 2131361919;
    public static final int btnSearchPeople = 2131361920;
    public static final int btnSearchSelf = 2131361921;
    public static final int btnSendMail = 2131361922;
    public static final int btnSent = 2131361923;
    public static final int btnSignIn = 2131361924;
    public static final int btnSkip = 2131361925;
    public static final int btnState = 2131361926;
    public static final int btnSubmit = 2131361927;
    public static final int btnSubscription = 2131361928;
    public static final int btnTerms = 2131361929;
    public static final int btnThisMe = 2131361930;
    public static final int btnViewAll = 2131361931;
    public static final int btnViewFullProfile = 2131361932;
    public static final int btnViewRecords = 2131361933;
    /**
     * button sorts after every btn name, because u sorts after t in the second letter, so it gets
     * 2131361934. buttonPanel, which starts with the same letters, follows at 2131361935.
     */
    public static final int button = 2131361934;
    public static final int buttonPanel = 2131361935;
    public static final int cache_measures = 2131361936;
    public static final int cancel_action = 2131361937;
    public static final int cancel_button = 2131361938;
    /**
     * The four cb-prefixed names are contiguous, from 2131361939 to 2131361942. cbAllInvite comes
     * before cbAnonymously because l sorts before n in the second letter after the prefix.
     */
    public static final int cbAllInvite = 2131361939;
    public static final int cbAnonymously = 2131361940;
    public static final int cbInvite = 2131361941;
    public static final int cbName = 2131361942;
    public static final int center = 2131361943;
    public static final int center_horizontal = 2131361944;
    public static final int center_vertical = 2131361945;
    public static final int chain = 2131361946;
    public static final int chains = 2131361947;
    /**
     * checkbox (2131361948) and checked (2131361949) share the prefix check. After it, b sorts
     * before e, which fixes their order. Nothing else sorts between them, so their values differ
     * by exactly one.
     */
    public static final int checkbox = 2131361948;
    public static final int checked = 2131361949;
    public static final int chip = 2131361950;
    public static final int chip_group = 2131361951;
    public static final int chronometer = 2131361952;
    /**
     * clMain (2131361953) sorts before clear_text (2131361954) because a capital M has a lower
     * code than the lowercase e. A capital letter inside a name always sends it ahead of a name
     * that has a lowercase letter at the same place.
     */
    public static final int clMain = 2131361953;
    public static final int clear_text = 2131361954;
    public static final int clip_horizontal = 2131361955;
    public static final int clip_vertical = 2131361956;
    public static final int collapseActionView = 2131361957;
    public static final int com_facebook_body_frame = 2131361958;
    public static final int com_facebook_button_xout = 2131361959;
    public static final int com_facebook_device_auth_instructions = 2131361960;
    public static final int com_facebook_fragment_container = 2131361961;
    public static final int com_facebook_login_fragment_progress_bar = 2131361962;
    public static final int com_facebook_smart_instructions_0 = 2131361963;
    public static final int com_facebook_smart_instructions_or = 2131361964;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361965;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131361966;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361967;
    public static final int confirm_button = 2131361968;
    public static final int confirmation_code = 2131361969;
    public static final int container = 2131361970;
    public static final int content = 2131361971;
    public static final int contentPanel = 2131361972;
    public static final int coordinator = 2131361973;
    public static final int cos = 2131361974;
    public static final int custom = 2131361975;
    public static final int customPanel = 2131361976;
    public static final int cut = 2131361977;
    /**
     * The three cv-prefixed names take 2131361978, 2131361979 and 2131361980. cvProfile comes
     * first because P sorts before S, and cvSkuDetailView comes before cvSubscription because k
     * sorts before u.
     */
    public static final int cvProfile = 2131361978;
    public static final int cvSkuDetailView = 2131361979;
    public static final int cvSubscription = 2131361980;
    public static final int dark = 2131361981;
    public static final int dataBinding = 2131361982;
    public static final int date_picker_actions = 2131361983;
    public static final int decelerate = 2131361984;
    public static final int decelerateAndComplete = 2131361985;
    public static final int decor_content_parent = 2131361986;
    public static final int default_activity_button = 2131361987;
    public static final int deltaRelative = 2131361988;
    public static final int dependency_ordering = 2131361989;
    public static final int design_bottom_sheet = 2131361990;
    public static final int design_menu_item_action_area = 2131361991;
    public static final int design_menu_item_action_area_stub = 2131361992;
    public static final int design_menu_item_text = 2131361993;
    public static final int design_navigation_view = 2131361994;
    public static final int dialog_button = 2131361995;
    public static final int dialog_checkbox_box = 2131361996;
    public static final int dialog_checkbox_text = 2131361997;
    public static final int dialog_seekbar_bar = 2131361998;
    public static final int dialog_seekbar_text = 2131361999;
    /**
     * dimensions has the value 2131362000. The values themselves follow nothing but the sorted
     * order, and a round number like this one falls where it does only because of how many names
     * sort before it.
     */
    public static final int dimensions = 2131362000;
    public static final int direct = 2131362001;
    public static final int disableHome = 2131362002;
    public static final int disablePostScroll = 2131362003;
    public static final int disableScroll = 2131362004;
    public static final int display_always = 2131362005;
    public static final int dlSideMenu = 2131362006;
    /**
     * The six drag names run from 2131362007 to 2131362012 in the order Down, End, Left, Right,
     * Start, Up, which is the text order of their endings and not any grouping by axis.
     */
    public static final int dragDown = 2131362007;
    public static final int dragEnd = 2131362008;
    public static final int dragLeft = 2131362009;
    public static final int dragRight = 2131362010;
    public static final int dragStart = 2131362011;
    public static final int dragUp = 2131362012;
    public static final int drawerContainer = 2131362013;
    public static final int dropdown_menu = 2131362014;
    public static final int easeIn = 2131362015;
    public static final int easeInOut = 2131362016;
    public static final int easeOut = 2131362017;
    public static final int edit_query = 2131362018;
    /**
     * The edt-prefixed names form a run of 18 constants, from 2131362019 to 2131362036. A name
     * that is a prefix of another comes first, so edtCity is 2131362019 and edtCityResult is
     * 2131362020. edtState and edtStateResult follow the same pattern at 2131362033 and
     * 2131362034.
     */
    public static final int edtCity = 2131362019;
    public static final int edtCityResult = 2131362020;
    public static final int edtComment = 2131362021;
    public static final int edtConformPassword = 2131362022;
    public static final int edtEmail = 2131362023;
    public static final int edtFirstName = 2131362024;
    public static final int edtLastName = 2131362025;
    public static final int edtLocation = 2131362026;
    public static final int edtNewPassword = 2131362027;
    public static final int edtOldPassword = 2131362028;
    public static final int edtPassword = 2131362029;
    public static final int edtPhoneNumber = 2131362030;
    public static final int edtPinCode = 2131362031;
    public static final int edtPostcode = 2131362032;
    public static final int edtState = 2131362033;
    public static final int edtStateResult = 2131362034;
    public static final int edtStreetAddress = 2131362035;
    public static final int edtZip = 2131362036;
    public static final int end = 2131362037;
    public static final int end_padder = 2131362038;
    public static final int enterAlways = 2131362039;
    public static final int enterAlwaysCollapsed = 2131362040;
    public static final int eq = 2131362041;
    public static final int errorMessageTextView = 2131362042;
    public static final int exitUntilCollapsed = 2131362043;
    public static final int expand_activities_button = 2131362044;
    public static final int expanded_menu = 2131362045;
    /**
     * fabFilter (2131362046) sorts before fade (2131362047): after the shared fa, the letter b
     * comes before d. This is the same character-code rule that orders the whole table.
     */
    public static final int fabFilter = 2131362046;
    public static final int fade = 2131362047;
    public static final int fill = 2131362048;
    public static final int fill_horizontal = 2131362049;
    public static final int fill_vertical = 2131362050;
    public static final int filled = 2131362051;
    public static final int filter_chip = 2131362052;
    public static final int fitToContents = 2131362053;
    public static final int fixed = 2131362054;
    /**
     * flBaseContainer (2131362055) comes before flContainer (2131362056) because B sorts before C.
     * Both come before flip (2131362057), since a capital letter after fl sorts before a lowercase
     * i.
     */
    public static final int flBaseContainer = 2131362055;
    public static final int flContainer = 2131362056;
    public static final int flip = 2131362057;
    public static final int focus_thief = 2131362058;
    public static final int forever = 2131362059;
    public static final int fragment_container_view_tag = 2131362060;
    public static final int ge = 2131362061;
    public static final int ghost_view = 2131362062;
    public static final int glide_custom_view_target_tag = 2131362063;
    public static final int gone = 2131362064;
    public static final int graph = 2131362065;
    public static final int graph_wrap = 2131362066;
    public static final int grid = 2131362067;
    public static final int group_divider = 2131362068;
    public static final int grouping = 2131362069;
    public static final int groups = 2131362070;
    public static final int gt = 2131362071;
    public static final int hashTagView = 2131362072;
    public static final int hideable = 2131362073;
    public static final int hitSearch = 2131362074;
    public static final int home = 2131362075;
    public static final int homeAsUp = 2131362076;
    public static final int honorRequest = 2131362077;
    public static final int horizontal = 2131362078;
    public static final int horizontalScrollView = 2131362079;
    public static final int hsvFilters = 2131362080;
    /**
     * A capital B sorts before the lowercase c, so iBtnDisLike (2131362081) and iBtnLike
     * (2131362082) come ahead of icon (2131362083), even though the letters of icon come first
     * when case is ignored.
     */
    public static final int iBtnDisLike = 2131362081;
    public static final int iBtnLike = 2131362082;
    public static final int icon = 2131362083;
    public static final int icon_group = 2131362084;
    public static final int icon_only = 2131362085;
    public static final int ifRoom = 2131362086;
    public static final int ignore = 2131362087;
    public static final int ignoreRequest = 2131362088;
    public static final int image = 2131362089;
    /**
     * The two imgBtn names are next to each other, at 2131362090 and 2131362091. Back sorts before
     * Filter, and both come before info because m sorts before n.
     */
    public static final int imgBtnBack = 2131362090;
    public static final int imgBtnFilter = 2131362091;
    public static final int info = 2131362092;
    public static final int inline = 2131362093;
    public static final int invisible = 2131362094;
    public static final int italic = 2131362095;
    public static final int item_click_support = 2131362096;
    public static final int item_touch_helper_previous_elevation = 2131362097;
    /**
     * The iv-prefixed names form a run of 30 constants, from 2131362098 to 2131362127. ivArrow is
     * 2131362102 and ivArrowBelow is 2131362103, because the shorter name sorts first. ivRight,
     * ivSecondRight and ivThirdRight are spread out by their first letters, not kept together.
     */
    public static final int ivAddress = 2131362098;
    public static final int ivAgeClose = 2131362099;
    public static final int ivAlert = 2131362100;
    public static final int ivAnonymousInfo = 2131362101;
    public static final int ivArrow = 2131362102;
    public static final int ivArrowBelow = 2131362103;
    public static final int ivCityCancel = 2131362104;
    public static final int ivClose = 2131362105;
    public static final int ivComment = 2131362106;
    public static final int ivCompleteRemoval = 2131362107;
    public static final int ivEmptyImage = 2131362108;
    public static final int ivExportContact = 2131362109;
    public static final int ivIcon = 2131362110;
    public static final int ivInfo = 2131362111;
    public static final int ivLoadingView = 2131362112;
    public static final int ivLogo = 2131362113;
    public static final int ivMatch = 2131362114;
    public static final int ivNotMe = 2131362115;
    public static final int ivPendingRemoval = 2131362116;
    public static final int ivPhoto = 2131362117;
    public static final int ivProfile = 2131362118;
    public static final int ivRemove = 2131362119;
    public static final int ivRight = 2131362120;
    public static final int ivSecondRight = 2131362121;
    public static final int ivSelection = 2131362122;
    public static final int ivSiteSearch = 2131362123;
    public static final int ivStateCancel = 2131362124;
    public static final int ivThirdRight = 2131362125;
    public static final int ivUser = 2131362126;
    public static final int ivUserProfile = 2131362127;
    public static final int jumpToEnd = 2131362128;
    public static final int jumpToStart = 2131362129;
    public static final int labeled = 2131362130;
    public static final int large = 2131362131;
    public static final int largeLabel = 2131362132;
    public static final int layout = 2131362133;
    public static final int layout_toolbar = 2131362134;
    public static final int le = 2131362135;
    public static final int left = 2131362136;
    public static final int light = 2131362137;
    public static final int line1 = 2131362138;
    public static final int line3 = 2131362139;
    public static final int linear = 2131362140;
    public static final int list = 2131362141;
    public static final int listMode = 2131362142;
    public static final int list_item = 2131362143;
    /**
     * The ll-prefixed names form the largest run after tv: 78 constants, from 2131362144 to
     * 2131362221. llAgeSearch comes before llAka because g sorts before k. The value of any ll
     * name is 2131362144 plus its place within this run, for as long as no name is added before
     * it.
     */
    public static final int llAgeSearch = 2131362144;
    public static final int llAka = 2131362145;
    public static final int llAlert = 2131362146;
    public static final int llAutoMobiles = 2131362147;
    public static final int llBottom = 2131362148;
    public static final int llBtmBtn = 2131362149;
    public static final int llCitySearch = 2131362150;
    public static final int llClassmates = 2131362151;
    /**
     * A shorter name again sorts ahead of a longer one that begins with it: llClassmates is
     * 2131362151 and llClassmatesData is 2131362152. llNeighbors and llNeighborsData (2131362185,
     * 2131362186) and llRelatives and llRelativesData (2131362194, 2131362195) follow the same
     * rule.
     */
    public static final int llClassmatesData = 2131362152;
    public static final int llCommentMainView = 2131362153;
    public static final int llCommentView = 2131362154;
    public static final int llCornerView = 2131362155;
    public static final int llCorpAffiliations = 2131362156;
    public static final int llCountReview = 2131362157;
    public static final int llCourtArrest = 2131362158;
    public static final int llCurrentAddressInfo = 2131362159;
    public static final int llCurrentHome = 2131362160;
    public static final int llDataView = 2131362161;
    public static final int llDateLocation = 2131362162;
    public static final int llDisplayComment = 2131362163;
    public static final int llEmailAddress = 2131362164;
    public static final int llEmptySearchView = 2131362165;
    public static final int llEmptyViewMain = 2131362166;
    public static final int llEviction = 2131362167;
    public static final int llExpandableChildView = 2131362168;
    public static final int llFilter = 2131362169;
    public static final int llFilterComponent = 2131362170;
    public static final int llIndicatorContainer = 2131362171;
    public static final int llInfoView = 2131362172;
    public static final int llInputOption = 2131362173;
    public static final int llInterests = 2131362174;
    public static final int llLawSuit = 2131362175;
    public static final int llLicensesPermits = 2131362176;
    public static final int llLikeDisLike = 2131362177;
    public static final int llLocationView = 2131362178;
    public static final int llLockUserStatus = 2131362179;
    public static final int llLockView = 2131362180;
    public static final int llMain = 2131362181;
    public static final int llMainDataView = 2131362182;
    public static final int llMainTitle = 2131362183;
    public static final int llMainView = 2131362184;
    public static final int llNeighbors = 2131362185;
    public static final int llNeighborsData = 2131362186;
    public static final int llNetworkMainView = 2131362187;
    public static final int llNoDataFound = 2131362188;
    public static final int llNoDataView = 2131362189;
    public static final int llOptions = 2131362190;
    public static final int llPastAddressInfo = 2131362191;
    public static final int llPhoneNumber = 2131362192;
    public static final int llRating = 2131362193;
    public static final int llRelatives = 2131362194;
    public static final int llRelativesData = 2131362195;
    public static final int llRestoreMainView = 2131362196;
    public static final int llReviewData = 2131362197;
    public static final int llRight = 2131362198;
    public static final int llSchoolHistory = 2131362199;
    /**
     * llSearch (2131362200) comes before llSearchOptions (2131362201), which comes before
     * llSearchOptionsView (2131362202). Each name is a prefix of the next, so the three values
     * rise by one in that order.
     */
    public static final int llSearch = 2131362200;
    public static final int llSearchOptions = 2131362201;
    public static final int llSearchOptionsView = 2131362202;
    public static final int llSelectedView = 2131362203;
    public static final int llSexOffender = 2131362204;
    public static final int llSkuDetailView = 2131362205;
    public static final int llSkuPid = 2131362206;
    public static final int llSocialProfile = 2131362207;
    public static final int llStarCount = 2131362208;
    public static final int llStateSearch = 2131362209;
    public static final int llSubItemView = 2131362210;
    public static final int llSubMain = 2131362211;
    public static final int llSubView = 2131362212;
    public static final int llTitle = 2131362213;
    public static final int llUserLocation = 2131362214;
    public static final int llUserOtherData = 2131362215;
    public static final int llUserStatistic = 2131362216;
    public static final int llUserStatus = 2131362217;
    public static final int llViewAll = 2131362218;
    public static final int llViewOpinions = 2131362219;
    public static final int llWhmiHeadder = 2131362220;
    public static final int llWorkHistory = 2131362221;
    /**
     * loadingProgressBar (2131362222) sorts before loading_text_view (2131362223) because a
     * capital P has a lower code than the underscore.
     */
    public static final int loadingProgressBar = 2131362222;
    public static final int loading_text_view = 2131362223;
    public static final int lt = 2131362224;
    public static final int masked = 2131362225;
    public static final int media_actions = 2131362226;
    public static final int message = 2131362227;
    public static final int messenger_send_button = 2131362228;
    public static final int middle = 2131362229;
    public static final int mini = 2131362230;
    /**
     * The six names that start with month_ run from 2131362231 to 2131362236. month_grid comes
     * first because g sorts before n, and month_title comes last because t sorts after every n.
     */
    public static final int month_grid = 2131362231;
    public static final int month_navigation_bar = 2131362232;
    public static final int month_navigation_fragment_toggle = 2131362233;
    public static final int month_navigation_next = 2131362234;
    public static final int month_navigation_previous = 2131362235;
    public static final int month_title = 2131362236;
    public static final int motion_base = 2131362237;
    /**
     * The names that start with mtrl_ form 20 constants, from 2131362238 to 2131362257. Within
     * them, the calendar names come before card, child, internal and picker, following the text
     * order of the word after the prefix.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362238;
    public static final int mtrl_calendar_days_of_week = 2131362239;
    public static final int mtrl_calendar_frame = 2131362240;
    public static final int mtrl_calendar_main_pane = 2131362241;
    public static final int mtrl_calendar_months = 2131362242;
    public static final int mtrl_calendar_selection_frame = 2131362243;
    public static final int mtrl_calendar_text_input_frame = 2131362244;
    public static final int mtrl_calendar_year_selector_frame = 2131362245;
    public static final int mtrl_card_checked_layer_id = 2131362246;
    public static final int mtrl_child_content_container = 2131362247;
    public static final int mtrl_internal_children_alpha_tag = 2131362248;
    public static final int mtrl_picker_fullscreen = 2131362249;
    public static final int mtrl_picker_header = 2131362250;
    public static final int mtrl_picker_header_selection_text = 2131362251;
    public static final int mtrl_picker_header_title_and_selection = 2131362252;
    public static final int mtrl_picker_header_toggle = 2131362253;
    public static final int mtrl_picker_text_input_date = 2131362254;
    public static final int mtrl_picker_text_input_range_end = 2131362255;
    public static final int mtrl_picker_text_input_range_start = 2131362256;
    public static final int mtrl_picker_title_text = 2131362257;
    public static final int multiply = 2131362258;
    /**
     * The three nav_ names take 2131362259, 2131362260 and 2131362261, ordered contact, dashboard,
     * setting by their first letters after the underscore.
     */
    public static final int nav_contact = 2131362259;
    public static final int nav_dashboard = 2131362260;
    public static final int nav_setting = 2131362261;
    public static final int navigation_header_container = 2131362262;
    public static final int ne = 2131362263;
    public static final int never = 2131362264;
    public static final int never_display = 2131362265;
    public static final int noScroll = 2131362266;
    public static final int none = 2131362267;
    public static final int normal = 2131362268;
    public static final int notification_background = 2131362269;
    public static final int notification_main_column = 2131362270;
    public static final int notification_main_column_container = 2131362271;
    /**
     * nsView (2131362272), nsvData (2131362273) and nswMain (2131362274) show the case rule
     * plainly. A capital V comes before a lowercase v, which comes before w, so the capitalised
     * name is first even though v and V are the same letter.
     */
    public static final int nsView = 2131362272;
    public static final int nsvData = 2131362273;
    public static final int nswMain = 2131362274;
    public static final int off = 2131362275;
    public static final int on = 2131362276;
    public static final int onAttachStateChangeListener = 2131362277;
    public static final int onDateChanged = 2131362278;
    public static final int open_graph = 2131362279;
    public static final int or = 2131362280;
    public static final int outline = 2131362281;
    public static final int packed = 2131362282;
    public static final int page = 2131362283;
    public static final int parallax = 2131362284;
    public static final int parent = 2131362285;
    public static final int parentPanel = 2131362286;
    public static final int parentRelative = 2131362287;
    public static final int parent_matrix = 2131362288;
    public static final int password_toggle = 2131362289;
    public static final int path = 2131362290;
    public static final int pathRelative = 2131362291;
    /**
     * The three pb-prefixed names are contiguous, from 2131362292 to 2131362294. pbLoader comes
     * before pbLoaderBar because it is that name's prefix, and pbRecyclerLoader comes last because
     * R sorts after L.
     */
    public static final int pbLoader = 2131362292;
    public static final int pbLoaderBar = 2131362293;
    public static final int pbRecyclerLoader = 2131362294;
    public static final int peekHeight = 2131362295;
    public static final int percent = 2131362296;
    public static final int pin = 2131362297;
    public static final int position = 2131362298;
    public static final int postLayout = 2131362299;
    public static final int progress_bar = 2131362300;
    public static final int progress_circular = 2131362301;
    public static final int progress_horizontal = 2131362302;
    /**
     * rBtnFemale (2131362303) and rBtnMale (2131362304) come before radio (2131362305), because a
     * capital B after r sorts before the lowercase a.
     */
    public static final int rBtnFemale = 2131362303;
    public static final int rBtnMale = 2131362304;
    public static final int radio = 2131362305;
    public static final int ratio = 2131362306;
    public static final int rbReview = 2131362307;
    public static final int rbScore = 2131362308;
    public static final int rbUser = 2131362309;
    public static final int rectangles = 2131362310;
    public static final int recyclerView = 2131362311;
    public static final int refinementCount = 2131362312;
    public static final int refinementName = 2131362313;
    public static final int retryLoadingButton = 2131362314;
    public static final int reverseSawtooth = 2131362315;
    public static final int rgBtnType = 2131362316;
    public static final int right = 2131362317;
    public static final int right_icon = 2131362318;
    public static final int right_side = 2131362319;
    /**
     * The five rl-prefixed names run from 2131362320 to 2131362324. rlProgress comes before
     * rlProgressView because it is that name's prefix.
     */
    public static final int rlMain = 2131362320;
    public static final int rlProgress = 2131362321;
    public static final int rlProgressView = 2131362322;
    public static final int rlRight = 2131362323;
    public static final int rlUserProfile = 2131362324;
    public static final int rounded = 2131362325;
    /**
     * The rv-prefixed names form a run of 19 constants, from 2131362326 to 2131362344. rvMaxAge
     * (2131362336) comes before rvMinAge (2131362337) because a sorts before i. Nothing about the
     * two values shows that they belong together beyond that order.
     */
    public static final int rvAccount = 2131362326;
    public static final int rvBgReport = 2131362327;
    public static final int rvCity = 2131362328;
    public static final int rvContact = 2131362329;
    public static final int rvCyreDor = 2131362330;
    public static final int rvFAUser = 2131362331;
    public static final int rvFeeds = 2131362332;
    public static final int rvGroup = 2131362333;
    public static final int rvHomeIndicator = 2131362334;
    public static final int rvMatchedUser = 2131362335;
    public static final int rvMaxAge = 2131362336;
    public static final int rvMinAge = 2131362337;
    public static final int rvPhoto = 2131362338;
    public static final int rvRelationShip = 2131362339;
    public static final int rvReviewUser = 2131362340;
    public static final int rvState = 2131362341;
    public static final int rvSubscription = 2131362342;
    public static final int rvWhmiUser = 2131362343;
    public static final int rvWsfuUser = 2131362344;
    public static final int save_image_matrix = 2131362345;
    public static final int save_non_transition_alpha = 2131362346;
    public static final int save_scale_type = 2131362347;
    public static final int sawtooth = 2131362348;
    public static final int sbNationalRanking = 2131362349;
    public static final int scale = 2131362350;
    public static final int screen = 2131362351;
    public static final int scroll = 2131362352;
    public static final int scrollIndicatorDown = 2131362353;
    public static final int scrollIndicatorUp = 2131362354;
    public static final int scrollView = 2131362355;
    public static final int scrollable = 2131362356;
    public static final int searchBox = 2131362357;
    public static final int search_badge = 2131362358;
    public static final int search_bar = 2131362359;
    public static final int search_button = 2131362360;
    public static final int search_close_btn = 2131362361;
    public static final int search_edit_frame = 2131362362;
    public static final int search_go_btn = 2131362363;
    public static final int search_mag_icon = 2131362364;
    public static final int search_plate = 2131362365;
    public static final int search_progress_bar = 2131362366;
    public static final int search_src_text = 2131362367;
    public static final int search_voice_btn = 2131362368;
    public static final int select_dialog_listview = 2131362369;
    public static final int selected = 2131362370;
    public static final int shortcut = 2131362371;
    public static final int showCustom = 2131362372;
    public static final int showHome = 2131362373;
    public static final int showTitle = 2131362374;
    public static final int sin = 2131362375;
    public static final int skAlphabet = 2131362376;
    public static final int skipCollapsed = 2131362377;
    public static final int slide = 2131362378;
    public static final int small = 2131362379;
    public static final int smallLabel = 2131362380;
    public static final int snackbar_action = 2131362381;
    public static final int snackbar_text = 2131362382;
    public static final int snap = 2131362383;
    public static final int snapMargins = 2131362384;
    public static final int spacer = 2131362385;
    public static final int spline = 2131362386;
    public static final int split_action_bar = 2131362387;
    public static final int spread = 2131362388;
    public static final int spread_inside = 2131362389;
    public static final int square = 2131362390;
    public static final int src_atop = 2131362391;
    public static final int src_in = 2131362392;
    public static final int src_over = 2131362393;
    /**
     * srlRefresh (2131362394) comes before staggered (2131362395) because r sorts before t after
     * the shared s. It is the only name with that prefix.
     */
    public static final int srlRefresh = 2131362394;
    public static final int staggered = 2131362395;
    public static final int standard = 2131362396;
    public static final int start = 2131362397;
    public static final int startHorizontal = 2131362398;
    public static final int startVertical = 2131362399;
    public static final int staticLayout = 2131362400;
    public static final int staticPostLayout = 2131362401;
    public static final int status_bar_latest_event_content = 2131362402;
    public static final int stop = 2131362403;
    public static final int stretch = 2131362404;
    public static final int submenuarrow = 2131362405;
    public static final int submit_area = 2131362406;
    public static final int svData = 2131362407;
    public static final int svMain = 2131362408;
    public static final int swipeRefreshLayout = 2131362409;
    public static final int swipeView = 2131362410;
    public static final int tIConformPassword = 2131362411;
    public static final int tIEmail = 2131362412;
    public static final int tIPassword = 2131362413;
    public static final int tabMode = 2131362414;
    /**
     * The names that start with tag_ form 13 constants, from 2131362415 to 2131362427. Their order
     * follows the words after the prefix: the accessibility names come first and
     * window_insets_animation_callback comes last.
     */
    public static final int tag_accessibility_actions = 2131362415;
    public static final int tag_accessibility_clickable_spans = 2131362416;
    public static final int tag_accessibility_heading = 2131362417;
    public static final int tag_accessibility_pane_title = 2131362418;
    public static final int tag_on_apply_window_listener = 2131362419;
    public static final int tag_on_receive_content_listener = 2131362420;
    public static final int tag_on_receive_content_mime_types = 2131362421;
    public static final int tag_screen_reader_focusable = 2131362422;
    public static final int tag_state_description = 2131362423;
    public static final int tag_transition_group = 2131362424;
    public static final int tag_unhandled_key_event_manager = 2131362425;
    public static final int tag_unhandled_key_listeners = 2131362426;
    public static final int tag_window_insets_animation_callback = 2131362427;
    public static final int test_checkbox_android_button_tint = 2131362428;
    public static final int test_checkbox_app_button_tint = 2131362429;
    /**
     * text (2131362430) comes before text2 (2131362431) because it is that name's prefix. text2
     * then comes before textEnd because the digit 2 sorts before a capital E.
     */
    public static final int text = 2131362430;
    public static final int text2 = 2131362431;
    public static final int textEnd = 2131362432;
    public static final int textSpacerNoButtons = 2131362433;
    public static final int textSpacerNoTitle = 2131362434;
    public static final int textStart = 2131362435;
    public static final int textWatcher = 2131362436;
    public static final int text_input_end_icon = 2131362437;
    public static final int text_input_start_icon = 2131362438;
    public static final int textinput_counter = 2131362439;
    public static final int textinput_error = 2131362440;
    public static final int textinput_helper_text = 2131362441;
    /**
     * The two til names are next to each other, at 2131362442 and 2131362443. tilPhoneNumber comes
     * first because P sorts before S.
     */
    public static final int tilPhoneNumber = 2131362442;
    public static final int tilStreetAddress = 2131362443;
    public static final int time = 2131362444;
    public static final int title = 2131362445;
    public static final int titleDividerNoCustom = 2131362446;
    public static final int title_template = 2131362447;
    /**
     * The six tl-prefixed names run from 2131362448 to 2131362453. tlBackgroundReport comes first
     * and tlReviewTag comes last, following the first capital after the prefix.
     */
    public static final int tlBackgroundReport = 2131362448;
    public static final int tlDashboard = 2131362449;
    public static final int tlGeneral = 2131362450;
    public static final int tlMain = 2131362451;
    public static final int tlOtherUserProfile = 2131362452;
    public static final int tlReviewTag = 2131362453;
    public static final int toggle = 2131362454;
    public static final int top = 2131362455;
    public static final int topPanel = 2131362456;
    public static final int touch_outside = 2131362457;
    public static final int transitionToEnd = 2131362458;
    public static final int transitionToStart = 2131362459;
    public static final int transition_current_scene = 2131362460;
    public static final int transition_layout_save = 2131362461;
    public static final int transition_position = 2131362462;
    public static final int transition_scene_layoutid_cache = 2131362463;
    public static final int transition_transform = 2131362464;
    public static final int triangle = 2131362465;
    /**
     * The tv-prefixed names form the largest run in the table: 198 constants, from 2131362466 to
     * 2131362663. Capitals sort before lowercase, so tvAKA and tvAKATitle (2131362466, 2131362467)
     * come before tvAboutUser (2131362468).
     */
    public static final int tvAKA = 2131362466;
    public static final int tvAKATitle = 2131362467;
    public static final int tvAboutUser = 2131362468;
    public static final int tvAccountTitle = 2131362469;
    public static final int tvAddress = 2131362470;
    public static final int tvAddressTitle = 2131362471;
    public static final int tvAge = 2131362472;
    public static final int tvAgeFrom = 2131362473;
    public static final int tvAgeSearch = 2131362474;
    public static final int tvAgeTo = 2131362475;
    public static final int tvAgency = 2131362476;
    public static final int tvAgencyCountry = 2131362477;
    public static final int tvAgencyState = 2131362478;
    /**
     * tvAka is a different constant from tvAKA, even though the two names differ only in case.
     * tvAka is 2131362479 and tvAKA is 2131362466, 13 places apart, so using one where the other
     * was meant gives a different value with no error from the language.
     */
    public static final int tvAka = 2131362479;
    public static final int tvAlert = 2131362480;
    public static final int tvAliases = 2131362481;
    public static final int tvAliasesTitle = 2131362482;
    public static final int tvAllow = 2131362483;
    public static final int tvAmount = 2131362484;
    public static final int tvAssociate = 2131362485;
    public static final int tvAutoMobiles = 2131362486;
    public static final int tvBad = 2131362487;
    public static final int tvBirthdate = 2131362488;
    public static final int tvBirthday = 2131362489;
    public static final int tvCancel = 2131362490;
    public static final int tvCaseFilingDate = 2131362491;
    public static final int tvCaseNumber = 2131362492;
    public static final int tvCaseStatus = 2131362493;
    public static final int tvCaseType = 2131362494;
    public static final int tvCatTitle = 2131362495;
    public static final int tvChapter = 2131362496;
    public static final int tvClassmates = 2131362497;
    public static final int tvClearAll = 2131362498;
    public static final int tvClickMe = 2131362499;
    public static final int tvComment = 2131362500;
    public static final int tvCommentHint = 2131362501;
    public static final int tvCompany = 2131362502;
    public static final int tvCompleteRemoval = 2131362503;
    public static final int tvContactName = 2131362504;
    public static final int tvContactNumber = 2131362505;
    public static final int tvCorpAffiliations = 2131362506;
    public static final int tvCountyOrigin = 2131362507;
    public static final int tvCurrenAddress = 2131362508;
    public static final int tvCurrentHome = 2131362509;
    /**
     * tvData1 to tvData4 carry single-digit suffixes only, so the order of the text matches the
     * order of the numbers. Their values run straight from 2131362510 to 2131362513.
     */
    public static final int tvData1 = 2131362510;
    public static final int tvData2 = 2131362511;
    public static final int tvData3 = 2131362512;
    public static final int tvData4 = 2131362513;
    public static final int tvDate = 2131362514;
    public static final int tvDescription = 2131362515;
    public static final int tvDesposition = 2131362516;
    /**
     * tvDetail has no suffix, so it sorts ahead of tvDetail2, tvDetail3 and tvDetail4. That gives
     * values 2131362517 to 2131362520, and tvDetail is not the same as a tvDetail1.
     */
    public static final int tvDetail = 2131362517;
    public static final int tvDetail2 = 2131362518;
    public static final int tvDetail3 = 2131362519;
    public static final int tvDetail4 = 2131362520;
    public static final int tvDialogTitle = 2131362521;
    public static final int tvDisposition = 2131362522;
    public static final int tvDistance = 2131362523;
    public static final int tvDobDate = 2131362524;
    public static final int tvDomain = 2131362525;
    public static final int tvDuration = 2131362526;
    public static final int tvEditBy = 2131362527;
    public static final int tvEmail = 2131362528;
    public static final int tvEmptyDescription = 2131362529;
    public static final int tvEmptyTitle = 2131362530;
    public static final int tvEndDate = 2131362531;
    public static final int tvEthnicity = 2131362532;
    public static final int tvExpiration = 2131362533;
    public static final int tvFair = 2131362534;
    public static final int tvFamily = 2131362535;
    public static final int tvFillingDate = 2131362536;
    public static final int tvFillingNo = 2131362537;
    public static final int tvFillingType = 2131362538;
    public static final int tvFilterTitle = 2131362539;
    public static final int tvFirst = 2131362540;
    public static final int tvFirstName = 2131362541;
    public static final int tvForgotPassword = 2131362542;
    public static final int tvForgotPasswordTitle = 2131362543;
    public static final int tvFuel = 2131362544;
    public static final int tvGeneralSubTitle = 2131362545;
    public static final int tvGood = 2131362546;
    public static final int tvHashtag = 2131362547;
    public static final int tvHullNumber = 2131362548;
    public static final int tvHullType = 2131362549;
    public static final int tvIdentityTitle = 2131362550;
    public static final int tvIncome = 2131362551;
    public static final int tvInformation = 2131362552;
    public static final int tvInterests = 2131362553;
    public static final int tvIrsSrNo = 2131362554;
    public static final int tvJobTitle = 2131362555;
    public static final int tvJoinFree = 2131362556;
    public static final int tvKids = 2131362557;
    public static final int tvLast = 2131362558;
    public static final int tvLastName = 2131362559;
    public static final int tvLength = 2131362560;
    public static final int tvLevel = 2131362561;
    public static final int tvLicenseDate = 2131362562;
    public static final int tvLicenseState = 2131362563;
    public static final int tvLicensesPermits = 2131362564;
    public static final int tvLockMessage = 2131362565;
    public static final int tvMake = 2131362566;
    public static final int tvMessage = 2131362567;
    public static final int tvMiddle = 2131362568;
    public static final int tvModelYear = 2131362569;
    public static final int tvMonthlyPlan = 2131362570;
    public static final int tvName = 2131362571;
    public static final int tvNameTitle = 2131362572;
    public static final int tvNationalRanking = 2131362573;
    public static final int tvNeighbors = 2131362574;
    public static final int tvNetworth = 2131362575;
    public static final int tvNewRecord = 2131362576;
    public static final int tvNoDataFound = 2131362577;
    public static final int tvNumber = 2131362578;
    /**
     * tvOccupation (2131362579) is followed by tvOffenderStatus, tvOffense, tvOffenseDate and
     * tvOffenseType (2131362580 to 2131362583). The shorter tvOffense sorts ahead of its longer
     * forms but after tvOffenderStatus, because d sorts before s.
     */
    public static final int tvOccupation = 2131362579;
    public static final int tvOffenderStatus = 2131362580;
    public static final int tvOffense = 2131362581;
    public static final int tvOffenseDate = 2131362582;
    public static final int tvOffenseType = 2131362583;
    public static final int tvOriginFillingDate = 2131362584;
    public static final int tvOriginFillingNo = 2131362585;
    public static final int tvOriginalChapter = 2131362586;
    public static final int tvOtherUserName = 2131362587;
    public static final int tvPastAddress = 2131362588;
    public static final int tvPendingRemoval = 2131362589;
    public static final int tvPermission = 2131362590;
    public static final int tvPermissionTitle = 2131362591;
    public static final int tvPhone = 2131362592;
    /**
     * tvPhone (2131362592), tvPhoneNumber (2131362593) and tvPhoneTitle (2131362594) share a
     * prefix. The shortest comes first, and N sorts before T for the other two.
     */
    public static final int tvPhoneNumber = 2131362593;
    public static final int tvPhoneTitle = 2131362594;
    public static final int tvPlanDetails = 2131362595;
    public static final int tvPlanText = 2131362596;
    public static final int tvPlanType = 2131362597;
    public static final int tvPoliticale = 2131362598;
    public static final int tvPoor = 2131362599;
    public static final int tvPrice = 2131362600;
    public static final int tvProfileTitle = 2131362601;
    public static final int tvProperties = 2131362602;
    public static final int tvPropulsion = 2131362603;
    public static final int tvPurposePermissionMsg = 2131362604;
    public static final int tvQuality = 2131362605;
    public static final int tvQualitySpinner = 2131362606;
    public static final int tvRateCount = 2131362607;
    public static final int tvRecordFound = 2131362608;
    public static final int tvRecordName = 2131362609;
    public static final int tvRecordReceived = 2131362610;
    public static final int tvRecordTitle = 2131362611;
    public static final int tvRegistrationDate = 2131362612;
    /**
     * tvRelationStatus (2131362613) comes before tvRelationshipSelection (2131362614) because a
     * capital S has a lower code than the lowercase s. tvRelatives follows at 2131362615 because v
     * sorts after o.
     */
    public static final int tvRelationStatus = 2131362613;
    public static final int tvRelationshipSelection = 2131362614;
    public static final int tvRelatives = 2131362615;
    public static final int tvRelativesTitle = 2131362616;
    public static final int tvReligion = 2131362617;
    public static final int tvRenewal = 2131362618;
    public static final int tvReputedScore = 2131362619;
    public static final int tvResultCount = 2131362620;
    public static final int tvReview = 2131362621;
    public static final int tvReviewCount = 2131362622;
    public static final int tvReviewDate = 2131362623;
    public static final int tvReviewDesc = 2131362624;
    public static final int tvSavePrice = 2131362625;
    public static final int tvSchoolHistory = 2131362626;
    public static final int tvScore = 2131362627;
    public static final int tvSelectedCity = 2131362628;
    public static final int tvSelectedData = 2131362629;
    public static final int tvSelectedState = 2131362630;
    public static final int tvSingleSubTitle = 2131362631;
    public static final int tvSingleTitle = 2131362632;
    public static final int tvSite = 2131362633;
    public static final int tvSiteSearch = 2131362634;
    public static final int tvSkip = 2131362635;
    public static final int tvSocialProfile = 2131362636;
    /**
     * tvStartDate (2131362637) comes before tvStateOrigin (2131362638) because r sorts before t.
     * tvStateOrigin comes before tvStatesOfOrigin (2131362639) because a capital O sorts before a
     * lowercase s.
     */
    public static final int tvStartDate = 2131362637;
    public static final int tvStateOrigin = 2131362638;
    public static final int tvStatesOfOrigin = 2131362639;
    public static final int tvSubscriptionPlan = 2131362640;
    public static final int tvSubscriptionTitle = 2131362641;
    public static final int tvText1 = 2131362642;
    public static final int tvText2 = 2131362643;
    /**
     * tvTitle (2131362644), tvTitle1 (2131362645) and tvTitle2 (2131362646) follow the
     * prefix-first rule. tvTitleVerify then comes at 2131362647, because the digits sort before a
     * capital V.
     */
    public static final int tvTitle = 2131362644;
    public static final int tvTitle1 = 2131362645;
    public static final int tvTitle2 = 2131362646;
    public static final int tvTitleVerify = 2131362647;
    public static final int tvType = 2131362648;
    public static final int tvUniqueId = 2131362649;
    public static final int tvUse = 2131362650;
    public static final int tvUserAgree = 2131362651;
    public static final int tvUserAgreement = 2131362652;
    public static final int tvUserLocation = 2131362653;
    public static final int tvUserName = 2131362654;
    public static final int tvValid = 2131362655;
    public static final int tvVersion = 2131362656;
    public static final int tvVesselType = 2131362657;
    public static final int tvViewAll = 2131362658;
    public static final int tvViewOpinions = 2131362659;
    public static final int tvViewTypeTitle = 2131362660;
    public static final int tvWorkHistory = 2131362661;
    public static final int tvWriteReview = 2131362662;
    public static final int tvYearlyPlan = 2131362663;
    public static final int unchecked = 2131362664;
    public static final int uniform = 2131362665;
    public static final int unknown = 2131362666;
    public static final int unlabeled = 2131362667;
    public static final int up = 2131362668;
    public static final int useLogo = 2131362669;
    public static final int vertical = 2131362670;
    public static final int vfSearch = 2131362671;
    public static final int viewStripe = 2131362672;
    public static final int view_offset_helper = 2131362673;
    public static final int visible = 2131362674;
    public static final int visible_removing_fragment_view_tag = 2131362675;
    /**
     * The six vp-prefixed names run from 2131362676 to 2131362681. vpBackgroundReport comes first
     * and vpUserOtherProfile comes last, following the first capital after the prefix.
     */
    public static final int vpBackgroundReport = 2131362676;
    public static final int vpDashboard = 2131362677;
    public static final int vpFullScreen = 2131362678;
    public static final int vpPermission = 2131362679;
    public static final int vpTags = 2131362680;
    public static final int vpUserOtherProfile = 2131362681;
    public static final int webView = 2131362682;
    public static final int wide = 2131362683;
    public static final int withText = 2131362684;
    /**
     * wrap (2131362685) comes before wrap_content (2131362686) because it is that name's prefix.
     */
    public static final int wrap = 2131362685;
    /**
     * This is the last and largest value, 2131362686. A new name that sorts after it would take
     * 2131362687 without moving any existing value, and that is the only kind of insertion that
     * leaves the other numbers as they are. The top of the range is still 16,120,961 below
     * Integer.MAX_VALUE (2147483647), so growing the table by one at a time cannot overflow int
     * for a very long way.
     */
    public static final int wrap_content = 2131362686;
}
