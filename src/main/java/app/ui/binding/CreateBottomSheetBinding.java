/*
 * Binds the create_bottom_sheet_layout layout to typed fields: a TextView under
 * addTextBottomDialogTitle, a LinearLayout and a RelativeLayout under two ad ratio ids, two
 * ImageViews and a RecyclerView under renlaRia ids, and one more ImageView under crossAdRatios.
 * inflate builds the layout, attaches it if asked, and always passes it to bind. bind looks the
 * seven ids up in a fixed order and throws NullPointerException naming the first one that is
 * absent. The root ConstraintLayout is stored twice, as root and as contentLayout, so both fields
 * point to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class CreateBottomSheetBinding {
    public final ConstraintLayout root;

    public final TextView addTextDialogTitle;

    public final LinearLayout adMainLayoutRatio;

    public final RelativeLayout adsLayoutRatio;

    public final ConstraintLayout contentLayout;

    public final ImageView renlaRiaCross;

    public final ImageView renlaRiaDone;

    public final RecyclerView renlaRiaRecycler;

    public final ImageView crossAdRatios;

    /**
     * root and contentLayout are separate parameters, but bind passes the same view to both. A
     * direct caller could pass two different views.
     */
    public CreateBottomSheetBinding(ConstraintLayout root,
            TextView addTextDialogTitle, LinearLayout adMainLayoutRatio,
            RelativeLayout adsLayoutRatio, ConstraintLayout contentLayout,
            ImageView renlaRiaCross, ImageView renlaRiaDone,
            RecyclerView renlaRiaRecycler, ImageView crossAdRatios) {
        this.root = root;
        this.addTextDialogTitle = addTextDialogTitle;
        this.adMainLayoutRatio = adMainLayoutRatio;
        this.adsLayoutRatio = adsLayoutRatio;
        this.contentLayout = contentLayout;
        this.renlaRiaCross = renlaRiaCross;
        this.renlaRiaDone = renlaRiaDone;
        this.renlaRiaRecycler = renlaRiaRecycler;
        this.crossAdRatios = crossAdRatios;
    }

    /**
     * When built by bind, returns the same object as contentLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. With no parent the inflater has nothing to build layout
     * params from, so the root's layout_ attributes in the XML are not applied at inflation.
     */
    public static CreateBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CreateBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.create_bottom_sheet_layout, parent, false);
        // attachToParent true needs a non-null parent. The single-argument overload always passes
        // false, so it never calls addView with null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CreateBottomSheetBinding bind(View rootView) {
        int id = R.id.addTextBottomDialogTitle;
        TextView addTextDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (addTextDialogTitle != null) {
            // The ids admainLayoutRatio and adsLayoutrat are spelled differently from the fields
            // adMainLayoutRatio and adsLayoutRatio. When editing the XML, match on the id, not the
            // field.
            id = R.id.admainLayoutRatio;
            LinearLayout adMainLayoutRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (adMainLayoutRatio != null) {
                id = R.id.adsLayoutrat;
                RelativeLayout adsLayoutRatio = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (adsLayoutRatio != null) {
                    // The root cast happens mid-chain. A root that is not a ConstraintLayout
                    // throws ClassCastException here, before renlaRiaCross and the later views
                    // are checked.
                    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                    id = R.id.renlaRiaCross;
                    ImageView renlaRiaCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (renlaRiaCross != null) {
                        id = R.id.renlaRiaDone;
                        ImageView renlaRiaDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (renlaRiaDone != null) {
                            id = R.id.renlaRiaRecycler;
                            RecyclerView renlaRiaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (renlaRiaRecycler != null) {
                                id = R.id.crossAdRatios;
                                ImageView crossAdRatios = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (crossAdRatios != null) {
                                    // The same cast root goes in as both the root and the
                                    // contentLayout argument.
                                    return new CreateBottomSheetBinding(contentLayout,
                                            addTextDialogTitle, adMainLayoutRatio, adsLayoutRatio,
                                            contentLayout, renlaRiaCross, renlaRiaDone,
                                            renlaRiaRecycler, crossAdRatios);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id assigned before the failed lookup. For example, if renlaRiaDone is
        // null, id is R.id.renlaRiaDone, and renlaRiaRecycler and crossAdRatios are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
