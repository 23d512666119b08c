/*
 * ActiveAndroid model for the Total table, holding counts of tasks worked and pomodoros completed
 * as package-private fields.
 */
package pl.syrevel.achieve.productivity.timer.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Total")
public class Total extends Model {
	
	@Column (name = "TasksWorked")
	long tasksWorked;
	
	@Column (name="CompletedPomodoros")
	long completedPomodoros;

}
