/*
 * Keeps one lazily created shared instance that holds the active task in memory and stores its id
 * in default shared preferences, where -1 means no task. A read loads the task from the stored id
 * only when nothing is cached, so the choice survives a process restart.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import pl.syrevel.achieve.productivity.timer.model.Task;

/**
 * Handles current active task
 *
 */
public class PomodoroManager {
	private static PomodoroManager instance;
	private static final String PREFERENCE_KEY = "fdgs20dsfdsfwwwe474dtddge";
	private Task currentTask;
	
	protected PomodoroManager() {
	}
	
	/**
	 * On iteration: if there is no instance available... create a new one
	 * @return PomodoroManager
	 */
	public static PomodoroManager getInstance(){
		if (instance == null) {				
			instance = new PomodoroManager();
		}
		return instance;
	}
	
	/**
	 * Clears the current task
	 */
	public void clear(Context context) {  
		currentTask = null;
		save(context, -1l);
	}
	
	/**
	 * Store current Task
	 */
	public void save(Context context, long taskId) {
		
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		editor.putLong(PREFERENCE_KEY, taskId);
		editor.commit();
		// A -1 id leaves the cached task untouched; clear nulls the cache first, so memory and
		// storage both say there is no task.
		if (taskId != -1l)
			currentTask = Task.load(Task.class, taskId);
	}
	
	public Task getCurrentTask(Context context) {
		if (currentTask == null) {
			long taskId = PreferenceManager.getDefaultSharedPreferences(context).getLong(PREFERENCE_KEY, -1l);
			if (taskId != -1l) 
				currentTask = Task.load(Task.class, taskId);			
		}
		return currentTask;
	}
}
