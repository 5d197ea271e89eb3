/*
 * Base gallery view inflated from bf_galleryview, exposing its image and indicator layouts to
 * subclasses. setImages appends one ImageView per drawable with a 10-pixel left margin and does
 * not clear earlier views, so repeated calls accumulate images.
 */
package fr.alnoria.library.ihm.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import fr.alnoria.library.R;

import java.util.ArrayList;
import java.util.List;

public class BF_GalleryView extends FrameLayout {

    private FrameLayout layoutItem;
    protected LinearLayout imagesLayout;
    protected LinearLayout indicatorLayout;
    private List<Drawable> images = null;

    public BF_GalleryView(Context context) {
        super(context);

        this.loadView();
    }

    public BF_GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.loadView();
    }

    /**
     * The constructors call loadView, and BF_AsynchronousGalleryView overrides it, so an override
     * runs before that subclass's field initializers. It must call super so that imagesLayout is
     * set.
     */
    public void loadView() {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        layoutItem = (FrameLayout) inflater.inflate(R.layout.bf_galleryview, this, true);

        this.requestLayout();

        images = new ArrayList<Drawable>();
        imagesLayout = (LinearLayout)this.findViewById(R.id.bf_galleryview_image_layout);
        indicatorLayout = (LinearLayout)this.findViewById(R.id.bf_galleryview_indicator_layout);
    }

    public void setImages(List<Drawable> drawables, Context context) {

        for (Drawable d:drawables) {

            ImageView image = new ImageView(this.getContext());
            image.setAdjustViewBounds(true);
            image.setImageDrawable(d);
            imagesLayout.addView(image);
            ((LinearLayout.LayoutParams)image.getLayoutParams()).leftMargin = 10;
        }

        this.requestLayout();
    }
}
