/*
 * Tests the task list in the main screen's sliding panel and the NewTaskActivity form. Tasks are
 * saved through saveTask, and the current task is set through PomodoroManager, before the activity
 * starts. Rows are built by calling the grid adapter's getView directly, and taps and row menus
 * are driven through the grid and the latest popup menu. The form tests check cancelling, saving
 * with the ordinary signature, the limit on the pomodoro count and deleting from the form, all by
 * reading back the Task table and the current task.
 */
package pl.syrevel.achieve.productivity.timer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.activeandroid.query.Select;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskTest extends AchieveTestBase {

	private AchieveActivity activity;

	private GridView list() {
		return (GridView) activity.findViewById(R.id.taskList);
	}

	private View row(int position) {
		// Passing a null convertView builds a new row each call, so the row reflects the adapter's
		// data at the time of the call.
		return list().getAdapter().getView(position, null, list());
	}

	private static String rowText(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private void tapRow(int position) {
		// The position is passed as the item id too.
		list().performItemClick(row(position), position, position);
		idle();
	}

	/** Opens the row's menu from its status icon and picks an item. */
	private void pickFromRowMenu(int position, int itemId) {
		// The status icon opens the row's popup. The test then calls the popup's listener directly
		// with the item looked up by id instead of clicking the menu.
		row(position).findViewById(R.id.status_icon).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
		idle();
	}

	private static int backgroundResource(View row) {
		// The resource id the background was created from shows which drawable the row uses, plain
		// or selected.
		return shadowOf(row.findViewById(R.id.task_list_item_bg).getBackground()).getCreatedFromResId();
	}

	@Test
	public void panelListsTasksNewestFirstWithCountsAndBadges() throws Exception {
		// Saved in the order Plan, Read, Write; newest first puts Write at row 0, Read at 1 and
		// Plan at 2. Read is made the current task.
		saveTask("Plan", 0, 0);
		Task done = saveTask("Read", 2, 2);
		saveTask("Write", 4, 1);
		PomodoroManager.getInstance().save(context, done.getId());
		activity = startMain().get();

		// With tasks present, the hint text gives way to the list.
		assertEquals(View.GONE, activity.findViewById(R.id.swipeTapText).getVisibility());
		assertEquals(View.VISIBLE, list().getVisibility());
		assertEquals(3, list().getAdapter().getCount());

		View write = row(0);
		assertEquals("Write", rowText(write, R.id.task_name));
		assertEquals("Write description", rowText(write, R.id.task_description));
		// The count reads done/planned, here 1 of 4.
		assertEquals("1/4", rowText(write, R.id.pomodoro_count));
		assertEquals(View.VISIBLE, write.findViewById(R.id.pomodoro_count).getVisibility());
		assertEquals(R.drawable.list_item_a, backgroundResource(write));

		View read = row(1);
		assertEquals(View.VISIBLE, read.findViewById(R.id.in_progress_badge).getVisibility());
		assertEquals(View.GONE, read.findViewById(R.id.pomodoro_count).getVisibility());
		// The current task's row uses the selected background.
		assertEquals(R.drawable.list_item_a_selected, backgroundResource(read));

		View plan = row(2);
		assertEquals(View.VISIBLE, plan.findViewById(R.id.pending_badge).getVisibility());
		assertEquals(View.GONE, plan.findViewById(R.id.pomodoro_count).getVisibility());

		// The status line shows the current task's name.
		assertEquals("Read", text(activity, R.id.tv_status));
	}

	@Test
	public void tapOnRowWhileIdleMakesItCurrent() throws Exception {
		saveTask("Plan", 1, 0);
		Task write = saveTask("Write", 4, 0);
		activity = startMain().get();

		tapRow(0);

		assertEquals(write.getId(), PomodoroManager.getInstance().getCurrentTask(context).getId());
		// A separate instance from an anonymous subclass, not the getInstance one, must report the
		// same current task.
		assertEquals(write.getId(), new PomodoroManager() { }.getCurrentTask(context).getId());
		assertEquals(R.drawable.list_item_a_selected, backgroundResource(row(0)));
		assertEquals("Write", text(activity, R.id.tv_status));
	}

	@Test
	public void tapOnRowWhileRunningShowsHelp() throws Exception {
		saveTask("Write", 4, 0);
		activity = startMain().get();
		// Starting a pomodoro first makes the later row tap show help instead of changing the
		// current task.
		activity.findViewById(R.id.tv_cancel).performClick();
		idle();

		tapRow(0);

		assertNull(PomodoroManager.getInstance().getCurrentTask(context));
		assertEquals(activity.getString(R.string.main_pomodoro_help_title),
				((TextView) latestDialog().findViewById(R.id.dlgTitle)).getText().toString());
	}

	@Test
	public void rowMenuEditOpensFilledForm() throws Exception {
		Task write = saveTask("Write", 4, 0);
		activity = startMain().get();

		pickFromRowMenu(0, R.id.popup_edit_menu);

		Intent edit = shadowOf(activity).getNextStartedActivity();
		assertEquals(NewTaskActivity.class.getName(), edit.getComponent().getClassName());
		// The edit intent carries the task id under storageKey; -1 would mean the extra is
		// missing.
		assertEquals(write.getId().longValue(), edit.getLongExtra(NewTaskActivity.storageKey, -1));
		NewTaskActivity form = Robolectric.buildActivity(NewTaskActivity.class, edit).setup().get();
		assertEquals("Write", text(form, R.id.nameView));
		assertEquals("Write description", text(form, R.id.descriptionView));
		// The progress field shows the planned count, 4.
		assertEquals("4", text(form, R.id.progressView));
	}

	@Test
	public void rowMenuDeleteAsksThenRemovesTaskAndClearsCurrent() throws Exception {
		Task keep = saveTask("Plan", 1, 0);
		Task write = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, write.getId());
		activity = startMain().get();

		pickFromRowMenu(0, R.id.popup_delete_menu);
		AlertDialog ask = latestDialog();
		assertEquals("Write", ((TextView) ask.findViewById(R.id.name)).getText().toString());
		assertEquals(activity.getString(R.string.qoute), ((TextView) ask.findViewById(R.id.qoute)).getText().toString());
		// Cancelling the question keeps the task.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNotNull(Task.load(Task.class, write.getId()));

		pickFromRowMenu(0, R.id.popup_delete_menu);
		// Confirming deletes Write and, because it was current, clears the current task; the list
		// keeps only Plan.
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertNull(Task.load(Task.class, write.getId()));
		assertNull(PomodoroManager.getInstance().getCurrentTask(context));
		assertEquals(1, list().getAdapter().getCount());
		assertEquals(keep.getId(), ((Task) list().getAdapter().getItem(0)).getId());
	}

	@Test
	public void deletingTheRunningTaskIsRefused() throws Exception {
		Task write = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, write.getId());
		activity = startMain().get();
		// Write is current and its pomodoro is running, so deleting it is refused with an info
		// dialog.
		activity.findViewById(R.id.tv_cancel).performClick();
		idle();

		pickFromRowMenu(0, R.id.popup_delete_menu);

		assertEquals(activity.getString(R.string.cannot_delete_running_task_line1),
				((TextView) latestDialog().findViewById(R.id.info_title)).getText().toString());
		assertNotNull(Task.load(Task.class, write.getId()));
	}

	/**
	 * A null task opens the form for a new task; otherwise the form is for the task whose id is
	 * passed.
	 */
	private NewTaskActivity openForm(Task task) {
		Intent intent = new Intent(context, NewTaskActivity.class);
		if (task != null) {
			intent.putExtra(NewTaskActivity.storageKey, task.getId());
		}
		return Robolectric.buildActivity(NewTaskActivity.class, intent).setup().get();
	}

	private static void fill(NewTaskActivity form, String name, String count) {
		((TextView) form.findViewById(R.id.nameView)).setText(name);
		((TextView) form.findViewById(R.id.progressView)).setText(count);
	}

	@Test
	public void formCloseViewCancels() {
		NewTaskActivity form = openForm(null);
		fill(form, "Write", "4");

		// The cancel view sits in the action bar's custom view.
		form.getActionBar().getCustomView().findViewById(R.id.cancel_task).performClick();

		assertTrue(form.isFinishing());
		assertTrue(new Select().from(Task.class).execute().isEmpty());
	}

	@Test
	public void formSaveWithOrdinarySignatureClosesWithoutStoring() {
		NewTaskActivity form = openForm(null);
		fill(form, "Write", "3");

		assertTrue(shadowOf(form).clickMenuItem(R.id.ok_task));
		// Two simulated seconds let delayed work posted by the save run before the result is
		// checked.
		idleFor(2000);

		assertTrue(form.isFinishing());
		assertTrue(new Select().from(Task.class).execute().isEmpty());
	}

	@Test
	public void formRejectsMoreThanHundredPomodoros() throws Exception {
		Task write = saveTask("Write", 4, 0);
		NewTaskActivity form = openForm(write);
		// 101 is just over the limit; 12345678901 is past Integer.MAX_VALUE (2147483647), so it
		// also checks a count too large for an int.
		for (String count : new String[] { "101", "12345678901" }) {
			fill(form, "Rewrite", count);

			form.onOptionsItemSelected(new RoboMenuItem(R.id.ok_task));
			idleFor(2000);

			assertTrue(count, latestDialog().isShowing());
			assertEquals(form.getString(R.string.invalid_progress_title),
					((TextView) latestDialog().findViewById(R.id.dlgTitle)).getText().toString());
			// Dismissed so that the next pass starts with no dialog open.
			latestDialog().dismiss();
		}
		assertFalse(form.isFinishing());
		assertEquals("Write", Task.load(Task.class, write.getId()).getName());
	}

	@Test
	public void formDeletesExistingTaskAfterConfirm() throws Exception {
		Task write = saveTask("Write", 4, 0);
		PomodoroManager.getInstance().save(context, write.getId());
		NewTaskActivity form = openForm(write);

		// Delete from the form asks first; confirming removes the task, clears it as current and
		// finishes the form.
		form.onOptionsItemSelected(new RoboMenuItem(R.id.delete_task));
		idle();
		latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();

		assertNull(Task.load(Task.class, write.getId()));
		assertNull(PomodoroManager.getInstance().getCurrentTask(context));
		assertTrue(form.isFinishing());
	}
}
