/*
 * Callback that receives one integer value a user has chosen.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

public interface ValueSelectionCallback {

	public void onValueSelected(int value);

}
