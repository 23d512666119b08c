/*
 * Click handler whose only action is to call finish on the NewTaskActivity it was built with.
 */
package pl.syrevel.achieve.productivity.timer;

import android.view.View;

class NewTaskCancelListener implements View.OnClickListener
{

	final NewTaskActivity activity;
	
	NewTaskCancelListener(NewTaskActivity act)
	{
		activity = act;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
	
}
