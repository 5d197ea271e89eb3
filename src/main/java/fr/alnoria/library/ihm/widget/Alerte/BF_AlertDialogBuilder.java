/*
 * AlertDialog builder that passes the context returned by BF_ActivityStack.getContext, not the
 * caller's context, to the platform builder.
 */
package fr.alnoria.library.ihm.widget.Alerte;

import android.app.AlertDialog;
import android.content.Context;

import fr.alnoria.library.ihm.activity.BF_ActivityStack;

public class BF_AlertDialogBuilder extends AlertDialog.Builder {

    public BF_AlertDialogBuilder(Context context){
        super(BF_ActivityStack.getContext(context));
    }
}
