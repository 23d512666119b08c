/*
 * Animation callback that TaskAdapter.animateRemoval attaches to a CollapseAnimation. When the
 * collapse ends, it passes the stored position to the adapter's remove and refreshes the list. The
 * start and repeat callbacks do nothing.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.view.View;
import android.view.animation.Animation;

class RemoveAfterAnimationListener implements Animation.AnimationListener {
	final TaskAdapter adapter;
	private final int position;
	private final View itemView;

	RemoveAfterAnimationListener(TaskAdapter adapter, int position,
			View itemView) {
		this.adapter = adapter;
		this.position = position;
		this.itemView = itemView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		adapter.remove(position);
		ViewHolder holder = (ViewHolder) itemView.getTag();
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
