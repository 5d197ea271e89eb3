/*
 * A gallery whose images come either from a cached drawable list or from background downloads.
 * setImages adds one ImageView per URL. Where the cached list holds a drawable at that index it is
 * shown at once; otherwise a thread running BF_AsynchronousImage fetches it, with the index as the
 * code. receiveDrawable is the download callback: it stores a matching drawable back into the
 * list, shows an error toast on failure when the device is online, then pushes the view to
 * refresh.
 */
package fr.alnoria.library.ihm.widget.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import fr.alnoria.library.R;
import fr.alnoria.library.ihm.network.manager.BF_AsynchronousImage;
import fr.alnoria.library.ihm.network.manager.BF_AsynchronousImageDelegate;
import fr.alnoria.library.ihm.network.manager.BF_InternetEnableService;

import java.util.List;

public class BF_AsynchronousGalleryView extends BF_GalleryView implements BF_AsynchronousImageDelegate {

    private List<Drawable> mListImages;
    private Activity mContext;

    public BF_AsynchronousGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BF_AsynchronousGalleryView(Context context) {
        super(context);
    }

    @Override
    public void loadView() {

        super.loadView();
    }

    /**
     * drawables needs at least urls.size() entries, index i pairing with urls.get(i). The field
     * keeps the caller's list itself, so receiveDrawable writes downloaded images into that same
     * list.
     */
    public void setImages(final List<Drawable> drawables, final List<String> urls, final Activity context, String app) {

        mListImages = drawables;
        imagesLayout.removeAllViews();
        mContext = context;

        for (int i = 0; i < urls.size(); i++) {

            ImageView image = new ImageView(this.getContext());
            image.setAdjustViewBounds(true);
            // The cast below works only after addView, which gives the image LinearLayout
            // parameters.
            imagesLayout.addView(image);
            ((LinearLayout.LayoutParams)image.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;

            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);

            if (mListImages.get(i) != null) {

                image.setImageDrawable(mListImages.get(i));

            } else {

                // Index i is passed as the code so that receiveDrawable can find this image as
                // child i of imagesLayout. This holds because removeAllViews emptied the layout
                // and one view is added for each index.
                Thread th = new Thread(new BF_AsynchronousImage(context, urls.get(i), image, this, i, app));
                th.start();
            }
        }

        this.requestLayout();
    }

    @Override
    public void receiveDrawable(Drawable drawable, int code) {

        if (drawable != null) {

            // Only the cached list is updated; BF_AsynchronousImage has filled the ImageView. A
            // download of an earlier setImages call filled a view no longer shown, and is dropped.
            if (imagesLayout.getChildAt(code) instanceof ImageView && ((ImageView) imagesLayout.getChildAt(code)).getDrawable() == drawable) {
                mListImages.set(code, drawable);
            }
        } else {

            // A null drawable while offline raises no message; the toast is only for failures with
            // a connection.
            if (BF_InternetEnableService.isOnline(mContext)) {

                // runOnUiThread posts the toast to the UI thread whichever thread delivers this
                // callback.
                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {


                        Toast.makeText(mContext, R.string.errormemoireimages, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }

        // Each ImageView uses adjustViewBounds, so a new drawable can change its size;
        // invalidating and re-laying out lets the gallery measure it.
        this.invalidate();
        this.requestLayout();
        this.forceLayout();

        this.requestFocus();

        // Synthetic menu key press to force the view to refresh
        KeyEvent keyEvent = new KeyEvent(10L, 10L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU, 0, 0, 12, 139);
        this.dispatchKeyEvent(keyEvent);
    }
}
