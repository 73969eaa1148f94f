/*
 * Holds a flat table of named int constants, one per identifier, with no behaviour of its own.
 * Every field is public static final and set from a literal, so each is a compile-time constant
 * that javac copies into any class using it. A changed value therefore only reaches those classes
 * after they are recompiled. All values are distinct, so any of them can serve as a case label in
 * the same switch or as a key in one map.
 */
package app.ids;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so javac supplies a public
 * no-argument one, but an instance carries no state. Callers read the fields statically, as in
 * ViewIds.title.
 */
public final class ViewIds {
    /**
     * Values mostly rise in declaration order, from this first one up to wrapper_text at the end.
     * The gaps between neighbours vary; for example, one value is skipped between action_bar_title
     * and action_context_bar. So no value can be computed from another by adding a fixed offset.
     */
    public static final int action0 = 2131230763;
    public static final int action_bar = 2131230764;
    public static final int action_bar_activity_content = 2131230765;
    public static final int action_bar_container = 2131230766;
    public static final int action_bar_root = 2131230767;
    public static final int action_bar_spinner = 2131230768;
    public static final int action_bar_subtitle = 2131230769;
    public static final int action_bar_title = 2131230770;
    public static final int action_context_bar = 2131230772;
    public static final int action_divider = 2131230773;
    public static final int action_menu_divider = 2131230775;
    public static final int action_menu_presenter = 2131230776;
    public static final int action_mode_bar = 2131230777;
    public static final int action_mode_bar_stub = 2131230778;
    public static final int action_mode_close_button = 2131230779;
    public static final int activity_chooser_view_content = 2131230783;
    public static final int alertTitle = 2131230790;
    public static final int always = 2131230792;
    public static final int beginning = 2131230795;
    public static final int buttonPanel = 2131230804;
    public static final int cancel_action = 2131230805;
    public static final int checkbox = 2131230812;
    public static final int chronometer = 2131230816;
    public static final int collapseActionView = 2131230820;
    public static final int contentPanel = 2131230824;
    public static final int custom = 2131230827;
    public static final int customPanel = 2131230828;
    public static final int decor_content_parent = 2131230832;
    public static final int default_activity_button = 2131230833;
    public static final int disableHome = 2131230840;
    public static final int edit_query = 2131230842;
    public static final int end = 2131230843;
    public static final int end_padder = 2131230844;
    public static final int expand_activities_button = 2131230848;
    public static final int expanded_menu = 2131230849;
    public static final int home = 2131230865;
    public static final int homeAsUp = 2131230866;
    public static final int icon = 2131230867;
    public static final int ifRoom = 2131230870;
    public static final int image = 2131230871;
    public static final int info = 2131230875;
    public static final int line1 = 2131230884;
    public static final int line3 = 2131230885;
    public static final int listMode = 2131230886;
    public static final int list_item = 2131230887;
    public static final int media_actions = 2131230889;
    public static final int middle = 2131230891;
    public static final int multiply = 2131230919;
    public static final int never = 2131230921;
    public static final int none = 2131230923;
    public static final int normal = 2131230924;
    /**
     * Declared out of numeric order: root is larger than the four fields after it, parentPanel
     * through radio. Code that walks these fields by reflection must not assume they are sorted.
     */
    public static final int root = 2131230947;
    public static final int parentPanel = 2131230932;
    public static final int progress_circular = 2131230939;
    public static final int progress_horizontal = 2131230940;
    public static final int radio = 2131230941;
    public static final int screen = 2131230952;
    public static final int scrollIndicatorDown = 2131230954;
    public static final int scrollIndicatorUp = 2131230955;
    public static final int scrollView = 2131230956;
    public static final int search_badge = 2131230958;
    public static final int search_bar = 2131230959;
    public static final int search_button = 2131230960;
    public static final int search_close_btn = 2131230961;
    public static final int search_edit_frame = 2131230962;
    public static final int search_go_btn = 2131230963;
    public static final int search_mag_icon = 2131230964;
    public static final int search_plate = 2131230965;
    public static final int search_src_text = 2131230966;
    public static final int search_voice_btn = 2131230967;
    public static final int select_dialog_listview = 2131230968;
    public static final int shortcut = 2131230970;
    public static final int showCustom = 2131230971;
    public static final int showHome = 2131230972;
    public static final int showTitle = 2131230973;
    public static final int spacer = 2131230981;
    public static final int split_action_bar = 2131230982;
    public static final int src_atop = 2131230983;
    public static final int src_in = 2131230984;
    public static final int src_over = 2131230985;
    public static final int status_bar_latest_event_content = 2131230988;
    public static final int submit_area = 2131230991;
    public static final int tabMode = 2131230993;
    public static final int text = 2131231004;
    public static final int text2 = 2131231005;
    public static final int textSpacerNoButtons = 2131231007;
    public static final int time = 2131231015;
    public static final int title = 2131231016;
    public static final int title_template = 2131231018;
    public static final int topPanel = 2131231023;
    public static final int up = 2131231040;
    public static final int useLogo = 2131231041;
    /**
     * Another break in numeric order: wrapper_buttons is larger than the withText and wrap_content
     * values that follow it, and wrapper_text sits exactly one above it.
     */
    public static final int wrapper_buttons = 2131231054;
    public static final int withText = 2131231052;
    public static final int wrap_content = 2131231053;
    public static final int wrapper_text = 2131231055;
}
