/*
 * Lets Android rebuild NumberPickerDialogPreference.SavedState objects from a Parcel, as the
 * Parcelable framework requires.
 */
package pl.syrevel.achieve.productivity.timer.utils;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.Creator<NumberPickerDialogPreference.SavedState>
      {
          public NumberPickerDialogPreference.SavedState createFromParcel(Parcel in) 
          {
              // The SavedState constructor must read fields in the same order they were written to
              // the parcel.
              return new NumberPickerDialogPreference.SavedState(in);
          }
  
          public NumberPickerDialogPreference.SavedState[] newArray(int size) 
          {
              return new NumberPickerDialogPreference.SavedState[size];
          }
      }
