/*
 * Caches a row's child views, found once in TaskAdapter.getView and kept as the row's tag, so
 * reused rows skip the lookups.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

	 class ViewHolder {
		TextView nameView;
		TextView descriptionView;
		TextView pomodorosView;
		ImageView statusIcon;
		View completedBadge;
		View inProgressBadge;
		View pendingBadge;
		View backgroundView;
	}
