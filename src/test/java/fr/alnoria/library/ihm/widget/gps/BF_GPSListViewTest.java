/*
 * Checks BF_GPSListView, the row of navigation-app cells for a position, and
 * BF_GPSListSelectionActivity, where apps are chosen. The choice made on the selection screen
 * shows up in the rebuilt row after a restart. A cell launches its app with a geo intent for the
 * position passed to init. An app the device cannot resolve opens a dialog, which for sygic
 * carries a store link.
 */
package fr.alnoria.library.ihm.widget.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoria.campingcarnews.BancEssai;
import com.alnoria.campingcarnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.alnoria.library.entity.application.BF_ApplicationManager;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;
import fr.alnoria.library.ihm.widget.selectionList.BF_SelectListActivity;

@RunWith(RobolectricTestRunner.class)
public class BF_GPSListViewTest extends BancEssai {

	/**
	 * Activity hosting the view built by cellules. The tests read the intents it starts.
	 */
	private Activity hote;

	/** The row of cells of a BF_GPSListView hosted in a plain activity. */
	private LinearLayout cellules() {
		// Builds a fresh host on each call, so after a restart the cells are rebuilt from the
		// stored choice.
		hote = Robolectric.buildActivity(Activity.class).setup().get();
		BF_GPSListView vue = new BF_GPSListView(hote);
		hote.setContentView(vue);
		vue.init(48.5, 2.25, "Aire de Vannes");
		// With the default choice there are two cells: the first is "Carte" and the second opens
		// the selection screen.
		return (LinearLayout) vue.findViewById(R.id.bf_gpslistview_actioncell);
	}

	private static String titre(View cellule) {
		return ((TextView) cellule.findViewById(R.id.bf_gpslistviewcell_titre)).getText().toString();
	}

	private static View ligne(BF_SelectListActivity choix, int position) {
		ListView liste = (ListView) choix.findViewById(R.id.ListView);
		return liste.getAdapter().getView(position, null, liste);
	}

	@Test
	public void leChoixDUneAutreAppliEstGardeEtMontre() throws Exception {
		LinearLayout cellules = cellules();
		assertEquals(2, cellules.getChildCount());
		assertEquals("Carte", titre(cellules.getChildAt(0)));
		cellules.getChildAt(1).performClick();

		Intent intent = shadowOf(hote).getNextStartedActivity();
		assertEquals(BF_GPSListSelectionActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<BF_GPSListSelectionActivity> choix = Robolectric.buildActivity(BF_GPSListSelectionActivity.class, intent).setup();
		assertEquals(app.getString(R.string.titleFiltre_GPS), ((TextView) choix.get().findViewById(R.id.ListView_Title)).getText().toString());
		// In the default mode, row 0 starts with its accessory shown, marking it as the chosen
		// app.
		assertEquals(View.VISIBLE, ligne(choix.get(), 0).findViewById(R.id.cell_image_accessory_accessoryButton).getVisibility());
		// Clicking row 2 moves the mark to it and hides the mark on row 0, so only one app is
		// marked at a time.
		ligne(choix.get(), 2).performClick();
		assertEquals(View.VISIBLE, ligne(choix.get(), 2).findViewById(R.id.cell_image_accessory_accessoryButton).getVisibility());
		assertEquals(View.GONE, ligne(choix.get(), 0).findViewById(R.id.cell_image_accessory_accessoryButton).getVisibility());
		// The screen is paused and stopped before the restart. The rebuilt row then starts with
		// Google Navigation, the app at row 2.
		choix.pause().stop();

		redemarrer();
		cellules = cellules();
		assertEquals(2, cellules.getChildCount());
		assertEquals("Google Navigation", titre(cellules.getChildAt(0)));
	}

	@Test
	public void leChoixMultipleBasculeChaqueAppli() throws Exception {
		// In LIST_MULTIPLE mode each click toggles one app on its own.
		Intent intent = new Intent(app, BF_GPSListSelectionActivity.class).putExtra("mode", BF_SelectListActivity.LIST_MULTIPLE);
		BF_GPSListSelectionActivity choix = Robolectric.buildActivity(BF_GPSListSelectionActivity.class, intent).setup().get();
		ligne(choix, 1).performClick();
		ligne(choix, 0).performClick();
		ligne(choix, 4).performClick();

		// Row 0 starts selected, so its click turns it off. Rows 1 and 4 start unselected and turn
		// on, and the rest stay off.
		boolean[] attendus = {false, true, false, false, true};
		int i = 0;
		for (BF_ObjectList appli : BF_ApplicationManager.getApplicationManager(app).getGPSApplication()) {
			// The app code is the assertion message, so a failure names the app.
			assertEquals(appli.getCode(), attendus[i++], appli.isSelected());
		}
	}

	@Test
	public void uneCelluleLanceSonAppliALaPosition() throws Exception {
		LinearLayout premiere = cellules();
		// A second view set up at another position leaves the first view's target alone: its cell
		// still opens geo:48.5,2.25.
		new BF_GPSListView(hote).init(47.0, -1.5, "Autre aire");
		premiere.getChildAt(0).performClick();

		Intent intent = shadowOf(hote).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("geo:48.5,2.25?q=48.5,2.25", intent.getDataString());
	}

	@Test
	public void uneAppliAbsenteProposeSonLienDeTelechargement() throws Exception {
		for (BF_ObjectList appli : BF_ApplicationManager.getApplicationManager(app).getGPSApplication()) {
			// Only igo and sygic are selected; cell 0 is igo and cell 1 is sygic, as the checks
			// below show.
			appli.setSelected(appli.getCode().equals("igo") || appli.getCode().equals("sygic"));
		}
		LinearLayout cellules = cellules();
		// With checkActivities(true), Robolectric treats unresolvable intents as missing, so both
		// apps appear absent.
		shadowOf(app).checkActivities(true);

		cellules.getChildAt(0).performClick();
		// For igo, the dialog only says the app does not seem to be present.
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(app.getString(R.string.igo) + " ne semble pas présente"));

		cellules.getChildAt(1).performClick();
		AlertDialog telechargement = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(telechargement).getMessage().toString().contains("sygic"));
		// Resolution checks are switched off again so the market intent can start when the
		// positive button is pressed. The dialog is no longer showing afterwards.
		shadowOf(app).checkActivities(false);
		telechargement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=com.sygic.aura", shadowOf(hote).getNextStartedActivity().getDataString());
		assertFalse(telechargement.isShowing());
	}
}
