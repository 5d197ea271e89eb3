/*
 * Builds one news item from a feed JSON object, copying only the keys that are present and
 * non-null; missing ones keep their empty defaults. The date is passed to InfoPattern through
 * setDate.
 */
package com.alnoria.campingcarnews.infos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One news item of the feed.
 */
public class Info extends InfoPattern
{
	private String identifier="";
	private String titre="";
	private String id_fournisseur="";
	private String url="";

	public Info(JSONObject obj)
	{
		try
		{
			// Fields are read in this order, and a JSONException skips the rest, leaving the later
			// fields at their defaults.
			if(!obj.isNull("id")) identifier=obj.getString("id");
			if(!obj.isNull("titre")) titre=obj.getString("titre");
			if(!obj.isNull("id_fournisseur")) id_fournisseur=obj.getString("id_fournisseur");
			if(!obj.isNull("url")) url=obj.getString("url");
			if(!obj.isNull("date")) setDate(obj.getString("date"));
		}
		catch (JSONException e)
		{
		}
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public String getTitle()
	{
		return titre;
	}

	public String getId_fournisseur()
	{
		return id_fournisseur;
	}

	public String getUrl()
	{
		return url;
	}
}
