/*
 * Click handler that only calls finish on its NewTaskActivity, exactly as the cancel listener
 * does.
 */
package pl.syrevel.achieve.productivity.timer;

import android.view.View;

class NewTaskDoneListener implements View.OnClickListener
{

	final NewTaskActivity activity;
	
	NewTaskDoneListener(NewTaskActivity act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
