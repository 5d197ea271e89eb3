/*
 * One icon-and-title cell for a GPS application, inflated from bf_gpslistviewcell. init fills the
 * icon and name from the application. When both coordinates are given, it also installs the
 * application's own click listener for that location and title. With a null application nothing
 * changes, which leaves the layout defaults in place for callers that use the cell as a plain
 * button.
 */
package fr.alnoria.library.ihm.widget.gps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.gps.BF_GPSApplication;

public class BF_GPSListViewCell extends LinearLayout {

    private LinearLayout mLayoutItem;
    private BF_GPSApplication mApplication;
    private Double mLatitude;
    private Double mLongitude;
    private String mTitre;


    public BF_GPSListViewCell(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.loadView();
    }

    public BF_GPSListViewCell(Context context) {
        super(context);

        this.loadView();
    }

    private void loadView() {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        mLayoutItem = (LinearLayout) inflater.inflate(R.layout.bf_gpslistviewcell, this, true);

        this.requestLayout();
    }

    public void init(BF_GPSApplication application, Double latitude, Double longitude, String titre) {

        // A null application skips every step, so coordinates and title passed with it are not
        // stored either.
        if (application != null) {

            mApplication = application;
            ImageView icone = (ImageView) this.findViewById(R.id.bf_gpslistviewcell_icone);
            TextView titreTV = (TextView) this.findViewById(R.id.bf_gpslistviewcell_titre);

            int imageResource = application.getIcone(this.getContext());
            // getIcone returns 0 when no such drawable exists; the layout's default icon is then
            // kept.
            if (imageResource > 0) {
                Drawable d = this.getResources().getDrawable(imageResource);
                icone.setImageDrawable(d);
            }
            titreTV.setText(application.getName(this.getContext()));

            mLatitude = latitude;
            mLongitude = longitude;
            mTitre = titre;

            // With either coordinate null the cell shows the application but gets no click action;
            // for example, init(app, 48.8, null, t) only sets the icon and name.
            if ((mLatitude != null) && (mLongitude != null)) {

                // The listener is built from this call's values. A later init with a null
                // coordinate keeps the earlier listener.
                this.setOnClickListener(mApplication.getOnClickListener(this.getContext(), mLatitude, mLongitude, mTitre));
            }
        }
    }
}
