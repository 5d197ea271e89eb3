/*
 * Holds one news supplier built from a server JSON object, fetches its logo for the screen's
 * density, and reads that logo back, falling back to the launcher icon. Keys that are null or
 * missing leave the empty-string defaults, and the category keeps "Divers", because isNull is true
 * in both cases. A malformed value stops filling at that field, and the fields after it keep their
 * defaults.
 */
package com.alnoria.campingcarnews.fournisseurs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.alnoria.campingcarnews.R;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.ImgDownload;
import fr.alnoria.library.ihm.network.manager.ReadWriteImage;
import fr.alnoria.library.tools.Tools;

import org.json.JSONException;
import org.json.JSONObject;

public class Fournisseur extends FournisseurPattern
{
	private String identifier="";
    private String nom="";
    private String langue="";
    private String url="";
	/**
	 * Not read from the JSON; stays 0 until setNb_follower is called.
	 */
	private Number nb_follower=0;
    
    public Fournisseur(JSONObject obj)
    {
		// Default category kept unless the JSON holds a non-null "categorie".
		super("Divers");
        try
        {
			if(!obj.isNull("id")) identifier=obj.getString("id");
			if(!obj.isNull("nom")) nom=obj.getString("nom");
			if(!obj.isNull("langue")) langue=obj.getString("langue");
			if(!obj.isNull("categorie")) categorie=obj.getString("categorie");
			if(!obj.isNull("url")) url=obj.getString("url");
        }
        catch (JSONException e)
		{
        }
    }

	public String getIdentifier()
	{
		return identifier;
	}
	
	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}
	
	public String getNom()
	{
		return nom;
	}

	public void setNom(String nom)
	{
		this.nom = nom;
	}

	public String getLangue()
	{
		return langue;
	}

	public void setLangue(String langue)
	{
		this.langue = langue;
	}

	public String getCategorie()
	{
		return categorie;
	}

	/**
	 * The raw category text is used as the name of a string resource, so the translated label
	 * depends on a resource with exactly that name.
	 */
	public String getI18NCategorie( Context context)
	{
		return Tools.getStringResourceByName(categorie, context);
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}
	
	public Number getNb_follower()
	{
		return nb_follower;
	}
	
	public void setNb_follower(Number nb_follower)
	{
		this.nb_follower = nb_follower;
	}



	/**
	 * The download is posted to the UI thread and keyed by identifier and density folder under
	 * "campingcar-news"; getImage reads it back under the same folder name.
	 */
	public void downloadImage(final Activity context)
	{
		try
		{
			context.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// Any exception while building or starting the download is swallowed, so a
						// failed logo leaves getImage on its fallback icon.
						String url= Shared.getURL()+"campingcarnews/";
						String density=getDensity(context);
						ImgDownload imageDownloader= new ImgDownload(context, identifier, density, url, "campingcar-news");
						imageDownloader.execute();
					}
					catch (ExceptionInInitializerError e)
					{
					}
					catch (Exception   e)
					{
					}

				}});
		}
		catch (ExceptionInInitializerError e)
		{
		}


	}

	/**
	 * Maps densityDpi to a folder name using the standard DisplayMetrics thresholds (120, 160,
	 * 240): 160 dpi gives "mdpi", 240 gives "hdpi", and anything above 240, such as 320 or 480,
	 * gives "xhdpi".
	 */
	private String getDensity(Activity context)
	{
		DisplayMetrics metrics = new DisplayMetrics();
		context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int density = metrics.densityDpi;
		String nameFolder="xhdpi";
		if (density <= DisplayMetrics.DENSITY_LOW) {
			nameFolder = "ldpi";
		}else if (density <= DisplayMetrics.DENSITY_MEDIUM) {
			nameFolder = "mdpi";
		}else if (density <= DisplayMetrics.DENSITY_HIGH) {
			nameFolder = "hdpi";
		}
		return nameFolder;
	}

	public Drawable getImage(Activity context)
	{
		String density= getDensity(context);
		// Looks up identifier, "_" and the density name, e.g. "42_hdpi", using the same getDensity
		// result as the download.
		Bitmap b= ReadWriteImage.readImageResources(context, identifier+"_"+density, "campingcar-news");
		if(b!=null)
			return new BitmapDrawable(context.getResources(), b);
		// Used while the logo has not been downloaded or could not be read.
		return context.getResources().getDrawable(R.drawable.ic_launcher);
	}

}
