/*
 * Backs an int setting with a number-picker dialog. The constructor reads the allowed range from
 * the layout attributes, onSetInitialValue loads the stored or default value, and onBindDialogView
 * copies the range and value into the picker each time the dialog opens. A positive close writes
 * the picked value back through setValue. setValue keeps the field and the persisted int in step,
 * so a value coming from the initial load, the dialog or restored instance state is stored as
 * well.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import pl.syrevel.achieve.productivity.timer.R;

/**
 * Picks an int between the min and android:max attributes in a dialog and stores it with
 * persistInt, so the Settings getters read it as an int.
 */
public class NumberPickerDialogPreference extends DialogPreference {

	/**
	 * Fixed at construction: min falls back to 0 and android:max to 100 when the attribute is
	 * absent. minValue also serves as the fallback for a missing persisted value or default.
	 */
	private final int minValue;
	private final int maxValue;
	private int value;
	/**
	 * Assigned only in onBindDialogView, and onDialogClosed reads it, so closing relies on the
	 * dialog view having been bound first.
	 */
	private NumberPicker picker;

	public NumberPickerDialogPreference(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerDialogPreference);
		maxValue = a.getInt(R.styleable.NumberPickerDialogPreference_android_max, 100);
		minValue = a.getInt(R.styleable.NumberPickerDialogPreference_min, 0);
		a.recycle();

		setDialogLayoutResource(R.layout.preference_number_picker_dialog);
	}

	public void setValue(int value) {
		this.value = value;
		persistInt(value);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		picker = (NumberPicker) view.findViewById(R.id.number_picker);
		picker.setMinValue(minValue);
		picker.setMaxValue(maxValue);
		picker.setValue(value);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			// Clearing focus lets the picker take in a number still being typed in its text field
			// before getValue reads it.
			picker.clearFocus();
			int newValue = picker.getValue();
			// A change listener can veto the pick by returning false; the field and the stored
			// value then stay as they were.
			if (callChangeListener(newValue)) {
				setValue(newValue);
			}
		}
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// Reads android:defaultValue as an int, falling back to minValue when the attribute cannot
		// be read that way.
		return a.getInt(index, minValue);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// The persisted int is used when one is restored, with minValue as its fallback; otherwise
		// defaultValue is the Integer returned by onGetDefaultValue.
		setValue(restorePersistedValue ? getPersistedInt(minValue) : (Integer) defaultValue);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.value = value;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// Restoring also persists the saved value, so a value stored after the save is
		// overwritten. For example, PreferencesTest stores 40 after saving 25 and gets 25 back.
		setValue(savedState.value);
	}

	/**
	 * Keeps the picked value across recreation; rebuilt from a parcel by SavedStateCreator.
	 */
	static class SavedState extends BaseSavedState {

		/**
		 * Parcel reads SavedState through this public static CREATOR field, as Parcelable
		 * requires.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

		int value;

		/**
		 * Reads the super state first and the value second, the same order that writeToParcel
		 * writes them.
		 */
		SavedState(Parcel source) {
			super(source);
			value = source.readInt();
		}

		SavedState(Parcelable superState) {
			super(superState);
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeInt(value);
		}
	}
}
