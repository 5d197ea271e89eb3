/*
 * An entry for a GPS application that builds a click listener to start navigation towards a
 * coordinate. The codes "navigon" and "igo" get dedicated intents with coordinate extras, while
 * every other code opens its URL scheme through ACTION_VIEW after filling in the placeholders.
 * When no activity can handle the intent, the listener shows a dialog. If there is no market link,
 * the dialog only informs the user; otherwise it offers to open the market link to download the
 * application.
 */
package fr.alnoria.library.entity.gps;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.application.BF_Application;
import fr.alnoria.library.entity.objectlist.BF_ObjectListType;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;

public class BF_GPSApplication extends BF_Application {

	private String INTENT_EXTRA_KEY_LATITUDE = "latitude";

	private String INTENT_EXTRA_KEY_LONGITUDE = "longitude";

	/**
	 * Constructor of GPSApplication
	 * 
	 * @param market
	 *            Url to market for downloading
	 * @param urlScheme
	 *            Link to application
	 * @param code
	 *            Code application
	 * @param selected
	 *            application choose by user
	 */
	public BF_GPSApplication(String market, String urlScheme, String code,
			boolean selected) {
		super(BF_ObjectListType.GPS, market, urlScheme, code, selected);
	}

	/**
	 * Return urlScheme of Application
	 * 
	 * @param latitude
	 *            Double
	 * @param longitude
	 *            Double
	 * @param titre
	 *            String
	 * @return String
	 */
	private String getUrlScheme(Double latitude, Double longitude, String titre) {
		// Each replace call substitutes every occurrence. For example,
		// "geo:[LAT],[LONG]?q=[LAT],[LONG]" with 45.5 and 4.25 becomes
		// "geo:45.5,4.25?q=45.5,4.25". A null value is written as "null".
		String urlScheme = mUrlScheme;
		urlScheme = urlScheme.replace("[LAT]", "" + latitude);
		urlScheme = urlScheme.replace("[LONG]", "" + longitude);
		urlScheme = urlScheme.replace("[TITRE]", "" + titre);

		return urlScheme;
	}

	/**
	 * Getter of event onClick Intent
	 * 
	 * @param context
	 *            Context
	 * @param latitude
	 *            Double
	 * @param longitude
	 *            Double
	 * @param titre
	 *            String
	 * @return View.OnClickListener
	 */
	public View.OnClickListener getOnClickListener(final Context context,
			final Double latitude, final Double longitude, final String titre) {
		// Each listener launches the place it was asked for.
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The branch is chosen by the entry's code, not by its URL scheme, so these
					// two codes ignore mUrlScheme.
					if (getCode().equals("navigon")) {
						Intent intent = new Intent(
								"android.intent.action.navigon.START_PUBLIC");
						// Navigon receives float extras, so coordinates keep only about seven
						// significant digits.
						float lat = latitude.floatValue();
						float lng = longitude.floatValue();
						intent.putExtra(INTENT_EXTRA_KEY_LATITUDE, lat);
						intent.putExtra(INTENT_EXTRA_KEY_LONGITUDE, lng);
						context.startActivity(intent);

					} else if (getCode().equals("igo")) {
						Intent myIntent = new Intent();
						myIntent.setAction("com.navngo.igo.javaclient.NAVIGATE_TO");
						myIntent.setType("vnd.navngo.igo.item/address");
						// Unboxing to double keeps full precision for the igo extras.
						double lat = latitude;
						double lng = longitude;
						myIntent.putExtra("com.navngo.igo.address.LATITUDE", lat);
						myIntent.putExtra("com.navngo.igo.address.LONGITUDE", lng);
						context.startActivity(myIntent);

					} else {
						// All other codes rely on their scheme. For example, "navigation" with
						// 45.5 and 4.25 opens "google.navigation:q=45.5,4.25".
						Intent i = new Intent(
								Intent.ACTION_VIEW,
								Uri.parse(getUrlScheme(latitude, longitude,
										titre)));
						context.startActivity(i);
					}
				} catch (ActivityNotFoundException e) {
					// An empty market string means there is no download link, so the user is only
					// told the application is missing.
					if (getMarket().equals("")) {
						AlertDialog.Builder builder = new BF_AlertDialogBuilder(
								context);
						builder.setMessage(
								"L'application " + getName(context)
										+ " ne semble pas présente sur votre GPS")
								.setCancelable(false)
								.setPositiveButton(
										context.getResources().getString(
												R.string.ok),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int id) {
												// nothing to do
											}
										});
						AlertDialog alert = builder.create();
						alert.show();
					} else {
						// With a market link, the user may cancel or open the link to download the
						// application.
						AlertDialog.Builder builder = new BF_AlertDialogBuilder(
								context);
						builder.setMessage(
								"Souhaitez-vous télécharger l'application "
										+ getName(context) + " ?")
								.setCancelable(true)
								.setNegativeButton(
										context.getResources().getString(
												R.string.abort),new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int id) {
												//nothing to do
											}
										})
								.setPositiveButton(
										context.getResources().getString(
												R.string.ok),
										new DialogInterface.OnClickListener() {
											@Override
											public void onClick(
													DialogInterface dialog,
													int id) {
												Intent intent = new Intent(
														Intent.ACTION_VIEW,
														Uri.parse(getMarket()));
												context.startActivity(intent);
											}
										});
						AlertDialog alert = builder.create();
						alert.show();
					}
				}
			}
		};
	}
}
