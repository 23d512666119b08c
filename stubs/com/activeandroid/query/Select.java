/*
 * Stand-in for ActiveAndroid's Select query (see ActiveAndroid.java): all rows of one model's
 * table, in the given order.
 */
package com.activeandroid.query;

import com.activeandroid.Model;

import java.util.List;

public class Select {

	private Class<? extends Model> type;
	private String orderBy;

	public Select from(Class<? extends Model> table) {
		type = table;
		return this;
	}

	public Select orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	@SuppressWarnings("unchecked")
	public <T extends Model> List<T> execute() {
		return (List<T>) Model.query(type, null, null, orderBy);
	}
}
