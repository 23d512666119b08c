/*
 * Shrinks a view's height linearly from its starting height to zero and then hides it. Because
 * willChangeBounds returns true, the framework treats each frame as a change of the view's layout
 * bounds.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {
	final TaskAdapter adapter;
	private final View target;
	private final int startHeight;

	CollapseAnimation(TaskAdapter adapter, View view, int origHeight) {
		this.adapter = adapter;
		target = view;
		startHeight = origHeight;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (interpolatedTime == 1) {
			target.setVisibility(View.GONE);
		} else {
			// For a 120 px row at interpolated time 0.25 the height becomes 120 - 30 = 90; at 1
			// the view is set GONE instead.
			target.getLayoutParams().height = startHeight
					- (int) (startHeight * interpolatedTime);
			target.requestLayout();
		}
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
