/*
 * Click handler that MessageDialog attaches to its close button; it dismisses that dialog.
 */
package pl.syrevel.achieve.productivity.timer.ui.dialog;

import android.view.View;

class CloseListener implements View.OnClickListener {
	final MessageDialog dialog;

	CloseListener(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
