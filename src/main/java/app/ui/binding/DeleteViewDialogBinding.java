/*
 * Wraps the delete dialog layout in a binding with typed fields: a RelativeLayout root holding yes
 * and no buttons, a LinearLayout called btns and one text view. inflate feeds the inflated root to
 * bind, which resolves the four views by id in order and throws naming the first one that is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class DeleteViewDialogBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView textDraftExit;

  public DeleteViewDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout btns, @NonNull TextView textDraftExit) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.btns = btns;
    this.textDraftExit = textDraftExit;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the view tree without a parent; the caller attaches the returned root, for example as
   * dialog content.
   */
  @NonNull
  public static DeleteViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // always the layout's own root and never the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.deleteview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteViewDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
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

      // The btns container is required too, so a layout that drops it fails here even when both
      // buttons exist.
      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root element is a
      // RelativeLayout.
      return new DeleteViewDialogBinding((RelativeLayout) rootView, btnNo, btnYes, btns,
          textDraftExit);
    }
    // Runs only after a break from the labeled block; id still holds the value from the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
