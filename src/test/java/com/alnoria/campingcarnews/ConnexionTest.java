/*
 * Runs the account flows end to end through the home screen's menu and the connection dialog,
 * against the test server that BancEssai starts. Dialogs are reached through Robolectric shadows:
 * the menu click, then the item in the choice list, then the latest dialog. Server answers arrive
 * on the app's own threads, so each check waits with attendre, which idles the main looper until
 * the state changes. One test creates an account, restarts the process to check the saved login,
 * then logs out and back in. Another checks that local and server refusals keep the dialog open.
 * The last checks an administrator's rights.
 */
package com.alnoria.campingcarnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alnoria.campingcarnews.abonnements.AbonnementsService;
import com.alnoria.campingcarnews.connexion.ConnexionManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnexionTest extends BancEssai {

	/** The account item of the menu, then the choice: 0 creates an account, 1 logs in. */
	private static Dialog dialogue(InfoListActivity accueil, int choix) {
		// When logged out, the account item opens the choice list. getLatestAlertDialog returns
		// that list, and getLatestDialog after the item click returns the form it opened.
		shadowOf(accueil).clickMenuItem(R.id.action_compte);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choix);
		return ShadowDialog.getLatestDialog();
	}

	private static void saisir(Dialog dialogue, int id, String texte) {
		((TextView) dialogue.findViewById(id)).setText(texte);
	}

	private static String erreur(Dialog dialogue) {
		return ((TextView) dialogue.findViewById(R.id.connexion_dialog_error_pseudo)).getText().toString();
	}

	@Test
	public void creerUnCompteSeDeconnecterEtSeReconnecter() throws Exception {
		final InfoListActivity premier = lancer().get();
		Dialog creation = dialogue(premier, 0);
		saisir(creation, R.id.connexion_dialog_btn_mail, "nouveau@example.org");
		saisir(creation, R.id.connexion_dialog_btn_pseudo, "nouveau");
		saisir(creation, R.id.connexion_dialog_btn_password, "s3cret");
		saisir(creation, R.id.connexion_dialog_btn_password_confirm, "s3cret");
		creation.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		// The creation request runs on another thread; attendre idles the main looper until the
		// answer has been delivered.
		attendre("le compte", () -> ConnexionManager.isConnected(premier));
		assertFalse(creation.isShowing());
		assertEquals("nouveau", serveur.utilisateurs.get(0).get("pseudo"));

		// The restart drops the singletons in memory but keeps connexion.json, so the mail and
		// uuid checked next can only come from the saved file.
		redemarrer();
		final InfoListActivity accueil = lancer().get();
		assertEquals("nouveau@example.org", ConnexionManager.getMail(accueil));
		assertEquals(serveur.utilisateurs.get(0).get("uuid"), ConnexionManager.getUUID(accueil));

		// A followed supplier is added so that the logout below can be seen to empty the list.
		AbonnementsService.addAbonnements("1");
		shadowOf(accueil).clickMenuItem(R.id.action_compte);
		AlertDialog compte = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(compte).getMessage().toString();
		assertTrue(message.contains("nouveau@example.org"));
		assertTrue(message.contains(app.getString(R.string.statut_utilisateur_value)));
		compte.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs whatever the logout posted to the main thread before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ConnexionManager.isConnected(accueil));
		assertFalse(AbonnementsService.isAbonnement("1"));

		Dialog connexion = dialogue(accueil, 1);
		// Login mode hides the pseudo field, so only mail and password are filled.
		assertEquals(View.GONE, connexion.findViewById(R.id.connexion_dialog_btn_pseudo).getVisibility());
		saisir(connexion, R.id.connexion_dialog_btn_mail, "nouveau@example.org");
		saisir(connexion, R.id.connexion_dialog_btn_password, "s3cret");
		connexion.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		attendre("la connexion", () -> ConnexionManager.isConnected(accueil));
		assertEquals(serveur.utilisateurs.get(0).get("id"), ConnexionManager.getID(accueil));
	}

	@Test
	public void lesRefusGardentLeDialogue() throws Exception {
		// The account exists on the server, but deleting connexion.json starts the app logged out.
		compteEnregistre("pris@example.org", "U");
		app.deleteFile("connexion.json");
		final InfoListActivity accueil = lancer().get();

		final Dialog connexion = dialogue(accueil, 1);
		saisir(connexion, R.id.connexion_dialog_btn_mail, "pris@example.org");
		// An empty password fails locally, before any request, so the error is checked at once
		// with no waiting.
		connexion.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		assertEquals(app.getString(R.string.error_pwd_empty), erreur(connexion));
		saisir(connexion, R.id.connexion_dialog_btn_password, "faux");
		connexion.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		// A wrong password comes back as the server's erreur name, which the dialog shows as its
		// string resource.
		attendre("le refus du mot de passe", () -> app.getString(R.string.error_pwd_error).equals(erreur(connexion)));
		assertTrue(connexion.isShowing());
		assertFalse(ConnexionManager.isConnected(accueil));
		connexion.findViewById(R.id.connexion_dialog_btn_abort).performClick();
		assertFalse(connexion.isShowing());

		final Dialog creation = dialogue(accueil, 0);
		saisir(creation, R.id.connexion_dialog_btn_mail, "pris@example.org");
		saisir(creation, R.id.connexion_dialog_btn_pseudo, "autre");
		saisir(creation, R.id.connexion_dialog_btn_password, "un");
		saisir(creation, R.id.connexion_dialog_btn_password_confirm, "deux");
		creation.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		// The mismatch between un and deux is caught locally, before the server ever checks the
		// mail.
		assertEquals(app.getString(R.string.error_pwd_correspondance), erreur(creation));
		saisir(creation, R.id.connexion_dialog_btn_password_confirm, "un");
		creation.findViewById(R.id.connexion_dialog_btn_valid).performClick();
		attendre("le refus du mail pris", () -> app.getString(R.string.error_mail_error).equals(erreur(creation)));
		// The refused creation leaves the server with only the account made at the start.
		assertEquals(1, serveur.utilisateurs.size());
	}

	@Test
	public void lAdministrateurADesDroitsSurTousLesComptes() throws Exception {
		// Status A is stored as an administrator, and the login is read from connexion.json at
		// launch.
		Map<String, String> compte = compteEnregistre("admin@example.org", "A");
		InfoListActivity accueil = lancer().get();
		assertTrue(ConnexionManager.isAdmin(accueil));
		// An administrator matches any uuid, even one that belongs to no account.
		assertTrue(ConnexionManager.isUUID("un-autre", accueil));
		assertTrue(ConnexionManager.isUUID(compte.get("uuid"), accueil));

		shadowOf(accueil).clickMenuItem(R.id.action_compte);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.contains(app.getString(R.string.statut_administrateur_description)));
		// After logout, both the admin flag and the match on the user's own uuid are gone.
		ConnexionManager.deconnexion(accueil);
		assertFalse(ConnexionManager.isAdmin(accueil));
		assertFalse(ConnexionManager.isUUID(compte.get("uuid"), accueil));
	}
}
