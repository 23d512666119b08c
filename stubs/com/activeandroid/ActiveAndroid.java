/*
 * Stand-in for ActiveAndroid, which no registry here serves: it keeps the models' tables in
 * Android's own SQLite, creating each table from its annotations when the model is first used.
 */
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.annotation.Column;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class ActiveAndroid {

	private static SQLiteOpenHelper helper;
	private static final Set<Class<?>> createdTables = new HashSet<Class<?>>();

	private ActiveAndroid() {
	}

	public static synchronized void initialize(Context context) {
		helper = new SQLiteOpenHelper(context.getApplicationContext(), "Application.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		createdTables.clear();
	}

	/**
	 * The database, with the table of the given model created if it is not there yet.
	 */
	static synchronized SQLiteDatabase getDatabase(Class<?> type) {
		SQLiteDatabase db = helper.getWritableDatabase();
		if (createdTables.add(type)) {
			StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
					.append(Model.tableName(type))
					.append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (Field field : Model.columns(type)) {
				Class<?> fieldType = field.getType();
				boolean integer = fieldType.isPrimitive() || Number.class.isAssignableFrom(fieldType)
						|| fieldType == Boolean.class || fieldType == Date.class;
				sql.append(", ").append(field.getAnnotation(Column.class).name())
						.append(integer ? " INTEGER" : " TEXT");
			}
			db.execSQL(sql.append(")").toString());
		}
		return db;
	}
}
