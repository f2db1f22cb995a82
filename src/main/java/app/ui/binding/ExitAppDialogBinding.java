/*
 * Gives typed references to the views of the exitapp_dialog layout: a ConstraintLayout root that
 * holds a FrameLayout, two Buttons, a LinearLayout and a TextView. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and hands all of
 * them to the constructor, and it also works on a tree inflated elsewhere. If a child is missing,
 * bind throws a NullPointerException that names its id, so no partly filled binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse fuer layout exitapp_dialog.xml.
 *
 * Datei: binding/ExitAppDialogBinding.java
 * Beschreibung: Zugriff auf Layout-Container(s) exitapp_dialog.xml
 */
public final class ExitAppDialogBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView textDraftExit;

  public ExitAppDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull LinearLayout btns,
      @NonNull TextView textDraftExit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.btns = btns;
    this.textDraftExit = textDraftExit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent,
    // while addView below does the attaching; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exitapp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block. For example, if
    // ad_container is found and btn_no is absent, id still holds R.id.btn_no at the throw, and the
    // later views are not checked.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_no;
      Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.btns;
      LinearLayout btns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ExitAppDialogBinding((ConstraintLayout) rootView, adContainer, btnNo, btnYes, btns,
          textDraftExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
