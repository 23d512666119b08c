/*
 * Stand-in for ActiveAndroid's Application (see ActiveAndroid.java): the manifest names it so
 * that the database is set up when the app starts.
 */
package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

public class Application extends android.app.Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ActiveAndroid.initialize(this);
	}
}
