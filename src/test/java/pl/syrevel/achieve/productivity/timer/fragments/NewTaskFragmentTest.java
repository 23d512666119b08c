/*
 * Robolectric test of NewTaskFragment saving a task opened for editing. The task's id goes in the
 * intent so the form loads that task. The test then renames it, clears the count and presses OK.
 * It checks the fragment's task object in memory against the stored row.
 */
package pl.syrevel.achieve.productivity.timer.fragments;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.syrevel.achieve.productivity.timer.AchieveTestBase;
import pl.syrevel.achieve.productivity.timer.NewTaskActivity;
import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.model.Task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class NewTaskFragmentTest extends AchieveTestBase {

	@Test
	public void saveEditsTheOpenedTaskInPlaceAndTakesEmptyCountAsZero() throws Exception {
		Task write = saveTask("Write", 4, 0);
		Intent intent = new Intent(context, NewTaskActivity.class).putExtra(NewTaskActivity.storageKey, write.getId());
		NewTaskActivity form = Robolectric.buildActivity(NewTaskActivity.class, intent).setup().get();
		NewTaskFragment fragment = (NewTaskFragment) form.getFragmentManager().findFragmentById(R.id.fragment_new_task);
		// Kept so the test can check that saving edits this object rather than making a new one.
		Task opened = fragment.task;
		((TextView) form.findViewById(R.id.nameView)).setText("Rewrite");
		((TextView) form.findViewById(R.id.progressView)).setText("");

		shadowOf(form).clickMenuItem(R.id.ok_task);

		assertSame(opened, fragment.task);
		assertEquals(write.getId(), fragment.task.getId());
		assertEquals("Rewrite", fragment.task.getName());
		// An empty count field is saved as 0 pomodoros rather than rejected.
		assertEquals(0, fragment.task.getPomodoros());
		// the ordinary signature fails the check, so nothing is stored
		assertEquals("Write", Task.load(Task.class, write.getId()).getName());
	}
}
