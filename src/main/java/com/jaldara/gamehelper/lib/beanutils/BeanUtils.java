package com.jaldara.gamehelper.lib.beanutils;

public class BeanUtils {

	/**
	 * "GameItem" gives "gameItem", the element name of a bean in XML.
	 */
	public static String lowerCaseFieldName(String name) {
		if (name == null || name.length() == 0) {
			return name;
		}
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
