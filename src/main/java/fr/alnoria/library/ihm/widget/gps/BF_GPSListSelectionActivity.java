/*
 * Selection screen listing the GPS applications held by BF_ApplicationManager, built on
 * BF_SelectListActivity. onCreate sets the list title to the GPS filter string, selectList
 * supplies the entries, and onStop asks the manager to write its parameters once the screen leaves
 * view.
 */
package fr.alnoria.library.ihm.widget.gps;

import android.os.Bundle;
import android.widget.TextView;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.application.BF_ApplicationManager;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;
import fr.alnoria.library.ihm.widget.selectionList.BF_SelectListActivity;

import java.util.List;

public class BF_GPSListSelectionActivity extends BF_SelectListActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TextView titre = (TextView) findViewById(R.id.ListView_Title);
        titre.setText(this.getResources().getString(R.string.titleFiltre_GPS));
    }

    @Override
    protected List<BF_ObjectList> selectList() {

        return BF_ApplicationManager.getApplicationManager(this).getGPSApplication();
    }

    @Override
    protected void onStop() {

        super.onStop();

        // Runs after super.onStop, so the manager writes the selection state as the list left it.
        BF_ApplicationManager.getApplicationManager(this).writeParam(this);
    }
}
