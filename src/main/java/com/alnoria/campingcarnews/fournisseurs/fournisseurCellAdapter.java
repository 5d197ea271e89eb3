/*
 * Turns a list of FournisseurPattern entries into rows that all use the cell_fournisseur layout.
 * Fournisseur entries become supplier rows with a name, a language flag, a logo and a follow
 * checkbox linked to AbonnementsService. Any other entry becomes a grey category separator. An
 * empty list gives one row that shows the activity title. getCount sets isList, and getView reads
 * it to choose the row kind, so getView depends on getCount having run since the list last
 * changed. A recycled view can come from any of the three row kinds, so each loader sets the
 * visibility of the flag, checkbox and logo again.
 */
package com.alnoria.campingcarnews.fournisseurs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnoria.campingcarnews.R;
import com.alnoria.campingcarnews.abonnements.AbonnementsService;
import com.alnoria.campingcarnews.connexion.ConnexionManager;

import fr.alnoria.library.langue.BF_Langue;
import fr.alnoria.library.tools.Tools;

import java.util.List;

public class fournisseurCellAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	protected FournisseursListActivity mContext;
	protected List<FournisseurPattern> mListP;
	/**
	 * Written only by getCount. It is true when the list has entries and false when the single
	 * title row stands in for an empty list.
	 */
	private boolean isList = false;

	public fournisseurCellAdapter(FournisseursListActivity context, List<FournisseurPattern> list) {
		this.mContext = context;
		this.mListP = list;

		mInflater = LayoutInflater.from(mContext);
	}

	public int getCount() {
		// An empty list still reports one row so that the title row appears. For example, size 0
		// gives 1 and size 5 gives 5.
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
		if (isList) {
			v = loadView(position, convertView, parent);
		} else {
			v = loadHelpView(position, convertView, parent);
		}
		return v;
	}

	private View loadView(final int position, View convertView, ViewGroup parent) {
		View view = null;

		FournisseurPattern p = mListP.get(position);
		// Any entry that is not a Fournisseur is drawn as a category separator.
		if (!(p instanceof Fournisseur)) {
			view = loadSeparatorView(position, convertView, parent);
		} else {
			Fournisseur fournisseur = (Fournisseur) p;
			LinearLayout layoutItem;

			// (1) : Réutilisation des layouts
			if (convertView == null) {
				// Chargement du layout
				layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_fournisseur, parent, false);
				view = layoutItem;
			} else {
				layoutItem = (LinearLayout) convertView;
				view = layoutItem;
			}
			// These views are shown again because a recycled separator or title row hid them.
			layoutItem.findViewById(R.id.cell_fournisseur_drapeau).setVisibility(View.VISIBLE);
			layoutItem.findViewById(R.id.cell_fournisseur_follow).setVisibility(View.VISIBLE);
			layoutItem.findViewById(R.id.cell_fournisseur_logo).setVisibility(View.VISIBLE);

			// On récupère le TextView qui contient le nom du fournisseur
			TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_fournisseur_nom);
			tv_Nom.setText(fournisseur.getNom());

			((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setOnCheckedChangeListener(null);
			((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setChecked(AbonnementsService.isAbonnement(fournisseur.getIdentifier()));
			((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setTag(fournisseur.getIdentifier());
			((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				
				// This runs only for user toggles, because the listener is removed before the
				// stored subscription state is applied to a recycled checkbox. The supplier
				// identifier comes from the checkbox tag.
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					// When offline, the subscriptions are left unchanged and only
					// ConnexionManager.getUUID is called, with a null second argument.
					if(ConnexionManager.isConnected(mContext)){
						if(isChecked){
							AbonnementsService.addAbonnements((String) buttonView.getTag());
							buttonView.setText(mContext.getResources().getString(R.string.abonne));
						} else {
							AbonnementsService.removeAbonnements((String) buttonView.getTag());
							buttonView.setText("Suivre");
						}
					} else {
						ConnexionManager.getUUID(mContext, null);
					}
				}
			});
			// The label follows the stored subscription state, the same state used for the checked
			// value above.
			if(AbonnementsService.isAbonnement(fournisseur.getIdentifier())){
				((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setText(mContext.getResources().getString(R.string.abonne));
			} else {
				((CheckBox) layoutItem.findViewById(R.id.cell_fournisseur_follow)).setText("Suivre");
			}
			((ImageView) layoutItem.findViewById(R.id.cell_fournisseur_drapeau)).setImageDrawable(BF_Langue.getImageByLangue(mContext, fournisseur.getLangue()));
			((ImageView) layoutItem.findViewById(R.id.cell_fournisseur_logo)).setImageDrawable(fournisseur.getImage(mContext));
			

			// The white background undoes the light grey a recycled separator row may carry.
			LinearLayout mainLayout = (LinearLayout) layoutItem.findViewById(R.id.cell_fournisseur_mainLayout);
			mainLayout.setBackgroundColor(Color.WHITE);
			mainLayout.setTag(position);
			mainLayout.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
				}
			});
		}
		return view;
	}

	/**
	 * The row title is the string resource named by the entry's categorie, looked up through
	 * Tools.getStringResourceByName. The supplier-only views are hidden on a light grey
	 * background.
	 */
	private View loadSeparatorView(int position, View convertView, ViewGroup parent) {
		LinearLayout layoutItem;

		// (1) : Réutilisation des layouts
		if (convertView == null) {
			// Chargement du layout
			layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_fournisseur, parent, false);
		} else {
			layoutItem = (LinearLayout) convertView;
		}

		// On récupère le TextView qui contient le nom de la catégorie
		TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_fournisseur_nom);
		tv_Nom.setText(Tools.getStringResourceByName(mListP.get(position).categorie, mContext));
		layoutItem.findViewById(R.id.cell_fournisseur_drapeau).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_fournisseur_follow).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_fournisseur_logo).setVisibility(View.GONE);

		LinearLayout mainLayout = (LinearLayout) layoutItem.findViewById(R.id.cell_fournisseur_mainLayout);
		mainLayout.setBackgroundColor(Color.LTGRAY);

		return layoutItem;
	}

	/**
	 * Shows the activity title and hides the flag, checkbox and logo. The background is left as
	 * the inflated or recycled row already had it.
	 */
	private View loadHelpView(int position, View convertView, ViewGroup parent) {
		LinearLayout layoutItem;

		// (1) : Réutilisation des layouts
		if (convertView == null) {
			// Chargement du layout
			layoutItem = (LinearLayout) mInflater.inflate(R.layout.cell_fournisseur, parent, false);
		} else {
			layoutItem = (LinearLayout) convertView;
		}

		// On récupère le TextView qui affiche le titre de l'activité
		TextView tv_Nom = (TextView) layoutItem.findViewById(R.id.cell_fournisseur_nom);
		tv_Nom.setText(mContext.getTitle());

		layoutItem.findViewById(R.id.cell_fournisseur_drapeau).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_fournisseur_follow).setVisibility(View.GONE);
		layoutItem.findViewById(R.id.cell_fournisseur_logo).setVisibility(View.GONE);

		return layoutItem;
	}


	public List<FournisseurPattern> getmListP() {
		return mListP;
	}

	/**
	 * Replaces the list without notifying the list view. notifyDataSetChanged is needed so that
	 * getCount, and with it isList, is worked out again.
	 */
	public void setmListP(List<FournisseurPattern> mListP) {
		this.mListP = mListP;
	}

}
