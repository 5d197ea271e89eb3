/*
 * Holds an optional day date parsed from "yyyy-MM-dd" text and shows it in the device's date
 * format. Empty or unparsable text leaves it null, which is shown as an empty string.
 */
package com.alnoria.campingcarnews.infos;

import android.content.Context;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InfoPattern {
	/**
	 * InfosService sorts entries with a null date last and groups them under one separator.
	 */
	protected Date date;

	public void setDate(String strDate) {
		if(strDate.equals("")){
			date = null;
		} else {
			SimpleDateFormat mSdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date = mSdf.parse(strDate);
			} catch (ParseException e) {
				date = null;
			}
		}
	}

	public String getDate(Context mContext) {
		String resultat ="";
		if(date != null){
			DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(mContext);
			resultat = dateFormat.format(date);
		}
		return resultat;
	}
	
	
	public Date getDDate(){
		return date;
	}
}
