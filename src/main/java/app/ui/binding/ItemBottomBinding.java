/*
 * Wraps the item_bottom layout as two image views and a text view under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind. bind checks image_iconsss, new_tag and text
 * in that order and either returns the filled holder or throws, naming the first id it could not
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

public final class ItemBottomBinding {
  public final ImageView iconImage;

  public final ImageView newTagImage;

  public final TextView titleText;

  public final RelativeLayout rootView;

  /**
   * bind passes the two ImageView arguments by position, so swapping them would still compile and
   * silently exchange iconImage and newTagImage.
   */
  public ItemBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView newTagImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.newTagImage = newTagImage;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated root instead of the parent; attaching, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is bound from image_iconsss; renaming that id in the layout without changing this
      // line makes every bind fail here.
      id = R.id.image_iconsss;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.new_tag;
      ImageView newTagImage = ViewBindings.findChildViewById(rootView, id);
      if (newTagImage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBottomBinding((RelativeLayout) rootView, iconImage, newTagImage, titleText);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
