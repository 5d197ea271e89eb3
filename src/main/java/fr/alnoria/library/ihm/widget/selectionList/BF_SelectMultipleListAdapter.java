/*
 * Multiple-choice adapter: a tap toggles the tapped item's selected flag, leaves the other items
 * unchanged, then asks the activity to redraw the list.
 */
package fr.alnoria.library.ihm.widget.selectionList;

import fr.alnoria.library.entity.objectlist.BF_ObjectList;

import java.util.List;

public class BF_SelectMultipleListAdapter extends BF_SelectListAdapter {

	public BF_SelectMultipleListAdapter(BF_SelectListActivity context, List<BF_ObjectList> list) {
		super(context, list);
	}

	public void select(int position) {
		mListP.get(position).setSelected(!mListP.get(position).isSelected());
		
		((BF_SelectListActivity) mContext).refreshListAdapter();
	}
}
