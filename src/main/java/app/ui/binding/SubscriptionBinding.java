/*
 * Wraps the activity_subscription2 layout, whose root is a ConstraintLayout, as one final field
 * per required view: ConstraintLayouts, TextViews, ImageViews, LinearLayouts, a RippleBackground,
 * a RecyclerView and a RelativeLayout. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up thirty-six children by id in a fixed order, stops at the first that
 * is absent and throws with its resource name. Only when every lookup succeeds does bind call the
 * constructor, so an instance that bind returns holds no null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;
import com.skyfishjy.library.RippleBackground;

public final class SubscriptionBinding {
  /**
   * The four numbered ConstraintLayout fields come from ids of the same names, which bind checks
   * right after constraintLayout.
   */
  public final ConstraintLayout constraintLayout111;

  public final ConstraintLayout constraintLayout13;

  public final ConstraintLayout constraintLayout17;

  public final ConstraintLayout constraintLayout5;

  /**
   * Bound from the id cont and declared as a TextView.
   */
  public final TextView continueBtn;

  /**
   * Bound from tv_continuefreeplan; bind checks it after all nine numbered text views.
   */
  public final TextView continueFreePlanText;

  /**
   * Bound from closeBtn2, not closeBtn, so a layout that has only a closeBtn id fails bind at its
   * very first lookup.
   */
  public final ImageView closeBtn;

  public final ConstraintLayout constraintLayout;

  /**
   * Bound from freeplan_text.
   */
  public final TextView freePlanText;

  /**
   * The ImageView fields numbered 3, 4 and 7 each come from the id of the same name.
   */
  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView7;

  /**
   * The child under invoicesRipple must be this imported RippleBackground class; any other class
   * fails with ClassCastException at the assignment in bind, because the generic lookup casts
   * there.
   */
  public final RippleBackground invoicesRipple;

  public final LinearLayout linearLayout3;

  /**
   * The LinearLayout fields numbered 3, 7 and 8 each come from the id of the same name.
   */
  public final LinearLayout linearLayout7;

  public final LinearLayout linearLayout8;

  /**
   * Not a child lookup: bind sets this to the root itself, so in instances bind creates it is the
   * same object as rootView.
   */
  public final ConstraintLayout contentLayout;

  public final ConstraintLayout monthlyPlan;

  public final TextView monthlyPriceText;

  /**
   * Bound from purchaseBtn2 and typed as a RelativeLayout, not a Button.
   */
  public final RelativeLayout purchaseBtn;

  public final RecyclerView recyclerSlider;

  /**
   * Bound from tv_save_yearly.
   */
  public final TextView saveYearlyText;

  /**
   * The nine numbered TextView fields come from ids of the same names, looked up in the order 115,
   * 119, 12, 123, 126, 16, 6, 61, 62.
   */
  public final TextView textView119;

  public final TextView textView12;

  public final TextView textView123;

  public final TextView textView126;

  public final TextView textView16;

  public final TextView textView6;

  public final TextView textView61;

  public final TextView textView62;

  public final TextView textView115;

  public final ConstraintLayout weeklyPlan;

  /**
   * weeklyPriceText is bound from weeklyPriceTv and weekPriceText from tv_price_week; they are two
   * separate views.
   */
  public final TextView weeklyPriceText;

  public final TextView weekPriceText;

  public final ConstraintLayout yearlyPlan;

  /**
   * yearlyPriceText comes from tv_price_yearly and yearlyPriceText2 from yearlyPriceTv; they are
   * separate views, so text set on one does not appear on the other.
   */
  public final TextView yearlyPriceText;

  public final TextView yearlyPriceText2;

  /**
   * The inflated root that bind received; getRootView returns it.
   */
  public final ConstraintLayout rootView;

  /**
   * The parameter order differs from the field order, and the call at the end of bind must match
   * it position by position. Many neighbouring parameters share a type, so a reordering on either
   * side still compiles yet wires views to the wrong fields.
   */
  public SubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout111,
      @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout17,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull TextView continueBtn,
      @NonNull TextView freePlanText,
      @NonNull ImageView imageView3,
      @NonNull ImageView imageView4,
      @NonNull ImageView imageView7,
      @NonNull RippleBackground invoicesRipple,
      @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout monthlyPlan,
      @NonNull TextView monthlyPriceText,
      @NonNull RelativeLayout purchaseBtn,
      @NonNull RecyclerView recyclerSlider,
      @NonNull TextView textView115,
      @NonNull TextView textView119,
      @NonNull TextView textView12,
      @NonNull TextView textView123,
      @NonNull TextView textView126,
      @NonNull TextView textView16,
      @NonNull TextView textView6,
      @NonNull TextView textView61,
      @NonNull TextView textView62,
      @NonNull TextView continueFreePlanText,
      @NonNull TextView weekPriceText,
      @NonNull TextView yearlyPriceText,
      @NonNull TextView saveYearlyText,
      @NonNull ConstraintLayout weeklyPlan,
      @NonNull TextView weeklyPriceText,
      @NonNull ConstraintLayout yearlyPlan,
      @NonNull TextView yearlyPriceText2) {
    this.rootView = rootView;
    this.constraintLayout111 = constraintLayout111;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout5 = constraintLayout5;
    this.continueBtn = continueBtn;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.freePlanText = freePlanText;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.invoicesRipple = invoicesRipple;
    this.linearLayout3 = linearLayout3;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.contentLayout = contentLayout;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceText = monthlyPriceText;
    this.purchaseBtn = purchaseBtn;
    this.recyclerSlider = recyclerSlider;
    this.saveYearlyText = saveYearlyText;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView123 = textView123;
    this.textView126 = textView126;
    this.textView16 = textView16;
    this.textView6 = textView6;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView115 = textView115;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceText = weeklyPriceText;
    this.weekPriceText = weekPriceText;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceText = yearlyPriceText;
    this.yearlyPriceText2 = yearlyPriceText2;
    this.continueFreePlanText = continueFreePlanText;
  }

  /**
   * Returns the same root the constructor received; TemplatesMainBinding names its equivalent
   * getter getRoot.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; with a null parent the inflater has no parent to
   * build layout params from.
   */
  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root, which bind and its casts
    // expect; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_subscription2, parent, false);
    // Attaching happens by hand after inflation; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // closeBtn2 is checked first. When several views are missing, the error names whichever
      // comes earliest in this sequence, not earliest in the layout.
      id = R.id.closeBtn2;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout111;
      ConstraintLayout constraintLayout111 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout111 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.cont;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.freeplan_text;
      TextView freePlanText = ViewBindings.findChildViewById(rootView, id);
      if (freePlanText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child lookup. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, and it does so before monthlyPlan or any later id
      // is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceText == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      RelativeLayout purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.recycler_slider;
      RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlider == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.tv_continuefreeplan;
      TextView continueFreePlanText = ViewBindings.findChildViewById(rootView, id);
      if (continueFreePlanText == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      TextView weekPriceText = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView yearlyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceText == null) {
        break missingId;
      }

      id = R.id.tv_save_yearly;
      TextView saveYearlyText = ViewBindings.findChildViewById(rootView, id);
      if (saveYearlyText == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceText == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      TextView yearlyPriceText2 = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceText2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. contentLayout sits between
      // linearLayout8 and monthlyPlan, and the root cast here repeats the one made for
      // contentLayout.
      return new SubscriptionBinding((ConstraintLayout) rootView, closeBtn, constraintLayout,
          constraintLayout111, constraintLayout13, constraintLayout17, constraintLayout5,
          continueBtn, freePlanText, imageView3, imageView4, imageView7, invoicesRipple,
          linearLayout3, linearLayout7, linearLayout8, contentLayout, monthlyPlan, monthlyPriceText,
          purchaseBtn, recyclerSlider, textView115, textView119, textView12, textView123,
          textView126, textView16, textView6, textView61, textView62, continueFreePlanText,
          weekPriceText, yearlyPriceText, saveYearlyText, weeklyPlan, weeklyPriceText, yearlyPlan,
          yearlyPriceText2);
    }
    // Only reached through a break, so id names exactly the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
