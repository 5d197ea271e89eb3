/*
 * Model for one selectable list entry: a type, a code and a selected flag. The code is resolved at
 * run time against the app's resources, as the name of a string for display and, with the type's
 * prefix, as the name of a drawable for the icon.
 */
package fr.alnoria.library.entity.objectlist;

import android.content.Context;

public class BF_ObjectList {

	protected String mCode;
	protected boolean mSelected;
	protected BF_ObjectListType mType;

	/**
	 * Keeps the arguments as given; null is not checked here, but a null code makes getIcone throw
	 * when it lowercases the code.
	 */
	public BF_ObjectList(BF_ObjectListType type, String code, boolean selected) {
		mCode = code;
		mSelected = selected;
		mType = type;

	}

	/**
	 * @return boolean
	 */
	public boolean isSelected() {
		return mSelected;
	}

	/**
	 * @param select
	 *            Selection/Deselection de l'objet
	 */
	public void setSelected(boolean select) {
		mSelected = select;
	}

	/**
	 * @return String
	 */
	public String getCode() {

		return mCode;
	}

	/**
	 * @return BF_ObjectListType
	 */
	public BF_ObjectListType getmType() {

		return mType;
	}

	/**
	 * Looks up a string resource whose name is the code; getIdentifier returns 0 when none exists,
	 * so the raw code is shown instead.
	 */
	public String getName(Context _context) {
		int id = _context.getResources().getIdentifier(getCode(), "string", _context.getPackageName());
		return (id > 0) ? _context.getString(id) : getCode();

	}

	public int getIcone(Context _context) {
		// For example, type GPS and code "Parking" give the name "gps_parking". The result is 0
		// when no such drawable exists.
		String drawableName = BF_ObjectListType.nameType(getmType()) + "_" + getCode().toLowerCase();

		return _context.getResources().getIdentifier(drawableName, "drawable", _context.getPackageName());

	}

}
