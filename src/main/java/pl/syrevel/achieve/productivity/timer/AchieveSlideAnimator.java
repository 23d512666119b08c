/*
 * Links a sliding panel's motion to the look of four views: each time the panel moves,
 * onPanelSlide turns its offset into the arrow's rotation and into the scale, alpha and vertical
 * shift of the other views. Each frame depends only on the current offset and topPanel's current
 * height, and the other panel callbacks do nothing.
 */
package pl.syrevel.achieve.productivity.timer;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class AchieveSlideAnimator implements SlidingUpPanelLayout.PanelSlideListener
{

	final AchieveActivity activity;
	
	/**
	 * topPanel's height is read on every slide, so while it measures 0 the panels get no vertical
	 * shift.
	 */
	private final View topPanel, arrowView, scaledView, bottomPanel;
	
	AchieveSlideAnimator(AchieveActivity act, View top, View arrow, View scaled, View bottom)
	{
		activity = act;
		topPanel = top;
		arrowView = arrow;
		scaledView = scaled;
		bottomPanel = bottom;
	}
	
	@Override
	public void onPanelCollapsed(View panel)
	{
		
	}

	@Override
	public void onPanelSlide(View panel, float slideOffset)
	{
		// At slideOffset 1 every factor is neutral (scale 1, ty 0, alphas 1, arrow at 0 degrees).
		// At 0.5, scale is 3, pscale 1.6, ty is half the top panel's height, the panels' alpha is
		// 0.25 and scaledView's alpha is 0.0625, so the scaled view fades fastest.
		float scale = 1.0F + (1.0F - slideOffset) * 4.0F;
		float ty = (1.0F - slideOffset) * topPanel.getHeight();
		float pscale = 1.0F + (1.0F - slideOffset) * 1.2F;
        arrowView.setRotation(180.0f - 180.0f * slideOffset);
		scaledView.setScaleX(scale);
		scaledView.setScaleY(scale);
		scaledView.setAlpha(slideOffset * slideOffset * slideOffset* slideOffset);
		topPanel.setAlpha(slideOffset * slideOffset);
		bottomPanel.setAlpha(slideOffset * slideOffset);
		topPanel.setTranslationY(-ty);
		bottomPanel.setTranslationY(ty);             
		topPanel.setScaleX(pscale);
		topPanel.setScaleY(pscale);
		bottomPanel.setScaleX(pscale);
		bottomPanel.setScaleY(pscale);
	}

	@Override
	public void onPanelExpanded(View pane)
	{
	}

	@Override
	public void onPanelAnchored(View pane)	
	{
	}

}
