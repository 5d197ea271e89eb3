/*
 * Base adapter that binds each BF_ObjectList item into a row showing its name, an optional icon
 * and a check mark that is visible only when the item is selected. A tap on a row reads the
 * position stored in the row's tag and passes it to select(), which subclasses implement to change
 * selection flags. mSelected records the last selected index seen while binding, for single-choice
 * use.
 */
package fr.alnoria.library.ihm.widget.selectionList;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import fr.alnoria.library.R;
import fr.alnoria.library.entity.objectlist.BF_ObjectList;

import java.util.List;

public abstract class BF_SelectListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	protected Context mContext;
	protected List<BF_ObjectList> mListP;
	/**
	 * Index of the most recently bound selected item; it stays 0 until such a row is bound.
	 */
	protected int mSelected;

	public BF_SelectListAdapter(BF_SelectListActivity context, List<BF_ObjectList> list) {
		super();
		
        mContext = context;
        mListP = list;
        mInflater = LayoutInflater.from(mContext);
	}

	@Override
    public int getCount() {
        return mListP.size();
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FrameLayout layoutItem;
		
		// Rows are recycled, so every view below is reset on each bind.
		if (convertView == null) {
			layoutItem = (FrameLayout) mInflater.inflate(R.layout.cell_image_accessory, parent, false);
		} else {
			layoutItem = (FrameLayout) convertView;
		}
		
		TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_image_accessory_title);
		tv_Nom.setText(mListP.get(position).getName(mContext));
		
		ImageView image = (ImageView) layoutItem.findViewById(R.id.cell_image_accessory_picture); 
		int imageResource = mListP.get(position).getIcone(mContext);
		// A value of 0 or less means the item has no icon, so the image is cleared.
		if(imageResource>0) {
			Drawable d =  mContext.getResources().getDrawable(imageResource);
			image.setImageDrawable(d);
		} else {
			image.setImageDrawable(null);
		}
		
		ImageButton btn = (ImageButton) layoutItem.findViewById(R.id.cell_image_accessory_accessoryButton);
		btn.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.check));
		if(mListP.get(position).isSelected()) {
			// When several items are selected, this ends up holding whichever of them was bound
			// last.
			mSelected = position;
			btn.setVisibility(View.VISIBLE);
		} else {
			btn.setVisibility(View.GONE);
		}
		
		FrameLayout layout = (FrameLayout) layoutItem.findViewById(R.id.cell_image_accessory_mainLayout);
        // The click handler reads the position back from this tag, which is overwritten on each
        // bind so that a reused row reports its current item.
        layout.setTag(position);
        layout.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Integer position = (Integer)v.getTag();
				select(position);
			}
        });
		return layoutItem;
	}

	public abstract void select(int position);
	
	@Override
    public Object getItem(int position) {
        return mListP.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
	public List<BF_ObjectList> getmListP() {
		return mListP;
	}

	public void setmListP(List<BF_ObjectList> mListP) {
		this.mListP = mListP;
	}

}
