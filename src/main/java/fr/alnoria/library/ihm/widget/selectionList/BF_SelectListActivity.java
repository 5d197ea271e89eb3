/*
 * Abstract screen that shows a subclass-supplied list of BF_ObjectList items and lets the user
 * pick one or several of them. onCreate inflates the layout, reads the mode, builds the single- or
 * multiple-choice adapter over selectList(), and makes the back button finish the activity. The
 * adapters change the items' selection flags themselves and then call refreshListAdapter so the
 * rows redraw with their check marks.
 */
package fr.alnoria.library.ihm.widget.selectionList;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;

import java.util.List;

public abstract class BF_SelectListActivity extends Activity {
    public static int LIST_ONE = 0;
    public static int LIST_MULTIPLE = 1;
    
    protected int mMode;
    protected ListView listView;

    protected BF_SelectListAdapter listAdapter;
	
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.listview_title);
        mMode = getMode();
		listView = (ListView) findViewById(R.id.ListView);
		
        // A missing "mode" key reads as 0, which is LIST_ONE; any other mode allows several
        // items.
        if (mMode == LIST_ONE) {
        	listAdapter = new BF_SelectOneListAdapter(this,selectList());
        }
        else {
        	listAdapter = new BF_SelectMultipleListAdapter(this,selectList());
        }
        
		listView.setAdapter(listAdapter);
		
        ImageButton back = (ImageButton)findViewById(R.id.listview_btn_back);
        
        back.setOnClickListener(new View.OnClickListener(){

        	@Override
			public void onClick(View v) {
				BF_SelectListActivity.this.finish();
			}
        	
        });
    }
    
    protected int getMode() {
		// Subclasses may override this to choose the mode without an intent extra.
		return getIntent().getExtras().getInt("mode");
	}
    
	/**
	 * Called during onCreate; the adapter keeps the returned list and writes selection changes
	 * straight into these objects.
	 */
	protected abstract List<BF_ObjectList> selectList();
    
    public void refreshListAdapter() {
		listAdapter.notifyDataSetChanged();
		listView.invalidate();
		listView.requestLayout();
		listView.forceLayout();
		listView.requestFocus();
		// Sends a synthetic MENU key down event
		dispatchKeyEvent(new KeyEvent(10L,10L,KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_MENU,0,0,12,139));
	}
}
