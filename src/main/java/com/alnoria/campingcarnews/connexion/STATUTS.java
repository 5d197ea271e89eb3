/*
 * Lists the three user statuses and converts each one to and from the short code used in storage
 * and in server replies ("U", "A", "AV"), and to localized titles and descriptions.
 */
package com.alnoria.campingcarnews.connexion;

import android.content.Context;

import com.alnoria.campingcarnews.R;

public enum STATUTS
{
	UTILISATEUR,
	ADMINISTRATEUR,
	ATTENTE_VALIDATION;
	
	/**
	 * A null statut throws NullPointerException at the switch; each of the three constants maps to
	 * its own string resource.
	 */
	static public String getTitleValue(STATUTS statut, Context ctx)
	{
		String title="";
		switch (statut)
		{
			case UTILISATEUR:
				title=  ctx.getString(R.string.statut_utilisateur_value);
				break;
			case ADMINISTRATEUR:
				title= ctx.getString(R.string.statut_administrateur_value);
				break;
			case ATTENTE_VALIDATION:
				title=ctx.getString(R.string.statut_attentevalidation_value);
				break;
			default: 
				title="";
				break;
		}
		return title;
	}
	static public String getDescriptionValue(STATUTS statut, Context ctx)
	{
		String title="";
		switch (statut)
		{
			case UTILISATEUR:
				title=  ctx.getString(R.string.statut_utilisateur_description);
				break;
			case ADMINISTRATEUR:
				title= ctx.getString(R.string.statut_administrateur_description);
				break;
			case ATTENTE_VALIDATION:
				title=ctx.getString(R.string.statut_attentevalidation_description);
				break;
			default: 
				title="";
				break;
		}
		return title;
	}
	
	/**
	 * Any unknown code, including lowercase "a", maps to UTILISATEUR; a null code throws, because
	 * equals is called on it.
	 */
	static public STATUTS getStatutFromString(String statut)
	{
		if(statut.equals("U"))
			return UTILISATEUR;
		else if(statut.equals("A"))
			return ADMINISTRATEUR;
		else if(statut.equals("AV"))
			return ATTENTE_VALIDATION;
		else
			return UTILISATEUR;
	}
	
	/**
	 * The inverse of getStatutFromString, so any unknown code round-trips to "U": "X" becomes
	 * UTILISATEUR, which becomes "U"; "AV" round-trips unchanged.
	 */
	static public String getStringFromStatut(STATUTS statut)
	{
		String strStatut="U";
		switch (statut)
		{
			case UTILISATEUR:
				strStatut="U";
				break;
			case ADMINISTRATEUR:
				strStatut="A";
				break;
			case ATTENTE_VALIDATION:
				strStatut="AV";
				break;
			default: 
				strStatut="U";
				break;
		}
		return strStatut;
	}
}
