package fr.alnoria.library.entity.application;

import fr.alnoria.library.entity.objectlist.BF_ObjectList;
import fr.alnoria.library.entity.objectlist.BF_ObjectListType;

/**
 * Adds a store link and a launch URL pattern to a coded, selectable list entry.
 */
public class BF_Application extends BF_ObjectList {

	/**
	 * Url to market for downloading
	 */
	protected String mMarket;

	/**
	 * Schéma de l'url de l'application
	 */
	protected String mUrlScheme;

	/**
	 * Constructor of Application
	 * 
	 * @param type
	 *            BF_ObjectListType
	 * @param market
	 *            url to market download
	 * @param urlScheme
	 *            url scheme of Application
	 * @param code
	 *            code of Application
	 * @param selected
	 *            application selected ?
	 */
	public BF_Application(BF_ObjectListType type, String market,
			String urlScheme, String code, boolean selected) {
		// code is the key under which the selection is saved in applicationSelected.json.
		super(type, code, selected);
		this.mMarket = market;
		this.mUrlScheme = urlScheme;
	}

	/**
	 * Getter of market
	 * 
	 * @return String
	 */
	public String getMarket() {
		return mMarket;
	}

	/**
	 * Getter of UrlScheme
	 * 
	 * @return String
	 */
	public String getUrlScheme() {
		return mUrlScheme;
	}

}
