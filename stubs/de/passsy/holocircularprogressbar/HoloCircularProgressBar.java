/*
 * Stand-in for HoloCircularProgressBar, which no registry here serves: a view that draws its
 * progress (0 to 1) as a white arc on a faint ring, with an optional thumb at the arc's end and an
 * optional marker at the top.
 */
package de.passsy.holocircularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HoloCircularProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private final float strokeWidth;
	private float progress;
	private boolean thumbEnabled = true;
	private boolean markerEnabled = true;

	/**
	 * This stub reads none of the XML attributes and fixes the stroke at 8 dp, unlike the library
	 * view, which takes stroke width, colours, progress and thumb and marker visibility from them.
	 */
	public HoloCircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokeWidth = 8 * getResources().getDisplayMetrics().density;
		paint.setStrokeWidth(strokeWidth);
	}

	public float getProgress() {
		return progress;
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public void setThumbEnabled(boolean enabled) {
		thumbEnabled = enabled;
		invalidate();
	}

	public void setMarkerEnabled(boolean enabled) {
		markerEnabled = enabled;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		float radius = (size - 2 * strokeWidth) / 2;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(0x55FFFFFF);
		canvas.drawCircle(cx, cy, radius, paint);
		paint.setColor(0xFFFFFFFF);
		canvas.drawArc(bounds, -90, 360 * progress, false, paint);

		paint.setStyle(Paint.Style.FILL);
		if (markerEnabled) {
			canvas.drawRect(cx - strokeWidth / 4, cy - radius - strokeWidth, cx + strokeWidth / 4, cy - radius + strokeWidth, paint);
		}
		if (thumbEnabled) {
			double angle = Math.toRadians(360 * progress - 90);
			canvas.drawCircle(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), strokeWidth, paint);
		}
	}
}
