/*
 * Binds an item layout to typed fields: a card, an image, lock and favourite icons, and video
 * elements. inflate creates the layout under the given parent and passes its root to bind. bind
 * resolves eight child views by id and reuses the root itself as the main field. It then either
 * builds the binding or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class SearchSubCatItemBinding {
  /**
   * Root of the item, cast to ConstraintLayout in bind; the same object is also stored in main.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout arrowLayout;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout watchvideoIcon;

  /**
   * Takes views that are already resolved and checks none of them; bind is what ensures that each
   * is non-null.
   */
  public SearchSubCatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout arrowLayout, @NonNull ImageView btnVideo, @NonNull CardView card,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView favIcon, @NonNull ImageView image,
      @NonNull ImageView lock, @NonNull ConstraintLayout main,
      @NonNull LinearLayout watchvideoIcon) {
    this.rootView = rootView;
    this.arrowLayout = arrowLayout;
    this.btnVideo = btnVideo;
    this.card = card;
    this.cardLayout = cardLayout;
    this.favIcon = favIcon;
    this.image = image;
    this.lock = lock;
    this.main = main;
    this.watchvideoIcon = watchvideoIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false, since attaching calls
   * parent.addView. When a parent is given, the inflater uses it to build the root's layout params
   * even without attaching.
   */
  @NonNull
  public static SearchSubCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the inflater returns the item's own root, which bind then
    // casts; returning the parent would break that cast.
    View root = inflater.inflate(R.layout.search_sub_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSubCatItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.arrowLayout;
      RelativeLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrowLayout == null) {
        break missingId;
      }

      // The id btnvideo fills the btnVideo field; trace the view in the layout by the id.
      id = R.id.btnvideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      // This id is taken from a library's generated R class rather than the app's, so the image
      // view is matched by that id value.
      id = com.yalantis.ucrop.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      // main is the root itself rather than a child. findChildViewById skips the view it starts
      // from, so the root cannot be found that way, and main and rootView therefore refer to the
      // same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Set id before this lookup so that, if the lookup fails, the exception reports
      // watchvideoIcon and not the lock id left over from before.
      id = R.id.watchvideoIcon;
      LinearLayout watchvideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchvideoIcon == null) {
        break missingId;
      }

      // rootView and main are the same view, cast twice, so changing either changes the item's
      // root.
      return new SearchSubCatItemBinding((ConstraintLayout) rootView, arrowLayout, btnVideo, card,
          cardLayout, favIcon, image, lock, main, watchvideoIcon);
    }
    // Runs only after a break; id holds the failed lookup's id, which may come from the library R
    // class for the image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
