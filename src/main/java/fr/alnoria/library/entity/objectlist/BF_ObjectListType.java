/*
 * Kinds of list entries, each mapped to the lowercase prefix used to build icon drawable names.
 */
package fr.alnoria.library.entity.objectlist;

public enum BF_ObjectListType {
	GPS, BORNES, ACTIVITE, SERVICE, SERVICE_PI, PINS;

	/**
	 * Returns the lowercase form of each constant. A null argument throws NullPointerException at
	 * the switch.
	 */
	public static String nameType(BF_ObjectListType listType) {
		String type = "";
		switch (listType) {
			case GPS:
				type = "gps";
				break;
			case BORNES:
				type = "bornes";
				break;
			case ACTIVITE:
				type = "activite";
				break;
			case SERVICE:
				type = "service";
				break;
			case SERVICE_PI:
				type = "service_pi";
				break;
			case PINS:
				type = "pins";

		}
		return type;
	}
}
