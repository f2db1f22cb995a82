/*
 * Holds typed references to the views of the custom dialog layout, so callers read fields instead
 * of calling findViewById. Each inflate overload inflates that layout and hands the root to bind.
 * bind looks up fourteen child views by id and either builds the binding or throws an exception
 * naming the first id it could not find. The fields are final and set once in the constructor, so
 * a binding refers to one inflated view tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.makeramen.roundedimageview.RoundedImageView;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class CustomDialogViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it is given to ConstraintLayout, so the
   * layout's root element must be one.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyproBtn;

  @NonNull
  public final ImageView crossForDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RoundedImageView imageForView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout proBtnSub;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout watchvideoBtn;

  /**
   * Stores the views as given and does no null checks of its own; bind is the path that makes sure
   * each one was actually found.
   */
  public CustomDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyproBtn, @NonNull ImageView crossForDialog,
      @NonNull TextView desc, @NonNull Guideline guideline3,
      @NonNull RoundedImageView imageForView, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull LinearLayout innerLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout proBtnSub,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView title,
      @NonNull ConstraintLayout watchvideoBtn) {
    this.rootView = rootView;
    this.buyproBtn = buyproBtn;
    this.crossForDialog = crossForDialog;
    this.desc = desc;
    this.guideline3 = guideline3;
    this.imageForView = imageForView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.innerLayout = innerLayout;
    this.mainLayout = mainLayout;
    this.proBtnSub = proBtnSub;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
    this.watchvideoBtn = watchvideoBtn;
  }

  /**
   * Returns the same root that inflate produced or bind received, which is the view to hand to a
   * dialog or parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent-built layout
   * params and the caller must place it itself, for example as a dialog's content view.
   */
  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater from attaching while still letting it use parent to
    // build layout params. Attaching happens on the next lines instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup break out past the return, leaving id holding the
    // resource id of the view that was not found.
    missingId: {
      id = R.id.buypro_btn;
      // findChildViewById searches the root's descendants, skips the root itself, and returns null
      // when no descendant has the id.
      ConstraintLayout buyproBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyproBtn == null) {
        break missingId;
      }

      id = R.id.crossForDialog;
      ImageView crossForDialog = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialog == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageForView;
      RoundedImageView imageForView = ViewBindings.findChildViewById(rootView, id);
      if (imageForView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The view with id l1 fills the innerLayout field and the one with id main fills mainLayout,
      // so search the layout by these ids rather than by the field names.
      id = R.id.l1;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.pro_btn_sub;
      ConstraintLayout proBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (proBtnSub == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchvideo_btn;
      ConstraintLayout watchvideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchvideoBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new CustomDialogViewBinding((ConstraintLayout) rootView, buyproBtn, crossForDialog,
          desc, guideline3, imageForView, imageView, imageView2, innerLayout, mainLayout,
          proBtnSub, textView3, textView4, title, watchvideoBtn);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so a missing title
    // view is reported by the name of the title id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
