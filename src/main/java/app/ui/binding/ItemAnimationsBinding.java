/*
 * Wraps the item_animations layout as three typed child views under a RelativeLayout root. Both
 * ways in, inflate and a direct call to bind, end in bind. It looks up each child by id in a fixed
 * order and builds the holder only when all three exist; otherwise it throws, naming the first
 * missing id.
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

public final class ItemAnimationsBinding {
  public final RelativeLayout backgroundLayout;

  public final ImageView imageView;

  public final TextView nameText;

  public final RelativeLayout rootView;

  /**
   * Stores references only and checks nothing, so bind is what guarantees each argument is
   * non-null.
   */
  public ItemAnimationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout,
      @NonNull ImageView imageView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that parent, while still returning the inflated view itself rather than the parent, which
    // bind needs; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_animations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      RelativeLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemAnimationsBinding((RelativeLayout) rootView, backgroundLayout, imageView,
          nameText);
    }
    // For example, with both img and name absent, id still holds img, so the message names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
