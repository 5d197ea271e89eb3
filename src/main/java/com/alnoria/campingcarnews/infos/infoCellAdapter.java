/*
 * Turns the info list into cell_info rows for infoListFragment. InfosDate entries become grey
 * separator rows that show their date. Every other entry is cast to Info and shows its title, its
 * date and the logo of the supplier found through FournisseursService. Clicking an Info row passes
 * the row position to fragment.callBackCall. getCount sets isList, and an empty list gives one row
 * with the activity title. Info rows take their entry from InfosService.ITEMS, while the count and
 * the separator text use mListP.
 */
package com.alnoria.campingcarnews.infos;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnoria.campingcarnews.R;
import com.alnoria.campingcarnews.fournisseurs.Fournisseur;
import com.alnoria.campingcarnews.fournisseurs.FournisseursService;
import com.alnoria.campingcarnews.infoListFragment;

import java.util.List;

public class infoCellAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	protected Activity mContext;
	protected infoListFragment fragment;
	protected List<InfoPattern> mListP;
	private boolean isList = false;

	public infoCellAdapter(infoListFragment fragment, Activity context, List<InfoPattern> list) {
		this.mContext = context;
		this.fragment = fragment;
		this.mListP = list;

		mInflater = LayoutInflater.from(mContext);
	}

	public int getCount() {
		// An empty list still reports one row, so the title row appears.
		int resultat = 1;
		if (mListP.size() == 0) {
			isList = false;
		} else {
			isList = true;
			resultat = mListP.size();
		}		
		return resultat;
	}

	public Object getItem(int position) {
		return mListP.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		// A position beyond either list falls back to the title row instead of ending with an
		// exception.
		try {
			if (isList) {
				v = loadView(position, convertView, parent);
			} else {
				v = loadHelpView(position, convertView, parent);
			}
		} catch (IndexOutOfBoundsException i) {
			v = loadHelpView(position, convertView, parent);
		}

		return v;
	}

	private View loadView(final int position, View convertView, ViewGroup parent) {
		View view = null;

		InfoPattern p = InfosService.ITEMS.get(position);
		// Anything that is not an InfosDate is cast to Info below.
		if (p instanceof InfosDate) {
			view = loadSeparatorView(position, convertView, parent);
		} else {
			final Info info = (Info) p;
			LinearLayout layoutItem;

			// (1) : Réutilisation des layouts
			if (convertView == null) {
				// Chargement du layout
				layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_info, parent, false);
				view = layoutItem;
			} else {
				layoutItem = (LinearLayout) convertView;
				view = layoutItem;
			}
			// These views are shown again because a recycled separator or title row hid them.
			layoutItem.findViewById(R.id.cell_info_date).setVisibility(View.VISIBLE);
			layoutItem.findViewById(R.id.cell_info_logo).setVisibility(View.VISIBLE);

			// On récupère le TextView qui contient le titre de l'info
			TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_info_nom);
			tv_Nom.setText(info.getTitle());

			((TextView) layoutItem.findViewById(R.id.cell_info_date)).setText(info.getDate(mContext));

			Fournisseur f = FournisseursService.getSharedFournisseursService(mContext).getFournisseurById(info.getId_fournisseur());
			// A supplier not found shows the app icon, as a new row does.
			try {
				((ImageView) layoutItem.findViewById(R.id.cell_info_logo)).setImageDrawable(f.getImage(mContext));
			} catch (NullPointerException n) {
				((ImageView) layoutItem.findViewById(R.id.cell_info_logo)).setImageResource(R.drawable.ic_launcher);
			}

			LinearLayout mainLayout = (LinearLayout) layoutItem.findViewById(R.id.cell_info_mainLayout);
			mainLayout.setBackgroundColor(Color.WHITE);
			// onClick hands this tag to the fragment, so a recycled row reports its current
			// position, not the one it was first built for.
			mainLayout.setTag(position);
			mainLayout.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Integer t = (Integer) v.getTag();

					fragment.callBackCall(t);
				}
			});
		}
		return view;
	}

	/**
	 * The row title is the group's date in device format, or an empty string for the undated
	 * group. The date, logo and accessory button are hidden.
	 */
	private View loadSeparatorView(int position, View convertView,ViewGroup parent) {
		LinearLayout layoutItem;

		// (1) : Réutilisation des layouts
		if (convertView == null) {
			// Chargement du layout
			layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_info, parent, false);
		} else {
			layoutItem = (LinearLayout) convertView;
		}

		
		// On récupère le TextView qui affiche la date du groupe
		TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_info_nom);
		tv_Nom.setText(mListP.get(position).getDate(mContext));
		layoutItem.findViewById(R.id.cell_info_date).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_info_logo).setVisibility(View.GONE);
		ImageButton btn = (ImageButton) layoutItem.findViewById(R.id.cell_info_accessoryButton);
		btn.setVisibility(View.GONE);
		
		LinearLayout mainLayout = (LinearLayout) layoutItem.findViewById(R.id.cell_info_mainLayout);
		// The light grey background tells separators apart from the white info rows.
		mainLayout.setBackgroundColor(Color.LTGRAY);
		// A recycled info row must not open its info any more.
		mainLayout.setOnClickListener(null);
		
		return layoutItem;
	}

	/**
	 * Shows the activity title and hides the date, the logo and the accessory button.
	 */
	private View loadHelpView(int position, View convertView, ViewGroup parent) {
		LinearLayout layoutItem;

		// (1) : Réutilisation des layouts
		if (convertView == null) {
			// Chargement du layout
			layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_info, parent, false);
		} else {
			layoutItem = (LinearLayout) convertView;
		}

		// On récupère le TextView qui affiche le titre de l'activité
		TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_info_nom);
		tv_Nom.setText(mContext.getTitle());
		layoutItem.findViewById(R.id.cell_info_date).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_info_logo).setVisibility(View.GONE);
		ImageButton btn = (ImageButton) layoutItem.findViewById(R.id.cell_info_accessoryButton);
		btn.setVisibility(View.GONE);
		
		return layoutItem;
	}

	public List<InfoPattern> getmListP() {
		return mListP;
	}

	/**
	 * Replaces the list without notifying the list view. notifyDataSetChanged is needed so that
	 * getCount, and with it isList, is worked out again.
	 */
	public void setmListP(List<InfoPattern> mListP) {
		this.mListP = mListP;
	}

}
