/*
 * Stand-in for ActiveAndroid's Model (see ActiveAndroid.java): each object is one row of its
 * class's table, its @Column fields the columns, and "Id" the row id.
 */
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Model {

	private Long mId = null;

	public final Long getId() {
		return mId;
	}

	/**
	 * Inserts the row and takes its id, or updates the row that has this id.
	 */
	public final void save() {
		// Unlike ActiveAndroid's save, which returns the row id, this stub's save returns nothing.
		// It also writes a float or double as its long part, where ActiveAndroid keeps a real
		// number.
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(getClass())) {
				String column = field.getAnnotation(Column.class).name();
				Object value = field.get(this);
				if (value == null) {
					values.putNull(column);
				} else if (value instanceof Boolean) {
					values.put(column, (Boolean) value ? 1 : 0);
				} else if (value instanceof Date) {
					values.put(column, ((Date) value).getTime());
				} else if (value instanceof Number) {
					values.put(column, ((Number) value).longValue());
				} else {
					values.put(column, value.toString());
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		SQLiteDatabase db = ActiveAndroid.getDatabase(getClass());
		if (mId == null) {
			mId = db.insert(tableName(getClass()), null, values);
		} else {
			db.update(tableName(getClass()), values, "Id=?", new String[] { mId.toString() });
		}
	}

	public final void delete() {
		ActiveAndroid.getDatabase(getClass()).delete(tableName(getClass()), "Id=?", new String[] { mId.toString() });
	}

	/**
	 * The row with this id, or null when there is none.
	 */
	public static <T extends Model> T load(Class<T> type, long id) {
		List<T> rows = query(type, "Id=?", new String[] { Long.toString(id) }, null);
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * The rows of the type's table that match the selection, in the given order.
	 */
	public static <T extends Model> List<T> query(Class<T> type, String selection, String[] args, String orderBy) {
		List<T> rows = new ArrayList<T>();
		Cursor cursor = ActiveAndroid.getDatabase(type).query(tableName(type), null, selection, args, null, null, orderBy);
		try {
			while (cursor.moveToNext()) {
				T row = type.getDeclaredConstructor().newInstance();
				((Model) row).mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
				for (Field field : columns(type)) {
					int index = cursor.getColumnIndexOrThrow(field.getAnnotation(Column.class).name());
					Class<?> fieldType = field.getType();
					// Only String, int, long, boolean and Date fields are read back here. Enum and
					// floating-point fields, which ActiveAndroid restores, keep their defaults.
					if (cursor.isNull(index)) {
						continue;
					} else if (fieldType == String.class) {
						field.set(row, cursor.getString(index));
					} else if (fieldType == int.class || fieldType == Integer.class) {
						field.set(row, cursor.getInt(index));
					} else if (fieldType == long.class || fieldType == Long.class) {
						field.set(row, cursor.getLong(index));
					} else if (fieldType == boolean.class || fieldType == Boolean.class) {
						field.set(row, cursor.getInt(index) != 0);
					} else if (fieldType == Date.class) {
						field.set(row, new Date(cursor.getLong(index)));
					}
				}
				rows.add(row);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return rows;
	}

	static String tableName(Class<?> type) {
		return type.getAnnotation(Table.class).name();
	}

	static List<Field> columns(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : type.getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
