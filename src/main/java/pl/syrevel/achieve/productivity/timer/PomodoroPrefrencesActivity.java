/*
 * Preferences screen whose layout supplies the settings content. onCreate colors the action bar
 * and enables Up, which navigates to the parent activity through NavUtils. onPause plays a
 * slide-out that matches the slide-in AchieveActivity uses to open this screen.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

public class PomodoroPrefrencesActivity extends Activity
{

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_pomodoro_prefrences );
		
		getActionBar().setBackgroundDrawable( new ColorDrawable( getResources().getColor( R.color.pomodoro_primary ) ) );
		getActionBar().setTitle( R.string.app_settings );
		getActionBar().setIcon( R.drawable.ic_action_list );
		getActionBar().setDisplayHomeAsUpEnabled( true );
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean val = false;
		
	    switch ( item.getItemId() )
	    {
	        case android.R.id.home:
	            // NavUtils finds the parent from the activity's declared parent metadata.
	            NavUtils.navigateUpFromSameTask( this );
	            val = true;
	        break;
	            
	        default: val = super.onOptionsItemSelected( item );
	    }
		
		return val;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Mirrors settings_slide_in so leaving reverses the opening animation.
		overridePendingTransition( R.anim.return_in, R.anim.settings_slide_out );
	}

}
