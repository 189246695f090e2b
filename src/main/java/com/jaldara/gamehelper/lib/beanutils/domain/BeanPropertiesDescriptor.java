/*
 * Maps a bean class's non-static fields by name and writes text values into the bean last passed
 * to updateBean. A reader checks isProperties for a tag name and asks isArray whether to collect
 * item texts, then calls push. Keys go through key() on both storing and lookup, so with
 * ignoreCase any letter case matches. updateBean must come before push, since push writes into the
 * stored bean.
 */
package com.jaldara.gamehelper.lib.beanutils.domain;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The properties (fields, the superclasses' included) of a bean class, and the bean they are
 * currently written into. Texts are converted to each field's type; array and List fields take
 * an Object[] of item texts.
 */
public class BeanPropertiesDescriptor {

	/**
	 * The search starts at the class itself and skips keys already present, so a subclass field
	 * hides a same-named superclass field. With ignoreCase, "Title" and "title" share one key and
	 * the first one seen is kept.
	 */
	private HashMap<String, Field> fields = new HashMap<String, Field>();

	private boolean ignoreCase;

	private Object bean;

	/**
	 * @param ignoreCase
	 *            true: a tag names a property whatever its case
	 */
	public BeanPropertiesDescriptor(Class<?> clazz, boolean ignoreCase) {
		this.ignoreCase = ignoreCase;
		// The walk stops at Object, so its fields are never mapped.
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				String key = key(field.getName());
				if (!Modifier.isStatic(field.getModifiers()) && !fields.containsKey(key)) {
					// This makes private fields writable by push.
					field.setAccessible(true);
					fields.put(key, field);
				}
			}
		}
	}

	private String key(String name) {
		return ignoreCase ? name.toLowerCase() : name;
	}

	public void updateBean(Object bean) {
		this.bean = bean;
	}

	public boolean isProperties(String name) {
		return fields.containsKey(key(name));
	}

	public boolean isArray(String name) {
		// The name must be known (check isProperties first); an unknown name gives null here and
		// throws.
		Class<?> type = fields.get(key(name)).getType();
		return type.isArray() || List.class.isAssignableFrom(type);
	}

	public void push(String name, Object value) throws IllegalAccessException {
		Field field = fields.get(key(name));
		Class<?> type = field.getType();
		// For an array field each item text is converted to the component type, e.g. {" 3 ", "4"}
		// into an int[] gives {3, 4}. For a List field the items are stored as given, without
		// conversion. Any value that is not an Object[] must be a String.
		if (value instanceof Object[]) {
			Object[] items = (Object[]) value;
			if (type.isArray()) {
				Object array = Array.newInstance(type.getComponentType(), items.length);
				for (int i = 0; i < items.length; i++) {
					Array.set(array, i, convert((String) items[i], type.getComponentType()));
				}
				field.set(bean, array);
			} else {
				field.set(bean, new ArrayList<Object>(Arrays.asList(items)));
			}
		} else {
			field.set(bean, convert((String) value, type));
		}
	}

	/**
	 * Numbers and booleans are trimmed before parsing. Bad digits such as "x" throw
	 * NumberFormatException. Boolean.valueOf gives true only for "true" in any case. Every other
	 * type gets the text untrimmed.
	 */
	private Object convert(String text, Class<?> type) {
		if (type == int.class || type == Integer.class) {
			return Integer.valueOf(text.trim());
		} else if (type == long.class || type == Long.class) {
			return Long.valueOf(text.trim());
		} else if (type == boolean.class || type == Boolean.class) {
			return Boolean.valueOf(text.trim());
		} else if (type == float.class || type == Float.class) {
			return Float.valueOf(text.trim());
		} else if (type == double.class || type == Double.class) {
			return Double.valueOf(text.trim());
		}
		return text;
	}
}
