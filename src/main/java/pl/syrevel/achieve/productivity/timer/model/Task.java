/*
 * ActiveAndroid model stored as a row of the Tasks table: a named task with a planned and a done
 * pomodoro count, a done flag and two dates. Both constructors stamp creationDate with the current
 * time, and the no-argument one leaves name, description and pomodoros unset. TaskAdapter reads
 * the two counts to pick a row badge: a planned count of 0 marks the task pending, and equal
 * non-zero counts mark it finished.
 */
package pl.syrevel.achieve.productivity.timer.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.util.Date;

@Table(name = "Tasks")
public class Task extends Model {

    @Column(name = "Name")
    private String name;

    @Column(name = "Description")
    private String description;

    @Column(name = "Pomodoros")
    private int pomodoros;

    /**
     * Starts at 0, so a new task shows "0/N" until pomodoros are recorded.
     */
    @Column(name = "DonePomodoros")
    private int donePomodoros = 0;

    @Column(name = "IsDone")
    private boolean done = false;

    /**
     * Stays null until setDoneDate is called; creationDate below is set only by the constructors
     * and has no accessor.
     */
    @Column(name = "DoneDate")
    private Date doneDate;

    @Column(name = "CreationDate")
    private Date creationDate;

    public Task() {
        creationDate = new Date(System.currentTimeMillis());
    }

    public Task(String name, String description, int pomodoros) {
        this.name = name;
        this.description = description;
        this.pomodoros = pomodoros;
        creationDate = new Date(System.currentTimeMillis());
    }

    public String getDescription() {
        return description;
    }

    public void setPomodoros(int pomodoros) {
        this.pomodoros = pomodoros;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDoneDate(Date doneDate) {
        this.doneDate = doneDate;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String getName() {
        return name;
    }

    public void setDonePomodoros(int donePomodoros) {
        this.donePomodoros = donePomodoros;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDone() {
        return done;
    }

    public int getPomodoros() {
        return pomodoros;
    }

    public int getDonePomodoros() {
        return donePomodoros;
    }

    public Date getDoneDate() {
        return doneDate;
    }

}
