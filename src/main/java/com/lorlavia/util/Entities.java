package com.lorlavia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered list of model entities, filled with addEntity and read by index.
 */
public class Entities<T extends Entity> {

	private List<T> entities = new ArrayList<T>();

	public Entities() {
	}

	public void addEntity(T entity) {
		entities.add(entity);
	}

	public T get(int position) {
		return entities.get(position);
	}

	public int size() {
		return entities.size();
	}
}
