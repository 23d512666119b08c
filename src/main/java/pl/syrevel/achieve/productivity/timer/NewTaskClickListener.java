/*
 * Click handler that passes the clicked view's id to the activity's taskFragment.onValueSelected.
 * One instance can serve several views this way, and taskFragment must be set before any click.
 */
package pl.syrevel.achieve.productivity.timer;

import android.view.View;

class NewTaskClickListener implements View.OnClickListener
{

	final NewTaskActivity activity;
	
	NewTaskClickListener(NewTaskActivity newTaskActivity)
	{
		activity = newTaskActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.taskFragment.onValueSelected(v.getId());
	}
	
}
