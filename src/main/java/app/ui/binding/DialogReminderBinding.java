/*
 * Gives typed access to the reminder dialog layout: a LinearLayout called btns, a cancel button
 * and two text views under a RelativeLayout root. Either inflate overload builds the tree and
 * passes its root to bind. bind checks that each view exists before the binding is built, so no
 * field is left null on that path.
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

public final class DialogReminderBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final Button cancelBtnReminder;

  @NonNull
  public final TextView textDraftExit;

  @NonNull
  public final TextView textDraftExitMain;

  public DialogReminderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btns,
      @NonNull Button cancelBtnReminder, @NonNull TextView textDraftExit,
      @NonNull TextView textDraftExitMain) {
    this.rootView = rootView;
    this.btns = btns;
    this.cancelBtnReminder = cancelBtnReminder;
    this.textDraftExit = textDraftExit;
    this.textDraftExitMain = textDraftExitMain;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment; the caller places the
   * returned root.
   */
  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below so that the inflater returns the layout's root, not the parent;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // btns is looked up first, so its absence is what gets reported even if other views are
      // missing as well.
      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancelBtnReminder;
      Button cancelBtnReminder = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnReminder == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      id = R.id.textDraftExitMain;
      TextView textDraftExitMain = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExitMain == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new DialogReminderBinding((RelativeLayout) rootView, btns, cancelBtnReminder,
          textDraftExit, textDraftExitMain);
    }
    // getResourceName turns the saved numeric id into its resource name for the message; an id the
    // resources do not know would throw Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
