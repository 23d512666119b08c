/*
 * Fills the info_layout view with a task's name and the qoute string resource, and sets that view
 * as the content of a new AlertDialog builder.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.model.Task;

/**
 * Builds an info dialog filled with the task's name and a quote
 *
 */
public class PomodoroInfoDialog {

	public static AlertDialog.Builder createInfoDialog(Context context, Task task) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
    	 
		// Layout
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// No parent is given, since the builder attaches the view through setView; task must not
		// be null, because its name is read next.
		View layout = inflater.inflate(R.layout.info_layout, null);
		((TextView) layout.findViewById(R.id.name)).setText(task.getName());
		alertDialogBuilder.setView(layout);
		
		((TextView) layout.findViewById(R.id.qoute)).setText(R.string.qoute);
		// The builder is returned without being shown, so the caller can add buttons before
		// calling show.
		return alertDialogBuilder;
	}
}
