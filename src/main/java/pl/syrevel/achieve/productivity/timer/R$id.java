/*
 * Integer ids for views and menu entries, used with findViewById or compared against v.getId().
 * NewTaskClickListener, for instance, hands a clicked view's id to the task fragment, which then
 * receives one of these values. Names are listed alphabetically but values are not. The 97
 * constants fill 2131230720 to 2131230816 with no gaps and no repeats, and related names form
 * consecutive runs.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$id
{
    /**
     * The six action_* ids are the highest in the set, 2131230811 to 2131230816, in the order new,
     * settings, about, cancel, delete, edit. action_new and action_settings also appear in
     * R$string with different values.
     */
    public static final int action_about = 2131230813;
    public static final int action_cancel = 2131230814;
    public static final int action_delete = 2131230815;
    public static final int action_edit = 2131230816;
    public static final int action_new = 2131230811;
    public static final int action_settings = 2131230812;
    /**
     * actionbar_cancel and actionbar_done are adjacent view ids; the layouts of similar name in
     * R$layout are a separate set of ids.
     */
    public static final int actionbar_cancel = 2131230790;
    public static final int actionbar_done = 2131230791;
    public static final int ad_container_layout_id = 2131230722;
    public static final int ad_layout = 2131230757;
    public static final int alertTitle = 2131230749;
    public static final int arrow = 2131230785;
    public static final int browserBackButton = 2131230795;
    public static final int browserCloseButton = 2131230798;
    public static final int browserForwardButton = 2131230796;
    public static final int browserRefreshButton = 2131230797;
    public static final int contentPanel = 2131230751;
    /**
     * The dialog_* view ids span 2131230760 to 2131230770, with dialog_layout the highest of them.
     */
    public static final int dialog_bottom_layout = 2131230760;
    public static final int dialog_bottom_separator = 2131230761;
    public static final int dialog_bottom_separator_for_buttons = 2131230768;
    public static final int dialog_bottom_separator_for_buttons2 = 2131230766;
    public static final int dialog_center_button = 2131230767;
    public static final int dialog_content = 2131230764;
    public static final int dialog_icon = 2131230762;
    public static final int dialog_layout = 2131230770;
    public static final int dialog_left_button = 2131230765;
    public static final int dialog_right_button = 2131230769;
    public static final int dialog_title = 2131230763;
    /**
     * This view id is distinct from the dragView attribute id in R$attr: one names a view, the
     * other an XML attribute.
     */
    public static final int dragview = 2131230783;
    public static final int empty_textview = 2131230789;
    public static final int empty_view = 2131230787;
    /**
     * The three fragment_* names also exist in R$layout with different values, so the class prefix
     * decides whether a view or a layout is meant.
     */
    public static final int fragment_dashboard = 2131230755;
    public static final int fragment_new_task = 2131230758;
    public static final int fragment_tasks = 2131230756;
    public static final int icon = 2131230748;
    public static final int imageView1 = 2131230782;
    public static final int layout = 2131230802;
    public static final int linearLayout1 = 2131230794;
    public static final int main_fragment_layout = 2131230771;
    public static final int main_layout = 2131230753;
    public static final int message = 2131230759;
    public static final int modal_container_layout_id = 2131230721;
    /**
     * new_task_name, new_task_desc and new_task_pomodoros run consecutively from 2131230779, right
     * after timer_startcancel.
     */
    public static final int new_task_desc = 2131230780;
    public static final int new_task_name = 2131230779;
    public static final int new_task_pomodoros = 2131230781;
    public static final int number_picker = 2131230801;
    public static final int placeholder_view_id = 2131230720;
    public static final int plus = 2131230788;
    public static final int progress_indicator = 2131230810;
    public static final int relativeLayout1 = 2131230793;
    /**
     * The 22 roboto_* ids are consecutive, 2131230723 to 2131230744. Their numeric order runs
     * thin, light, regular, medium, bold, black, then the condensed and slab sets, unlike the
     * alphabetical listing.
     */
    public static final int roboto_black = 2131230733;
    public static final int roboto_black_italic = 2131230734;
    public static final int roboto_bold = 2131230731;
    public static final int roboto_bold_italic = 2131230732;
    public static final int roboto_condensed_bold = 2131230739;
    public static final int roboto_condensed_bold_italic = 2131230740;
    public static final int roboto_condensed_italic = 2131230738;
    public static final int roboto_condensed_light = 2131230735;
    public static final int roboto_condensed_light_italic = 2131230736;
    public static final int roboto_condensed_regular = 2131230737;
    public static final int roboto_italic = 2131230728;
    public static final int roboto_light = 2131230725;
    public static final int roboto_light_italic = 2131230726;
    public static final int roboto_medium = 2131230729;
    public static final int roboto_medium_italic = 2131230730;
    public static final int roboto_regular = 2131230727;
    public static final int roboto_slab_bold = 2131230744;
    public static final int roboto_slab_light = 2131230742;
    public static final int roboto_slab_regular = 2131230743;
    public static final int roboto_slab_thin = 2131230741;
    public static final int roboto_thin = 2131230723;
    public static final int roboto_thin_italic = 2131230724;
    public static final int scrollView = 2131230752;
    public static final int sliding_layout = 2131230754;
    /**
     * The task_* ids run from task_inner_layout at 2131230803 to task_menu at 2131230809, followed
     * by progress_indicator at 2131230810.
     */
    public static final int task_complete = 2131230805;
    public static final int task_desc = 2131230808;
    public static final int task_indeterminated = 2131230806;
    public static final int task_inner_layout = 2131230803;
    public static final int task_menu = 2131230809;
    public static final int task_progress = 2131230804;
    public static final int task_title = 2131230807;
    public static final int tasks_gridlistview = 2131230786;
    public static final int textView1 = 2131230792;
    public static final int text_dialog_message = 2131230800;
    public static final int timer_button_layout = 2131230777;
    /**
     * The seven timer_* ids form one consecutive block, 2131230772 to 2131230778, starting with
     * timer_circle and ending with timer_startcancel.
     */
    public static final int timer_circle = 2131230772;
    public static final int timer_startcancel = 2131230778;
    public static final int timer_text_layout = 2131230775;
    public static final int timer_textview_layout = 2131230773;
    public static final int timer_textview_min = 2131230774;
    public static final int timer_textview_sec = 2131230776;
    public static final int titleDivider = 2131230750;
    public static final int titleDividerTop = 2131230746;
    public static final int title_bar_textview = 2131230784;
    public static final int title_template = 2131230747;
    public static final int topPanel = 2131230745;
    public static final int webView = 2131230799;
}
