/*
 * Binds the exit_editingmode_dialog layout, a ConstraintLayout root with a native ad view, yes and
 * no buttons in a LinearLayout, and a text. inflate creates the tree and passes it to bind. bind
 * looks up the five children in order and builds the binding only if every one is found; otherwise
 * it throws naming the first missing ID.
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

import com.ca.postermaker.AdvanceNativeAdView;
import com.poster.maker.flyer.designer.R;

public final class ExitEditingModeDialogBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under ad_view_container2; its type is the AdvanceNativeAdView class from
     * com.ca.postermaker, and a view of another class under that ID fails the cast in bind.
     */
    @NonNull
    public final AdvanceNativeAdView adViewContainer;

    @NonNull
    public final Button btnNo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView textDraftExit;

    public ExitEditingModeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdvanceNativeAdView adViewContainer, @NonNull Button btnNo,
            @NonNull Button btnYes, @NonNull LinearLayout buttonsLayout,
            @NonNull TextView textDraftExit) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.buttonsLayout = buttonsLayout;
        this.textDraftExit = textDraftExit;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitEditingModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitEditingModeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent supplying only layout params; when attachToParent is true
        // the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.exit_editingmode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitEditingModeDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run ad view, btn_no, btn_yes, btns, textDraftExit; id is updated before each
            // so the failure path reports the one that returned null.
            id = R.id.ad_view_container2;
            AdvanceNativeAdView adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.btn_no;
            Button btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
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

            // Casts the root last, so a root that is not a ConstraintLayout passes all child
            // checks and then fails with ClassCastException.
            return new ExitEditingModeDialogBinding((ConstraintLayout) rootView, adViewContainer,
                    btnNo, btnYes, buttonsLayout, textDraftExit);
        }
        // Converts the numeric ID to a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
