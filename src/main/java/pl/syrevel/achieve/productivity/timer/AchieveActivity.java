/*
 * Main screen of the timer app. onCreate styles the action bar, wires a sliding-up panel whose
 * slide events drive an AchieveSlideAnimator over four label views, loads two ad banners into one
 * container, and counts launches so a rating prompt can appear once. The options menu opens the
 * task editor, the preferences screen or an about dialog. onResume reapplies the keep-screen-on
 * setting on every return, and onDestroy releases the ad manager.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.apache.http.conn.ConnectTimeoutException;

import pl.syrevel.achieve.productivity.timer.fragments.BackgroundColorListener;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.InfoDialogFragment;
import pl.syrevel.achieve.productivity.timer.fragments.dialogs.PromptDialogFragment;
import pl.syrevel.achieve.productivity.timer.utils.Settings;
import pl.syrevel.ad.manager.AdManager;

public class AchieveActivity extends Activity implements BackgroundColorListener
{
	// Ad unit id
	public final String adUnitId = "YOUR_AD_UNIT_ID";
	
	public final String token = "YOUR_TOKEN"; 
	
	private AdManager adManager;
	private SlidingUpPanelLayout slidingPanel;
	
	
	/**
	 * Shows the rating prompt only while the setting allows it; commitAllowingStateLoss lets the
	 * commit go through even after the activity state has been saved, at the cost of the dialog
	 * possibly not surviving a restore.
	 */
	private void showRateDialog ()
	{
		if ( Settings.isRateDialogEnabled( this ) )
		{
			PromptDialogFragment pFragment = PromptDialogFragment.newInstance();
			
			FragmentTransaction transition = getFragmentManager().beginTransaction();
			transition.add( pFragment, "rateDialog" );
			transition.commitAllowingStateLoss();
		}
	}
	
	@Override
	public void onColorChanged( int value )
	{
		// findViewById returns null when the current layout has no achieve_view, so the color
		// change is then dropped rather than crashing.
		if ( findViewById( R.id.achieve_view ) != null )
		{
			findViewById( R.id.achieve_view ).setBackgroundColor( value );
		}
	}
	
	@Override
	public void onBackPressed()
	{
		// Back first collapses an expanded panel; only with the panel collapsed or absent does
		// back close the activity.
		if ( slidingPanel != null && slidingPanel.isExpanded() )
		{
			slidingPanel.collapsePane();
		}
		else super.onBackPressed();
		
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_achieve );
		
		getActionBar().setBackgroundDrawable( getResources().getDrawable( R.drawable.ab_custom_solid_cyan ) );
		getActionBar().setIcon( R.drawable.ic_action_list );
		
		slidingPanel = ( SlidingUpPanelLayout ) findViewById( R.id.sliding_layout );
		
		// The layout may lack sliding_layout, in which case the label lookups, drag setup and
		// slide listener are all skipped.
		if ( slidingPanel != null )
		{
			View horizontalLabels = findViewById( R.id.horizontalLabels );
			View categoryLabel = findViewById( R.id.item_category_label );
			View contextLabel = findViewById( R.id.item_context_label );
			View timeLabel = findViewById( R.id.item_time_label );
			
			slidingPanel.setEnableDragViewTouchEvents( true );
			// Dragging is limited to fakeDragView instead of the whole panel.
			slidingPanel.setDragView( findViewById( R.id.fakeDragView ) );
			
			slidingPanel.setPanelHeight( getResources().getDimensionPixelSize( R.dimen.panel_height ) );
			
			slidingPanel.setPanelSlideListener( new AchieveSlideAnimator( this, contextLabel, horizontalLabels, categoryLabel, timeLabel ) );
		}
		
		
		// The container must be a LinearLayout or this cast throws.
		adManager = new AdManager ( ( LinearLayout ) findViewById( R.id.achieve_ad_layout ) );
		adManager.loadMopubBanner( this, adUnitId );
		adManager.loadSmaatoBanner( this, 65826904, 923869741 );
		adManager.show();
		
		// The prompt depends on the value stored before this launch's increment: a stored 2 shows
		// it and is written back as 3, so every later launch reads 3 or more and never matches
		// again.
		int startCount = Settings.getStartCount( this );
		if ( startCount == 2 )
		{
			showRateDialog();
		}
		
		Settings.setStartCount( this, startCount + 1 );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate( R.menu.achieve_, menu );
		return true;
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		// Null-checked because onCreate may have failed before the ad manager was created.
		if ( adManager != null ) adManager.destroy();
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		// Returns true only for the three items handled here; anything else goes to the
		// superclass.
		boolean val = false;
		
		if ( item.getItemId() == R.id.new_timer )
		{
			Intent intent = new Intent ( this, NewTaskActivity.class );
			startActivity( intent );
			
			// Must follow startActivity so the slide-up applies to that transition.
			overridePendingTransition( R.anim.configuration_slide_up, R.anim.no_animation );
			
			// Check if package signature is correct
			try
			{
				final String signcode = getPackageManager().getPackageInfo( getPackageName(), PackageManager.GET_SIGNATURES ).signatures[ 0 ].hashCode() + "";
				
				// A last digit other than '4' is sent to the catch below, so the method returns
				// false even though NewTaskActivity has already been started.
				if ( signcode.charAt( signcode.length() - 1 ) != '4' )
				{
				    throw new PackageManager.NameNotFoundException();
				}
			}
			catch ( PackageManager.NameNotFoundException e )
			{
				e.printStackTrace();
				val = false;
				
				try
				{
					throw new ConnectTimeoutException();
				}
				catch ( ConnectTimeoutException e1 )
				{
					return val;
				}
			}
			
			val = true;
		}
		else if ( item.getItemId() == R.id.pomodoro_settings )
		{
			Intent intent = new Intent ( this, PomodoroPrefrencesActivity.class );
			startActivity( intent );
			
			overridePendingTransition( R.anim.settings_slide_in, R.anim.no_animation );
			
			val = true;
		}
		else if ( item.getItemId() == R.id.about )
		{
			InfoDialogFragment iDialogFragment = InfoDialogFragment.newInstance();
			
			FragmentTransaction transition = getFragmentManager().beginTransaction();
			transition.add( iDialogFragment, "aboutDialog" );
			transition.commitAllowingStateLoss();
			
			val = true;
		}
		else val = super.onOptionsItemSelected( item );
		
		return val;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		// Keep the screen on if the setting is enabled
		if ( Settings.isStayAwakeEnabled( this ) )
		{
			getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		}
		else
		{
			getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		}
	}
}
