/*
 * Integer ids of five menu resources, inflated by id. main here is a different value from
 * R$layout.main.
 */
package pl.syrevel.achieve.productivity.timer;

public final class R$menu
{
    public static final int achieve = 2131623936;
    public static final int holo_circular_progress_bar = 2131623937;
    public static final int main = 2131623938;
    public static final int newtask = 2131623939;
    public static final int task_popup = 2131623940;
}
