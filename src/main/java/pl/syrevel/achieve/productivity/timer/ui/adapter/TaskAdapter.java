/*
 * Binds a list of Task objects to list rows and wires each row's menu. getView inflates or reuses
 * a row and caches its child views in a ViewHolder. It then fills in the name, description and
 * "done/planned" count, highlights the row of PomodoroManager's current task and picks a badge
 * from the counts. Clicking the status icon runs through MoreClickListener to showPopupMenu, whose
 * PopupItemClickListener uses this adapter's context, list and help dialog. A row slides and fades
 * in the first time its position lies past the furthest one already animated.
 */
package pl.syrevel.achieve.productivity.timer.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import pl.syrevel.achieve.productivity.timer.R;
import pl.syrevel.achieve.productivity.timer.model.Task;
import pl.syrevel.achieve.productivity.timer.utils.PomodoroManager;

public class TaskAdapter extends ArrayAdapter {

	/**
	 * Length in milliseconds of the row collapse run by collapseView.
	 */
	private static final long ANIMATION_DURATION = 100;
	protected static final long ANIMATION_DELAY = 1000;
	protected Interpolator interpolator;
	/**
	 * The list given to the constructor, read directly by getCount, getItem and getView.
	 */
	private List tasks;
	/**
	 * Package-private so the listeners in this package can reach PomodoroManager, show dialogs and
	 * start activities through it.
	 */
	Context context;
	private int rowHeight;
	/**
	 * Highest position animated so far; it starts at -1 so that position 0 animates.
	 */
	private int lastAnimatedPosition = -1;

	

	protected Object holder;
	private LayoutInflater inflater;

	/**
	 * Both ids go to ArrayAdapter, whose own getView is overridden here, so rows are inflated from
	 * R.layout.task_list_item instead.
	 */
	public TaskAdapter(final Context context, final int layout, final int resource,
			List objects) {
		super(context, layout, resource, objects);
		this.tasks = objects;
		this.context = context;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Resources res = this.context.getResources();
		rowHeight = res.getDimensionPixelSize(R.dimen.default_row_height);

	}

	/**
	 * Removal waits for the collapse: RemoveAfterAnimationListener drops the item only when the
	 * animation ends.
	 */
	private void animateRemoval(final View viewToRemove, int position) {
		
		RemoveAfterAnimationListener listener = new RemoveAfterAnimationListener(this, position, viewToRemove);
		// First shrink...
		collapseView(viewToRemove, listener);

	}

	private void collapseView(final View view, Animation.AnimationListener cleanup) {
		// The start height comes from the view's last measure pass.
		int origHeight = view.getMeasuredHeight();
		Animation anim = new CollapseAnimation(this, view, origHeight);

		if (cleanup != null) {
			anim.setAnimationListener(cleanup);
		}

		anim.setDuration(ANIMATION_DURATION);
		view.startAnimation(anim);
	}

