/*
 * Builds a request URL that carries user context: identifier, platform, language, last known
 * location and app version. The location starts from the GPS service's current value. It is then
 * refreshed through setLocation, because the instance registers itself as a listener when
 * constructed.
 */
package fr.alnoria.library.ihm.network.manager;

import android.content.Context;
import android.location.Location;

public class BF_URLContext implements BF_GPSSensorServiceListener{
	
	private String url ;
	
	private String identifiant ;
	
	private String version ;
	
	private String langue ;
	
	private Location position ;
	
	protected Context context ;
	
	/**
	 * Takes the language from the device locale string, for example fr_FR.
	 */
	public BF_URLContext(Context context, String url, String uuid) {
		this(context,url,uuid,context.getResources().getConfiguration().locale.toString());
	}
	
	public BF_URLContext(Context context, String url, String uuid,String langue) {
		this.url = url ;
		this.context = context;
		this.langue = langue;
		// An empty uuid becomes guest; uuid must not be null, since equals is called on it.
		if(uuid.equals("")){
			this.identifiant = "guest";
		}else{
			this.identifiant = uuid ;
		}
		
		/* Position du client au lancement de l'écouteur */
		this.position = BF_GPSSensorService.getCurrentLocation(context) ;
		/* Déclaration de l'écouteur */
		BF_GPSSensorService.addListener(context, this) ;
		
		/* Version de l'application */
		this.version = "" ;
		try {
			// version stays empty if the package lookup fails.
			String pkg = context.getPackageName();
			this.version =   context.getPackageManager().getPackageInfo(pkg, 0).versionName;
	    } catch (Exception IGNORE) {}
	}

	/**
	 * Retourne l'URL avec les données de l'utilisateur.
	 * 
	 * @return Renvoie l'URL formaté.
	 */
	public String getURLContext(){
		// Reduces the language to a two-letter code by substring match in this order, defaulting
		// to fr; for example, de_DE gives de. The field itself is overwritten with the result.
		if(langue.contains("en")){
			langue = "en";
		}else if(langue.contains("de")){
			langue = "de";
		}else if(langue.contains("nl")){
			langue = "nl";
		}else if(langue.contains("it")){
			langue = "it";
		}else if(langue.contains("es")){
			langue = "es";
		}else{
			langue = "fr";
		}
		
		// Every parameter starts with &, so url must already contain a query part; latitude and
		// longitude are added only when a location is known.
		String result = url + 
				"&context_user=" + identifiant +
				"&context_os=ANDROID" +
				"&context_lang=" + langue ;
		if(position != null){
			result += "&context_latitude=" + position.getLatitude() + 
					"&context_longitude=" + position.getLongitude() ;
		}
		result += "&context_version=" + version ;
		return result ;
	}

	@Override
	public void setGPSStatus(boolean statut) {

	}

	@Override
	public void setLocation(Location location) {
		this.position = location ;

	}

	@Override
	public void setCompasValues(int sensor, float[] values) {
	}
	
}
