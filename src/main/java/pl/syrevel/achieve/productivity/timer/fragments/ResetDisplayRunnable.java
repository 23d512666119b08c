/*
 * Returns the dashboard to its idle look: zeroed digits, a full progress ring and the inactive
 * status text. DashboardFragment posts it from onCancel.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import pl.syrevel.achieve.productivity.timer.R;

class ResetDisplayRunnable implements Runnable {

    final DashboardFragment fragment;

    ResetDisplayRunnable(DashboardFragment fragment) {
        this.fragment = fragment;

    }


    @Override
    public void run() {
        fragment.minutesView.setText("00");
        fragment.secondsView.setText(".00");
        fragment.progressBar.setProgress(1.0f);

        fragment
                .statusView.setText(fragment.getActivity().getString(
                R.string.status_inactive));
    }
}
