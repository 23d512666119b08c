/*
 * Receives each background color the dashboard applies.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

public interface BackgroundColorListener {

    public void onColorChanged(int color);
}
