/*
 * Binds the exit_editing_dialog layout: a ConstraintLayout root with a native ad view, three
 * buttons, the LinearLayout holding them and a text. Both inflate paths end in bind, which looks
 * up six children by ID in order. It throws a NullPointerException naming the first absent one, so
 * a returned binding always has every field set. The fields are final, so the binding stays tied
 * to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ca.postermaker.CustomAdView.AdvanceNativeAdView;
import com.poster.maker.flyer.designer.R;

public final class ExitEditingDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as the AdvanceNativeAdView from com.ca.postermaker.CustomAdView; if the view under
     * ad_view_container is another class, the assignment in bind fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final AdvanceNativeAdView adViewContainer;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnSaveDrafts;

    @NonNull
    public final Button btnYes;

    /**
     * Parent of the buttons, bound under the ID btns.
     */
    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView textDraftExit;

    public ExitEditingDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdvanceNativeAdView adViewContainer, @NonNull Button btnNo,
            @NonNull Button btnSaveDrafts, @NonNull Button btnYes,
            @NonNull LinearLayout buttonsLayout, @NonNull TextView textDraftExit) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.btnNo = btnNo;
        this.btnSaveDrafts = btnSaveDrafts;
        this.btnYes = btnYes;
        this.buttonsLayout = buttonsLayout;
        this.textDraftExit = textDraftExit;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitEditingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitEditingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; attaching is done after inflating, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.exit_editing_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitEditingDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // If both btn_no and btn_yes are missing, the error names btn_no, since lookups stop
            // at the first failure.
            id = R.id.ad_view_container;
            AdvanceNativeAdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_savedrafts;
            Button btnSaveDrafts = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveDrafts == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.btns;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.textDraftExit;
            TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
            if (textDraftExit == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root cast to ConstraintLayout is
            // the last check.
            return new ExitEditingDialogBinding((ConstraintLayout) rootView, adViewContainer, btnNo,
                    btnSaveDrafts, btnYes, buttonsLayout, textDraftExit);
        }
        // getResourceName gives a name like package:id/btn_savedrafts, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
