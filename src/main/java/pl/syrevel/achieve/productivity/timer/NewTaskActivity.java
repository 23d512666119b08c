/*
 * Task editor screen hosting NewTaskFragment. onCreate installs a custom action bar with a cancel
 * control, then hands the launching intent's extras to the fragment and keeps it as a
 * ValueSelectionCallback. The ok and delete menu items both forward their own id to that callback,
 * so the fragment decides what each one does.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import pl.syrevel.achieve.productivity.timer.fragments.NewTaskFragment;
import pl.syrevel.achieve.productivity.timer.fragments.ValueSelectionCallback;

public class NewTaskActivity extends Activity
{
	public final static String storageKey = "de9esk2s4dfs";
	
	ValueSelectionCallback taskFragment;
	
	/**
	 * Inflating with the action bar's themed context makes the custom view match the bar's theme.
	 * Runs before setContentView.
	 */
	private void setupSimpleActionBar()
	{
		LayoutInflater viewInflater = ( LayoutInflater ) getActionBar().getThemedContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		
		View initialComponents = viewInflater.inflate( R.layout.actionbar_title_back, null );    
        initialComponents.findViewById( R.id.cancel_task ).setOnClickListener( new NewTaskClickListener( this ) );
        
        ActionBar bar = getActionBar();
        // The mask covers custom, home and title, and only custom is set, so the custom view shows
        // while home and title are hidden; flags outside the mask stay as they were.
        bar.setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE );
        bar.setCustomView( initialComponents );
	}
	
	/**
	 * Alternative bar with separate cancel and done buttons; MATCH_PARENT stretches them across
	 * the whole bar.
	 */
	private void setupButtonActionBar()
	{
		LayoutInflater viewInflater = ( LayoutInflater ) getActionBar().getThemedContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		
		View options = viewInflater.inflate( R.layout.actionbar_cancel_and_done, null );
		options.findViewById( R.id.close_new_task_activity ).setOnClickListener( new NewTaskCancelListener( this ) );
		options.findViewById( R.id.select_new_task_activity ).setOnClickListener( new NewTaskDoneListener( this ) );
		
		ActionBar bar = getActionBar();
		bar.setDisplayOptions( ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE );
		bar.setCustomView( options, new ActionBar.LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT ) );
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setupSimpleActionBar();
		setContentView( R.layout.activity_new_task );
		
		getActionBar().setBackgroundDrawable( getResources().getDrawable( R.drawable.ab_custom_solid_cyan ) );
		
		NewTaskFragment newTaskFragment = ( NewTaskFragment ) getFragmentManager().findFragmentById( R.id.fragment_new_task );
		// getExtras returns null when the intent carries no extras, and that null is passed on as
		// is.
		newTaskFragment.restoreTask( getIntent().getExtras() );
		
		taskFragment = newTaskFragment;
	}
	
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		super.onCreateOptionsMenu( menu );
		
		getMenuInflater().inflate( R.menu.new_task, menu );
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean val = true;
		
		switch ( item.getItemId() )
		{
			case R.id.ok_task:
				// The menu id is passed on so the fragment can tell save from delete.
				taskFragment.onValueSelected( item.getItemId() );
				
			// Each break keeps val true; only unknown ids reach the default and take the
			// superclass result.
			break;
			
			case R.id.delete_task:
				taskFragment.onValueSelected( item.getItemId() );
				
			break;
			
			default: val = super.onOptionsItemSelected( item );
		}
		
		return val;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Applied on pause so the return animation pairs with the slide-up used when this screen
		// was opened.
		overridePendingTransition( R.anim.return_in, R.anim.configuration_slide_down );
	}
}
