/*
 * Checks how BF_InternetEnableService combines device connectivity with the app's own connection
 * setting. Observers hear online and offline changes, and the setting's cut survives a restart.
 * Each popup query shows a message naming why it refused: no network, roaming, the app setting
 * turned off, or wifi required.
 */
package fr.alnoria.library.ihm.network.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alnoria.campingcarnews.BancEssai;
import com.alnoria.campingcarnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class BF_InternetEnableServiceTest extends BancEssai {

	/**
	 * Message of the most recent dialog, used to tell which refusal the service chose.
	 */
	private String popUp() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void lesObservateursSuiventLaConnexionQueLeReglageCoupe() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final boolean[] enLigne = {false};
		BF_InternetEnableService.addObserver(activity, (enable, infos) -> enLigne[0] = enable);
		// Observers are told once the device is online, before any setting changes.
		attendre("en ligne", () -> enLigne[0]);

		// After setConnexion(true, true), the observer sees false and getInfosValue reports
		// INFO_OFF.
		BF_InternetEnableService.setConnexion(true, true, activity);
		attendre("hors ligne", () -> !enLigne[0]);
		assertEquals(BF_InternetEnableService.INFO_OFF, BF_InternetEnableService.getInfosValue(activity));
		assertFalse(BF_InternetEnableService.isOnlineWithPopUp(activity));
		assertEquals(app.getString(R.string.internet_off_pop_up), popUp());

		redemarrer();
		// The offline setting is stored, so it still applies after the restart.
		assertTrue(BF_InternetEnableService.isInternetOff(activity));
	}

	@Test
	public void lItineranceNePasseQueSiLeReglageLAccepte() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ConnectivityManager connectivite = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the no-connection case, which shows the INTERNET_POP_UP
		// message.
		shadowOf(connectivite).setActiveNetworkInfo(null);
		assertFalse(BF_InternetEnableService.isOnlineWithPopUp(activity));
		assertEquals(app.getString(R.string.INTERNET_POP_UP), popUp());

		// Under the initial setting, a connected mobile network flagged as roaming is refused with
		// roaming_off_pop_up.
		shadowOf(connectivite).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		connectivite.getActiveNetworkInfo().setRoaming(true);

		assertFalse(BF_InternetEnableService.isOnlineWithPopUp(activity));
		assertEquals(app.getString(R.string.roaming_off_pop_up), popUp());
		// After setConnexion(false, false) the roaming network counts as online. The wifi-only
		// query still refuses it because the network is of mobile type.
		BF_InternetEnableService.setConnexion(false, false, activity);
		assertTrue(BF_InternetEnableService.isOnline(activity));
		assertFalse(BF_InternetEnableService.isOnlineInWifiWithPopUp(activity));
		assertEquals(app.getString(R.string.connexion_wifi_obligatoire), popUp());
	}
}