	/**
	 * Shown by PopupItemClickListener when the task chosen for deletion is the one the countdown
	 * is running on; it inflates dialog_info with two lines of text, and OK dismisses it.
	 */
	protected void showHelpDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_info, null);
		TextView title = (TextView) layout.findViewById(R.id.info_title);
		title.setText(context
				.getString(R.string.cannot_delete_running_task_line1));

		dialog.setView(layout);
		TextView message = (TextView) layout
				.findViewById(R.id.dialog_description);
		message.setText(context
				.getString(R.string.cannot_delete_running_task_line2));

		dialog.setNeutralButton(context.getString(android.R.string.ok),
				new DismissListener(this));

		dialog.create().show();
	}

	/**
	 * The menu is anchored on the clicked view, and that same view goes to PopupItemClickListener
	 * so that its tag identifies the task.
	 */
	protected void showPopupMenu(View anchorView, View view) {
		PopupMenu popupMenu = new PopupMenu(context, view);

		popupMenu.getMenuInflater().inflate(R.menu.task_menu,
				popupMenu.getMenu());
		popupMenu
				.setOnMenuItemClickListener(new PopupItemClickListener(this, view));
		popupMenu.show();
	}

	@Override
	public int getCount() {
		return tasks.size();
	}

	@Override
	public Object getItem(int position) {
		return tasks.get(position);
	}

	@Override
	public View getView(final int position, final View convertView, ViewGroup parent) {
		View view = null;
		ViewHolder holder;
		// A new row is inflated only when no recycled view is offered; its child lookups are done
		// once and kept in the ViewHolder set as its tag.
		if (convertView == null) {
			view = inflater.inflate(R.layout.task_list_item, null);
			holder = new ViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.task_name);
			holder.descriptionView = (TextView) view.findViewById(R.id.task_description);
			holder.pomodorosView = (TextView) view.findViewById(R.id.pomodoro_count);

			holder.statusIcon = (ImageView) view.findViewById(R.id.status_icon);
			holder.completedBadge = view.findViewById(R.id.completed_badge);
			holder.inProgressBadge = view.findViewById(R.id.in_progress_badge);
			holder.pendingBadge = view.findViewById(R.id.pending_badge);
			holder.backgroundView = view.findViewById(R.id.task_list_item_bg);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		Task task = (Task) tasks.get(position);

		holder.nameView.setText(task.getName());
		holder.descriptionView.setText(task.getDescription());
		holder.pomodorosView.setText(task.getDonePomodoros() +  "/"
				+ task.getPomodoros());

		// Set on every bind because a reused row may have shown another task;
		// PopupItemClickListener reads this tag.
		holder.statusIcon.setTag(task);

		holder.statusIcon.setOnClickListener(new MoreClickListener(this, view));
		
		// The background is reset first so a reused row that was highlighted does not keep the
		// highlight.
		holder.backgroundView.setBackgroundResource(R.drawable.list_item_a);
		if (PomodoroManager.getInstance().getCurrentTask(context) != null && task.getId().equals(PomodoroManager.getInstance().getCurrentTask(context).getId())) {
			holder.backgroundView.setBackgroundResource(R.drawable.list_item_a_selected);
		}
		
	
		// With 4 planned and 1 done, both badges are hidden and "1/4" shows; with 4 of 4, the
		// in-progress badge shows and the count is hidden; with 0 planned, only the pending badge
		// shows.
		if (task.getPomodoros() == 0) {
			holder.pendingBadge.setVisibility(View.VISIBLE);
			holder.inProgressBadge.setVisibility(View.GONE);
			holder.pomodorosView.setVisibility(View.GONE);
		} else {
			holder.pendingBadge.setVisibility(View.GONE);
			holder.pomodorosView.setVisibility(View.VISIBLE);
		}

		if (task.getPomodoros() == task.getDonePomodoros()
				&& task.getPomodoros() != 0) {
			holder.inProgressBadge.setVisibility(View.VISIBLE);
			holder.pomodorosView.setVisibility(View.GONE);
			holder.pendingBadge.setVisibility(View.GONE);
		} else {
			holder.inProgressBadge.setVisibility(View.GONE);
			if (task.getPomodoros() == 0) {
				holder.pomodorosView.setVisibility(View.GONE);
			} else {
				holder.pomodorosView.setVisibility(View.VISIBLE);
			}
		}

		
		AnimationSet set = new AnimationSet(true);

        // Scrolling down from rows 0 to 5 animates row 6, but scrolling back to row 3 does not,
        // since the marker only grows.
        if (position > lastAnimatedPosition)
        {
            // The row moves up by one of its own heights into place while fading from 0.3 to full
            // opacity, both over 300 ms in one set.
            Animation animation = new TranslateAnimation(
            		Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
            );
            animation.setDuration(300);
            set.addAnimation(animation);

            animation = new AlphaAnimation(0.3f, 1.0f);
            animation.setDuration(300);
            set.addAnimation(animation);

            view.startAnimation(set);
            lastAnimatedPosition = position;
        }
		
		return view;

	}
}
