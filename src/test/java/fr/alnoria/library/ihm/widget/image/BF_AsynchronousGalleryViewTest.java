/*
 * Checks BF_AsynchronousGalleryView, which fills a caller's drawable list from names. An entry
 * already set is kept, a name is read from local storage under the given folder, and a URL is
 * downloaded. An image that cannot be obtained hides its view and shows a memory-error toast.
 * Loaded drawables are written into the list on the main thread. A later setImages call on the
 * same gallery lets an earlier download finish into its view. Also checks that BF_GalleryView adds
 * views across calls.
 */
package fr.alnoria.library.ihm.widget.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alnoria.campingcarnews.BancEssai;
import com.alnoria.campingcarnews.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.alnoria.library.ihm.Shared;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;
import fr.alnoria.library.ihm.network.manager.ReadWriteImage;

@RunWith(RobolectricTestRunner.class)
public class BF_AsynchronousGalleryViewTest extends BancEssai {

	@Test
	public void lesImagesViennentDeLAppareilPuisDuServeur() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Shared.initURL(activity);
		BF_InternetEnableService.isOnline(activity);
		// Writes a 30x20 bitmap under the folder "essai", the same folder passed to setImages, so
		// "locale.jpg" is found on the device.
		ReadWriteImage.writeImage("locale.jpg", Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888), "essai");
		BF_AsynchronousGalleryView galerie = new BF_AsynchronousGalleryView(activity);
		activity.setContentView(galerie);

		final List<Thread> fils = new ArrayList<>();
		// This list subclass logs the thread of every set call. Only the two loaded entries, local
		// and downloaded, get written, and both writes come from the main thread.
		final List<Drawable> images = new ArrayList<Drawable>(Arrays.asList(new ColorDrawable(), null, null, null)) {
			@Override
			public Drawable set(int index, Drawable image) {
				fils.add(Thread.currentThread());
				return super.set(index, image);
			}
		};
		// Four entries: a preset drawable, the local file, server image 3, and image 9, which the
		// server does not have.
		galerie.setImages(images, Arrays.asList("deja.jpg", "locale.jpg", Shared.getURL() + "campingcarnews/mdpi/3.png",
				Shared.getURL() + "campingcarnews/mdpi/9.png"), activity, "essai");
		final LinearLayout vues = (LinearLayout) galerie.findViewById(R.id.bf_galleryview_image_layout);
		// Waits for both loaded entries and for the fourth view to be hidden.
		attendre("les images", () -> images.get(1) != null && images.get(2) != null && !vues.getChildAt(3).isShown());

		assertEquals(images.get(0), ((ImageView) vues.getChildAt(0)).getDrawable());
		assertEquals(30, ((ImageView) vues.getChildAt(1)).getDrawable().getIntrinsicWidth());
		ImageView telechargee = (ImageView) vues.getChildAt(2);
		assertEquals(64, telechargee.getDrawable().getIntrinsicWidth());
		// The downloaded image's view is as wide as the image's intrinsic width, 64 pixels.
		assertEquals(telechargee.getDrawable().getIntrinsicWidth(), telechargee.getWidth());
		assertEquals(Arrays.asList(Looper.getMainLooper().getThread(), Looper.getMainLooper().getThread()), fils);
		assertEquals(View.GONE, vues.getChildAt(3).getVisibility());
		assertEquals(app.getString(R.string.errormemoireimages), ShadowToast.getTextOfLatestToast());

		// Starts a download into a new view, then immediately calls again with a preset drawable.
		galerie.setImages(Arrays.asList((Drawable) null), Arrays.asList(Shared.getURL() + "campingcarnews/mdpi/4.png"), activity, "essai");
		final ImageView ancienne = (ImageView) vues.getChildAt(0);
		final List<Drawable> nouvelles = new ArrayList<Drawable>(Arrays.asList(new ColorDrawable()));
		galerie.setImages(nouvelles, Arrays.asList("deja.jpg"), activity, "essai");
		attendre("l'image de l'appel précédent", () -> ancienne.getDrawable() instanceof BitmapDrawable);
		// The second call leaves its preset drawable in place.
		assertTrue(nouvelles.get(0) instanceof ColorDrawable);
	}

	@Test
	public void laGalerieSimpleAjouteSesImages() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BF_GalleryView galerie = new BF_GalleryView(activity);
		// The two calls add up to three views instead of replacing the first two.
		galerie.setImages(Arrays.asList(new ColorDrawable(), new ColorDrawable()), activity);
		galerie.setImages(Arrays.<Drawable>asList(new ColorDrawable()), activity);

		LinearLayout vues = (LinearLayout) galerie.findViewById(R.id.bf_galleryview_image_layout);
		assertEquals(3, vues.getChildCount());
		// The third view has a 10 pixel left margin.
		assertEquals(10, ((LinearLayout.LayoutParams) vues.getChildAt(2).getLayoutParams()).leftMargin);
	}
}
