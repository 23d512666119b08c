/*
 * Carries one timer tick to the UI thread and writes it as two-digit minutes, dot-prefixed
 * two-digit seconds and a ring progress.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

class ProgressUpdateRunnable implements Runnable {

    final DashboardFragment fragment;

    private final int minutes;
    private final int seconds;
    private final float progress;

    ProgressUpdateRunnable(DashboardFragment fragment, int minutes, int seconds, float progress) {
        this.fragment = fragment;
        this.minutes = minutes;
        this.seconds = seconds;
        this.progress = progress;
    }


    @Override
    public void run() {
        // Single digits get a leading zero: 7 minutes and 5 seconds show "07" and ".05", while 12
        // and 45 show "12" and ".45".
        if (minutes < 10) {

            fragment.minutesView.setText("0" + minutes);
        } else {
            fragment.minutesView.setText("" + minutes);
        }

        if (seconds < 10) {
            fragment.secondsView.setText(".0" + seconds);
        } else {
            fragment.secondsView.setText("." + seconds);
        }

        fragment.progressBar.setProgress(progress);
    }
}
