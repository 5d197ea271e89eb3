/*
 * Checks push registration. On launch the app obtains a registration id and stores it with the app
 * version in pushService.json. It also registers the device with the test server, sending the
 * account id and the last known position. A later launch reuses the stored id, while a record
 * stored by another app version leads to a fresh registration.
 */
package com.alnoria.campingcarnews.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.alnoria.campingcarnews.BancEssai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.alnoria.library.IO.BF_ReadWriteParameter;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest extends BancEssai {

	/**
	 * Reads the persisted registration record. It is null until the first registration has been
	 * written.
	 */
	private JSONObject enregistre() {
		return BF_ReadWriteParameter.readParam(app, "pushService.json");
	}

	@Test
	public void deuxDemarragesInscriventLAppareilAuServeur() throws Exception {
		Map<String, String> compte = compteEnregistre("push@example.org", "U");
		Location position = new Location(LocationManager.NETWORK_PROVIDER);
		position.setLatitude(47.5);
		position.setLongitude(-2.25);
		// Supplies a network fix so the registration carries coordinates. The server receives them
		// as the strings 47.5 and -2.25.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(position);

		lancer();
		attendre("l'id d'inscription", () -> enregistre() != null);
		String id = enregistre().getString("registration_id");
		assertEquals(1, enregistre().getInt("appVersion"));
		assertEquals(Arrays.asList(id), new ArrayList<>(serveur.inscriptions.keySet()));
		// Clearing the recorded registrations lets the second launch show that it registers again
		// by itself.
		serveur.inscriptions.clear();

		// After the restart the same id is sent again, and the stored record keeps that id.
		redemarrer();
		lancer();
		Map<String, String> inscription = serveur.inscriptions.get(id);
		assertEquals("ANDROID", inscription.get("os"));
		assertEquals(compte.get("id"), inscription.get("u_id"));
		assertEquals("47.5", inscription.get("latitude"));
		assertEquals("-2.25", inscription.get("longitude"));
		assertEquals(id, enregistre().getString("registration_id"));
	}

	@Test
	public void uneAutreVersionDeLAppliSInscritDeNouveau() throws Exception {
		JSONObject ancienne = new JSONObject();
		ancienne.put("registration_id", "ancien");
		// Version 0 differs from the running app's version 1, so the stored id must be replaced.
		ancienne.put("appVersion", 0);
		BF_ReadWriteParameter.writeParam(app, ancienne, "pushService.json");

		lancer();
		attendre("une nouvelle inscription", () -> !enregistre().getString("registration_id").equals("ancien"));
		assertEquals(1, enregistre().getInt("appVersion"));
		// The stale id is never sent to the server.
		assertFalse(serveur.inscriptions.containsKey("ancien"));
	}
}
