/*
 * Integer ids of layout resources, of the kind passed to setContentView or LayoutInflater.inflate.
 * They rise by one in alphabetical order from 2130903040 to 2130903059, twenty in all.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$layout
{
    public static final int aboutdialog_layout = 2130903040;
    /**
     * These two actionbar layouts are whole layout resources, separate from the actionbar_done and
     * actionbar_cancel view ids in R$id.
     */
    public static final int actionbar_custom_view_done = 2130903041;
    public static final int actionbar_custom_view_done_cancel = 2130903042;
    public static final int activity_achieve = 2130903043;
    public static final int activity_main = 2130903044;
    public static final int activity_new_task = 2130903045;
    public static final int activity_preferences = 2130903046;
    public static final int alertdialog_layout = 2130903047;
    public static final int dialog_layout = 2130903048;
    public static final int dialog_title = 2130903049;
    /**
     * fragment_dashboard, fragment_new_task and fragment_tasks also exist in R$id with different
     * values, so the class prefix decides whether a layout or a view is meant.
     */
    public static final int fragment_dashboard = 2130903050;
    public static final int fragment_new_task = 2130903051;
    public static final int fragment_tasks = 2130903052;
    public static final int include_cancel_button = 2130903053;
    public static final int include_done_button = 2130903054;
    public static final int main = 2130903055;
    public static final int mraid_browser = 2130903056;
    public static final int preference_number_picker_dialog = 2130903057;
    public static final int task_item = 2130903058;
    public static final int video_loading_progress = 2130903059;
}
