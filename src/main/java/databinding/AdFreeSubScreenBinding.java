/*
 * Gives typed access to the thirteen views of the ad_free_sub_screen layout through final fields
 * and getRoot. inflate creates the layout, may add it to a parent, and then defers to bind. bind
 * resolves the children in a fixed order and builds the object only when every one exists. The
 * root and four of the children are read as ConstraintLayout, so a layout whose views change type
 * fails at bind time with ClassCastException rather than later in use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

/**
 * Holds the views of ad_free_sub_screen (the older ad-free paywall), each looked up once in bind.
 */
public final class AdFreeSubScreenBinding {
  /**
   * Private and reachable only through getRoot, which returns the view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final TextView freeTrialBadge;

  @NonNull
  public final TextView freeTrialText;

  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPerWeekPrice;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final ConstraintLayout monthlyPriceRoot;

  @NonNull
  public final TextView trialLabel;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView weeklyPrice;

  @NonNull
  public final ConstraintLayout weeklyPriceRoot;

  /**
   * Private, so every instance comes from bind, after each view has been found non-null.
   */
  private AdFreeSubScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose,
      @NonNull TextView btnContinue,
      @NonNull TextView discountPercent,
      @NonNull TextView freeTrialBadge,
      @NonNull TextView freeTrialText,
      @NonNull ConstraintLayout monthlyPlan,
      @NonNull TextView monthlyPerWeekPrice,
      @NonNull TextView monthlyPrice,
      @NonNull ConstraintLayout monthlyPriceRoot,
      @NonNull TextView trialLabel,
      @NonNull ConstraintLayout weeklyPlan,
      @NonNull TextView weeklyPrice,
      @NonNull ConstraintLayout weeklyPriceRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.discountPercent = discountPercent;
    this.freeTrialBadge = freeTrialBadge;
    this.freeTrialText = freeTrialText;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPerWeekPrice = monthlyPerWeekPrice;
    this.monthlyPrice = monthlyPrice;
    this.monthlyPriceRoot = monthlyPriceRoot;
    this.trialLabel = trialLabel;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPrice = weeklyPrice;
    this.weeklyPriceRoot = weeklyPriceRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFreeSubScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdFreeSubScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind gets the layout root. The optional attach is done
    // below.
    View root = inflater.inflate(R.layout.ad_free_sub_screen, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Fails with the name of the first view that the layout lacks. */
  @NonNull
  public static AdFreeSubScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it set to the view that failed.
    missingId: {
      id = R.id.btnClose;
      // Looks only below rootView. The assignment checks the view's class, so the wrong widget
      // type throws ClassCastException.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.freeTrialBadge;
      TextView freeTrialBadge = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialBadge == null) {
        break missingId;
      }

      id = R.id.freeTrialText;
      TextView freeTrialText = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialText == null) {
        break missingId;
      }

      // monthlyPlan and weeklyPlan are read as ConstraintLayout, as are the two price roots, so
      // each must be that class in the layout.
      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPerWeekPrice;
      TextView monthlyPerWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPerWeekPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthlyPriceRoot;
      ConstraintLayout monthlyPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceRoot == null) {
        break missingId;
      }

      id = R.id.trialLabel;
      TextView trialLabel = ViewBindings.findChildViewById(rootView, id);
      if (trialLabel == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPrice;
      TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      id = R.id.weeklyPriceRoot;
      ConstraintLayout weeklyPriceRoot = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceRoot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The root itself must be a
      // ConstraintLayout for this cast.
      return new AdFreeSubScreenBinding((ConstraintLayout) rootView, btnClose, btnContinue, discountPercent, freeTrialBadge, freeTrialText, monthlyPlan, monthlyPerWeekPrice, monthlyPrice, monthlyPriceRoot, trialLabel, weeklyPlan, weeklyPrice, weeklyPriceRoot);
    }
    // The full resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though no null is dereferenced, so callers that catch it
    // can tell it apart from other errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
