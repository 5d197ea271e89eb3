/*
 * Process-wide location and orientation service built as a lazily created singleton. startService
 * subscribes the singleton to the network and GPS providers and to the orientation sensor, and
 * stopService removes those subscriptions. The location callbacks keep two statics, a GPS-on flag
 * and the latest GPS fix, which the static query and pop-up helpers read, and they fan every fix,
 * status change and sensor reading out to the registered listeners. The listener list is a plain
 * ArrayList iterated on each callback.
 */
package fr.alnoria.library.ihm.network.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import fr.alnoria.library.R;
import fr.alnoria.library.ihm.widget.Alerte.BF_AlertDialogBuilder;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class BF_GPSSensorService implements LocationListener, SensorEventListener {

	// The minimum distance to change Updates in meters
	private static final long MINIMUM_DISTANCE_CHANGE_FOR_UPDATES = 1; // in Meters

	// The minimum time between updates in milliseconds
	private static final long MINIMUM_TIME_BETWEEN_UPDATES = 1000; // in
																	// Milliseconds

	private static BF_GPSSensorService sharedSensorService = null;

	protected LocationManager locationManager;

	protected SensorManager sensorManager;

	/**
	 * Static and only changed by provider callbacks, so it starts false until GPS is reported as
	 * enabled or a GPS fix arrives.
	 */
	private static boolean isGPS_PROVIDER;
	/**
	 * Holds only GPS fixes; it is cleared when GPS is disabled, or when any fix arrives while GPS
	 * is off.
	 */
	private static Location currentLocation;

	private List<BF_GPSSensorServiceListener> listeners;

	private Sensor magnetic;

	public BF_GPSSensorService(Context context) {

		this.locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);

		this.sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);

		this.magnetic = sensorManager
				.getDefaultSensor(Sensor.TYPE_ORIENTATION);

		this.listeners = new ArrayList<BF_GPSSensorServiceListener>();

		isGPS_PROVIDER = false;

	}

	/**
	 * The first caller's context builds the instance, and later contexts are ignored.
	 */
	public static synchronized BF_GPSSensorService getSharedSensorService(
			Context context) {
		if (sharedSensorService == null) {
			sharedSensorService = new BF_GPSSensorService(context);
		}
		return sharedSensorService;
	}

	/**
	 * @return Location Location actuelle
	 */
	public static Location getCurrentLocation(Context context) {

		if (isIsGPS_PROVIDER()
				&& getSharedSensorService(context).locationManager
						.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null) {
			return (getSharedSensorService(context).locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER));
		} else if (getSharedSensorService(context).locationManager
				.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
			return getSharedSensorService(context).locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		} else {
			return null;
		}

	}

	/**
	 * @return boolean
	 */
	public static boolean isGPSEnable(Context context) {

        boolean result = true;
        if (getSharedSensorService(context).locationManager
                .getLastKnownLocation(LocationManager.GPS_PROVIDER) == null
                && getSharedSensorService(context).locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER) == null) {
            result = false;
        }

		return result;

	}

	/**
	 * @return boolean
	 */
	public static boolean isGPS_PROVIDEREnable(Context context) {
		return isIsGPS_PROVIDER() && currentLocation != null;
	}

	/**
	 * @return boolean
	 */
	public static boolean isGPSEnableWithPopUp(Context context) {

        boolean result = true;

		// location provider gps
		if (getSharedSensorService(context).locationManager
				.getLastKnownLocation(LocationManager.GPS_PROVIDER) == null
				&& getSharedSensorService(context).locationManager
						.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) == null) {

			final AlertDialog.Builder builder = new AlertDialog.Builder(
					context);
			builder.setMessage(
					context.getResources().getString(R.string.GPS_POP_UP))
					.setCancelable(false)
					.setPositiveButton(
							context.getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							});
			final AlertDialog alert = builder.create();

			alert.show();
			result = false;
		}

		return result;

	}

	/**
	 * @return boolean
	 */
	public static boolean isGPS_PROVIDEREnableWithPopUp(Context context) {

        boolean result = false;

		if (isIsGPS_PROVIDER()) {
			if (currentLocation != null) {
				result = true;
			} else {

				final AlertDialog.Builder builder = new BF_AlertDialogBuilder(
						context);
				builder.setMessage(
						context.getResources().getString(
								R.string.GPS_POP_UP_RECHERCHE))
						.setCancelable(false)
						.setPositiveButton(
								context.getResources().getString(R.string.ok),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {

									}
								});
				final AlertDialog alert = builder.create();

				alert.show();
			}

		} else {

			final AlertDialog.Builder builder = new BF_AlertDialogBuilder(
					context);
			builder.setMessage(
					context.getResources().getString(
							R.string.GPS_POP_UP_FINE_UNABLE))
					.setCancelable(false)
					.setPositiveButton(
							context.getResources().getString(R.string.ok),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int id) {

								}
							});
			final AlertDialog alert = builder.create();

			alert.show();

		}
		return result;

	}

	/**
	 * @return void
	 */
	public static synchronized void startService(Context context) {
        try{

		List<String> providers = getSharedSensorService(context).locationManager
				.getAllProviders();

		if (providers.contains(LocationManager.NETWORK_PROVIDER)) {

			getSharedSensorService(context).locationManager
					.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
							MINIMUM_TIME_BETWEEN_UPDATES,
							MINIMUM_DISTANCE_CHANGE_FOR_UPDATES,
							getSharedSensorService(context));
		}
		if (providers.contains(LocationManager.GPS_PROVIDER)) {
			getSharedSensorService(context).locationManager
					.requestLocationUpdates(LocationManager.GPS_PROVIDER,
							MINIMUM_TIME_BETWEEN_UPDATES,
							MINIMUM_DISTANCE_CHANGE_FOR_UPDATES,
							getSharedSensorService(context));
		}

		getSharedSensorService(context).sensorManager.registerListener(
				getSharedSensorService(context),
				getSharedSensorService(context).magnetic,
				SensorManager.SENSOR_DELAY_GAME);
        }catch (Exception e){}
	}

	/**
	 * @return void
	 */
	public static void stopService(Context context) {
		getSharedSensorService(context).locationManager
				.removeUpdates(getSharedSensorService(context));
		getSharedSensorService(context).sensorManager
				.unregisterListener(getSharedSensorService(context));
	}

	// //////////////////////

	// Add listener

	// //////////////////////

	public static void addListener(Context context,
			BF_GPSSensorServiceListener listener) {
		getSharedSensorService(context).listeners.add(listener);
		listener.setGPSStatus(isGPSEnable(context));
	}

	public static void removeListener(Context context,
			BF_GPSSensorServiceListener listener) {
		getSharedSensorService(context).listeners.remove(listener);
	}

	/********************************************************************************************************/

	/************************** Services GPS *****************************/

	/********************************************************************************************************/

	/**
	 * @return void
	 */
	@Override
	public void onLocationChanged(Location location) {

		if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
			this.onProviderEnabled(LocationManager.GPS_PROVIDER);
		}

		if (isIsGPS_PROVIDER()
				&& location.getProvider().equals(LocationManager.GPS_PROVIDER)) {

			currentLocation = location;

		} else if (!isIsGPS_PROVIDER()) {
			// A network fix clears the GPS location only while GPS is off; a GPS fix is kept.
			currentLocation = null;

		}

		for (BF_GPSSensorServiceListener item : listeners)
			item.setLocation(location);
	}

	/**
	 * @return void
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/**
	 * @return void
	 */
	@Override
	public void onProviderDisabled(String provider) {
		// Only the GPS provider marks GPS off and clears the fix.
		if (provider.equals(LocationManager.GPS_PROVIDER)) {
			sendStatutValueListener(false);
			setIsGPS_PROVIDER(false);
			currentLocation = null;
		}
	}

	/**
	 * @return void
	 */
	@Override
	public void onProviderEnabled(String provider) {
		// Only the GPS provider marks GPS on.
		if (provider.equals(LocationManager.GPS_PROVIDER)) {
			sendStatutValueListener(true);
			setIsGPS_PROVIDER(true);
		}
	}

	/**
	 * @return void
	 */
	private void sendStatutValueListener(boolean activeDesactive) {
		for (BF_GPSSensorServiceListener item : listeners)
			item.setGPSStatus(activeDesactive);

	}

	public static boolean isIsGPS_PROVIDER() {
		return isGPS_PROVIDER;
	}

	/**
	 * Instance setter for a static field, so it affects every caller of the static helpers.
	 */
	public void setIsGPS_PROVIDER(boolean isGPS_PROVIDER) {
		BF_GPSSensorService.isGPS_PROVIDER = isGPS_PROVIDER;
	}

	/**
	 * @return String
	 */
	public String getGPSStatut(Context context) {

		String strGpsStatut = "";

		if (isIsGPS_PROVIDER()) {
			strGpsStatut += "Fourni par GPS";
		} else if (getSharedSensorService(context).locationManager
				.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {
			strGpsStatut += "Fourni par reseau internet";
		} else {
			strGpsStatut += "Aucun services GPS Activ\u00e9s";
		}

		if (isIsGPS_PROVIDER()) {
			if (currentLocation != null) {
				strGpsStatut += "\nPosition: " + currentLocation.getLatitude()
						+ " / " + currentLocation.getLongitude();

			} else {

				strGpsStatut += "\nRecherche position en cours";
			}

		} else {
			if (getSharedSensorService(context).locationManager
					.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null) {

				strGpsStatut += "\nlat: "
						+ getSharedSensorService(context).locationManager
								.getLastKnownLocation(
										LocationManager.NETWORK_PROVIDER)
								.getLatitude()
						+ " / "
						+ getSharedSensorService(context).locationManager
								.getLastKnownLocation(
										LocationManager.NETWORK_PROVIDER)
								.getLongitude();

			}
		}

		return strGpsStatut;

	}

	/********************************************************************************************************/

	/************************** SensorManager *****************************/

	/********************************************************************************************************/

	float[] acceleromterVector = new float[3];
	/**
	 * Holds the array reference from the latest orientation event.
	 */
	float[] magneticVector = new float[3];
	float[] resultMatrix = new float[9];
	float[] values = new float[3];

	/**
	 * Passes the caller's sensor id and values unchanged to each listener; the SensorEvent
	 * callback below always passes 0 as the id.
	 */
	public void onSensorChanged(int sensor, float[] values) {
		for (BF_GPSSensorServiceListener item : listeners) {
			item.setCompasValues(sensor, values);

		}
	}

	/**
	 * @return void
	 */
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	/**
	 * @return void
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		// If a listener is added or removed during the loop, the ConcurrentModificationException
		// is caught and the remaining listeners miss this event.
		try {

			if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
				magneticVector = event.values;
			}

			for (BF_GPSSensorServiceListener item : listeners) {
				item.setCompasValues(0, event.values);
			}

		} catch (ConcurrentModificationException cme) {

		}
	}

}
