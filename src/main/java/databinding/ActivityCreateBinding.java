/*
 * Looks up the views of the activity_create layout once and keeps them in final fields, so callers
 * reach each one without searching the tree again. inflate builds the layout, may add it to a
 * parent, and then passes it to bind. bind finds thirteen children by id in a fixed order and
 * constructs the binding only when all are present. Otherwise it throws a NullPointerException.
 * The root is cast to ConstraintLayout, so a layout with another root type fails with
 * ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

/** Binding for R.layout.activity_create, the screen that picks the size of a new poster. */
public final class ActivityCreateBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseAd;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView firstRatioIcon;

  @NonNull
  public final ImageView heightIcon;

  @NonNull
  public final RelativeLayout ratioPreview;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final RecyclerView renlaRiaRecycler;

  @NonNull
  public final ImageView secondRatioIcon;

  @NonNull
  public final ImageView thirdRatioIcon;

  @NonNull
  public final ImageView widthIcon;

  private ActivityCreateBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout bannerLayout, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseAd, @NonNull TextView btnNext, @NonNull ImageView firstRatioIcon,
      @NonNull ImageView heightIcon, @NonNull RelativeLayout ratioPreview,
      @NonNull TextView ratioText, @NonNull RecyclerView renlaRiaRecycler,
      @NonNull ImageView secondRatioIcon, @NonNull ImageView thirdRatioIcon,
      @NonNull ImageView widthIcon) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerLayout = bannerLayout;
    this.btnBack = btnBack;
    this.btnCloseAd = btnCloseAd;
    this.btnNext = btnNext;
    this.firstRatioIcon = firstRatioIcon;
    this.heightIcon = heightIcon;
    this.ratioPreview = ratioPreview;
    this.ratioText = ratioText;
    this.renlaRiaRecycler = renlaRiaRecycler;
    this.secondRatioIcon = secondRatioIcon;
    this.thirdRatioIcon = thirdRatioIcon;
    this.widthIcon = widthIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because inflate with attach true returns the
    // parent rather than the layout root that bind needs. The attach is then done by hand below.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block. Only the return inside it skips the
    // throw that follows.
    missingId: {
      id = R.id.adContainer;
      // Searches the descendants of rootView, not rootView itself. The declared local type is
      // checked on assignment, so a view of another class throws ClassCastException.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCloseAd;
      ImageView btnCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.firstRatioIcon;
      ImageView firstRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRatioIcon == null) {
        break missingId;
      }

      id = R.id.heightIcon;
      ImageView heightIcon = ViewBindings.findChildViewById(rootView, id);
      if (heightIcon == null) {
        break missingId;
      }

      id = R.id.ratioPreview;
      RelativeLayout ratioPreview = ViewBindings.findChildViewById(rootView, id);
      if (ratioPreview == null) {
        break missingId;
      }

      id = R.id.ratioText;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.renlaRiaRecycler;
      RecyclerView renlaRiaRecycler = ViewBindings.findChildViewById(rootView, id);
      if (renlaRiaRecycler == null) {
        break missingId;
      }

      id = R.id.secondRatioIcon;
      ImageView secondRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondRatioIcon == null) {
        break missingId;
      }

      id = R.id.thirdRatioIcon;
      ImageView thirdRatioIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdRatioIcon == null) {
        break missingId;
      }

      id = R.id.widthIcon;
      ImageView widthIcon = ViewBindings.findChildViewById(rootView, id);
      if (widthIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast fixes the root type to
      // ConstraintLayout.
      return new ActivityCreateBinding((ConstraintLayout) rootView, adContainer, bannerLayout,
          btnBack, btnCloseAd, btnNext, firstRatioIcon, heightIcon, ratioPreview, ratioText,
          renlaRiaRecycler, secondRatioIcon, thirdRatioIcon, widthIcon);
    }
    // The full resource name has the form package:id/entry, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
