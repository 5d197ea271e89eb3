package com.alnoria.campingcarnews;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the launcher activity under Robolectric against the server stand-in. It
 * prints the rows of the screen and saves a picture of it in target/demarrage.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Demarrage extends BancEssai {

	@Test
	public void demarrer() throws Exception {
		InfoListActivity activity = lancer().get();
		final ListView liste = ((infoListFragment) activity.getFragmentManager().findFragmentById(R.id.info_list)).getListView();
		// Waits until the feed has reached the list.
		attendre("le fil", () -> liste.getAdapter().getCount() > 1);
		for (final String logo : new String[] {"1", "2", "3", "4", "5"}) {
			// Logos are cached under campingcar-news/resources as <id>_mdpi, one for each of the
			// five suppliers.
			attendre("le logo " + logo, () -> new File(Environment.getExternalStorageDirectory(), "campingcar-news/resources/" + logo + "_mdpi").exists());
		}
		// rows bound before their logo reached the cache show the app's icon until they are drawn
		// again, as when the list scrolls
		liste.invalidateViews();
		// Runs what the redraw posted, delays included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		System.out.println(activity.getTitle());
		for (int i = 0; i < liste.getChildCount(); i++) {
			View ligne = liste.getChildAt(i);
			TextView date = (TextView) ligne.findViewById(R.id.cell_info_date);
			String texte = ((TextView) ligne.findViewById(R.id.cell_info_nom)).getText().toString();
			// Rows whose date is hidden are printed with "---".
			System.out.println(date.isShown() ? "    " + texte + "  (" + date.getText() + ")" : "--- " + texte);
		}

		View ecran = activity.getWindow().getDecorView();
		// The size comes from the layout that setup() ran.
		Bitmap image = Bitmap.createBitmap(ecran.getWidth(), ecran.getHeight(), Bitmap.Config.ARGB_8888);
		ecran.draw(new Canvas(image));
		// The target directory must exist, relative to the working directory.
		FileOutputStream sortie = new FileOutputStream("target/demarrage.png");
		image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		sortie.close();
		System.out.println("Image de l'écran : target/demarrage.png");
	}
}
