/*
 * Exercises the location handling of BF_GPSSensorService. Listeners added with addListener receive
 * each fix, getCurrentLocation follows the latest one, and a GPS fix sets the GPS flag. The popup
 * checks run first, and each shows a dialog whose message tells which check failed. Later steps
 * toggle providers to show that the GPS flag survives changes to the network provider alone and
 * drops once GPS is switched off.
 */
package fr.alnoria.library.ihm.network.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.alnoria.campingcarnews.BancEssai;
import com.alnoria.campingcarnews.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BF_GPSSensorServiceTest extends BancEssai {

	/**
	 * Builds a fix stamped with the current elapsed realtime. Longitude is always 1.0, so only the
	 * latitude tells the fixes apart.
	 */
	private static Location fix(String fournisseur, double latitude) {
		Location location = new Location(fournisseur);
		location.setLatitude(latitude);
		location.setLongitude(1.0);
		location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return location;
	}

	@Test
	public void laPositionPrefereLeGPSEtArriveAuxEcouteurs() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final List<Location> recues = new ArrayList<>();
		BF_GPSSensorService.addListener(activity, new BF_GPSSensorServiceListener() {
			public void setLocation(Location location) {
				recues.add(location);
			}

			public void setGPSStatus(boolean activeDesactive) {
			}

			public void setCompasValues(int sensor, float[] values) {
			}
		});
		BF_GPSSensorService.startService(activity);
		// Both popup queries return false and show different messages: GPS_POP_UP for the general
		// check and GPS_POP_UP_FINE_UNABLE for the GPS provider check.
		assertFalse(BF_GPSSensorService.isGPSEnableWithPopUp(activity));
		assertEquals(app.getString(R.string.GPS_POP_UP), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(BF_GPSSensorService.isGPS_PROVIDEREnableWithPopUp(activity));
		assertEquals(app.getString(R.string.GPS_POP_UP_FINE_UNABLE), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 45.0));
		attendre("le fix du réseau", () -> recues.size() == 1);
		// A delta of 0 means the latitude must match exactly.
		assertEquals(45.0, BF_GPSSensorService.getCurrentLocation(activity).getLatitude(), 0);
		// A network fix alone leaves the GPS flag unset.
		assertFalse(BF_GPSSensorService.isGPS_PROVIDEREnable(activity));

		shadowOf(locations).simulateLocation(fix(LocationManager.GPS_PROVIDER, 46.0));
		attendre("le fix du GPS", () -> recues.size() == 2);
		assertTrue(BF_GPSSensorService.isGPS_PROVIDEREnable(activity));
		assertEquals(46.0, BF_GPSSensorService.getCurrentLocation(activity).getLatitude(), 0);

		// Advances the main looper by two seconds before another network fix. Afterwards the flag
		// is still true, so that fix does not clear it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		shadowOf(locations).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 47.0));
		attendre("un autre fix du réseau", () -> recues.size() == 3);
		assertTrue(BF_GPSSensorService.isGPS_PROVIDEREnable(activity));
		// Switching the network provider on and then off leaves the GPS flag as it was.
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(BF_GPSSensorService.isGPS_PROVIDEREnable(activity));
		// Disabling the GPS provider clears the static flag, even with the network provider
		// enabled.
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(BF_GPSSensorService.isIsGPS_PROVIDER());
	}
}
