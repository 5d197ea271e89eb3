/*
 * A row of GPS application shortcuts for one location. init rebuilds the action cell: it adds one
 * BF_GPSListViewCell for each application that the BF_ApplicationManager list marks selected,
 * binding it to the coordinates and title. It then appends a cell with no application, whose click
 * opens BF_GPSListSelectionActivity in LIST_ONE mode so the user can change which applications
 * appear.
 */
package fr.alnoria.library.ihm.widget.gps;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.application.BF_ApplicationManager;
import fr.alnoria.library.entity.gps.BF_GPSApplication;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;
import fr.alnoria.library.ihm.widget.selectionList.BF_SelectListActivity;

public class BF_GPSListView extends LinearLayout {

    private LinearLayout layoutItem;
    private LinearLayout imagesLayout;
    private Double mLatitude;
    private Double mLongitude;

    public BF_GPSListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.loadView();
    }

    public BF_GPSListView(Context context) {
        super(context);

        this.loadView();
    }

    private void loadView() {

        LayoutInflater inflater = LayoutInflater.from(this.getContext());

        layoutItem = (LinearLayout) inflater.inflate(R.layout.bf_gpslistview, this, true);

        this.requestLayout();

        // init depends on this lookup, and both constructors run loadView before init can be
        // called.
        imagesLayout = (LinearLayout)this.findViewById(R.id.bf_gpslistview_actioncell);
    }

    public void init(Double latitude, Double longitude, String titre) {

        mLatitude = latitude;
        mLongitude = longitude;

        // Clears the cells of an earlier init so repeated calls do not stack duplicate shortcuts.
        imagesLayout.removeAllViews();
        for (BF_ObjectList app : BF_ApplicationManager.getApplicationManager(this.getContext()).getGPSApplication()) {

            if (app.isSelected()) {

                BF_GPSListViewCell cell = new BF_GPSListViewCell(this.getContext());
                // The cast requires every entry of the GPS application list to be a
                // BF_GPSApplication.
                cell.init((BF_GPSApplication) app, latitude, longitude, titre);
                imagesLayout.addView(cell);
            }
        }

        // init with all nulls leaves this cell with the layout's default icon and title and no
        // listener of its own, so the listener set below is its only action.
        BF_GPSListViewCell ajout = new BF_GPSListViewCell(this.getContext());
        ajout.init(null, null, null, null);
        imagesLayout.addView(ajout);

        ajout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(BF_GPSListView.this.getContext(), BF_GPSListSelectionActivity.class);
                intent.putExtra("mode", BF_SelectListActivity.LIST_ONE);
                BF_GPSListView.this.getContext().startActivity(intent);
            }
        });
    }
}
