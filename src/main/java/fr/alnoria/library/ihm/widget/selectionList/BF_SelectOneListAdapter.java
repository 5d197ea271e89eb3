/*
 * Single-choice adapter: a tap clears the flag on the item at mSelected, sets it on the tapped
 * item, then has the activity redraw the list.
 */
package fr.alnoria.library.ihm.widget.selectionList;

import fr.alnoria.library.entity.objectlist.BF_ObjectList;

import java.util.List;

public class BF_SelectOneListAdapter extends BF_SelectListAdapter {

	public BF_SelectOneListAdapter(BF_SelectListActivity context, List<BF_ObjectList> list) {
		super(context, list);
	}

	public void select(int position) {
		mListP.get(mSelected).setSelected(false);
		mSelected = position;
		mListP.get(mSelected).setSelected(true);
		
		((BF_SelectListActivity) mContext).refreshListAdapter();
	}
}
