/*
 * Click handler for a row's status icon that opens the task popup menu through
 * TaskAdapter.showPopupMenu, passing the row view it was built with and the clicked view.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
	final TaskAdapter adapter;
	private final View anchorView;

	MoreClickListener(TaskAdapter adapter, View view) {
		this.adapter = adapter;
		anchorView = view;
	}

	@Override
	public void onClick(View v) {
		adapter.showPopupMenu(anchorView, v);
	}
}
