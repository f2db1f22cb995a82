/*
 * Binds the views of the activity_korean_screen layout to typed final fields so callers can reach
 * them without their own id lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order, casts it to its declared
 * type and hands all of them to the constructor. The first child that cannot be found stops the
 * lookups and becomes a NullPointerException naming its resource id. Once built, an instance only
 * holds references, shares no state with other instances and needs no calls after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is public and final and is assigned exactly once in the constructor. The fields, the
 * constructor parameters and the lookups in bind all follow the same alphabetical order, and that
 * order is worth keeping when a view is added or removed.
 */
public final class KoreanScreenBinding {
  /**
   * Root of the bound hierarchy: bind casts the view it is given to ConstraintLayout, so this is
   * the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buybtn;

  @NonNull
  public final ImageView crossBtn;

  /**
   * fifthText comes before firstText because members are sorted alphabetically, not by the number
   * in the name. Each of the five ...Text LinearLayouts is looked up by its own id.
   */
  @NonNull
  public final LinearLayout fifthText;

  @NonNull
  public final LinearLayout firstText;

  @NonNull
  public final LinearLayout fourthText;

  @NonNull
  public final TextView freeplanText;

  /**
   * Declared as ImageSwitcher, so the view with id imageSwitcher must be an ImageSwitcher or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageSwitcher imageSwitcher;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed ConstraintLayout, unlike imageView2, imageView28 and imageView29, which are ImageViews.
   * The layout must give id imageView25 to a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout imageView25;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  /**
   * These four LinearLayouts are looked up independently of the ...Text ones. All nine share the
   * LinearLayout type, so changing any of them in the layout to another view class makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * monthlyPlan, weeklyPlan and yearlyPlan each pair by name with a ...PriceRoot field. All six
   * are ConstraintLayouts found separately, and nothing here checks how a plan and its price root
   * relate in the hierarchy.
   */
  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final ConstraintLayout monthlyPriceRoot;

  /**
   * Bound from id mothly_bg, so the id in the layout and the lookup in bind must be renamed
   * together.
   */
  @NonNull
  public final ConstraintLayout mothlyBg;

  /**
   * Bound from id pro_btn and typed ConstraintLayout, not Button; buybtn is the only Button in
   * this class.
   */
  @NonNull
  public final ConstraintLayout proBtn;

  @NonNull
  public final LinearLayout secondText;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview;

  @NonNull
  public final LinearLayout thirdText;

  /**
   * Bound from id tv_price_month_perweek, while tvPriceMonthly and tvPriceWeekly use ids spelled
   * like their fields. tvPriceYearlyPerweek and tvSaveYearly likewise come from snake-case ids.
   */
  @NonNull
  public final TextView tvPriceMonthPerweek;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvPriceWeekly;

  @NonNull
  public final TextView tvPriceYearly;

  @NonNull
  public final TextView tvPriceYearlyPerweek;

  @NonNull
  public final TextView tvSaveYearly;

  @NonNull
  public final TextView tvtrial;

  @NonNull
  public final TextView upgradeToProText2;

  @NonNull
  public final TextView upgradeToProText3;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final ConstraintLayout weeklyPriceRoot;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  @NonNull
  public final ConstraintLayout yearlyPriceRoot;

  public KoreanScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buybtn,
      @NonNull ImageView crossBtn, @NonNull LinearLayout fifthText,
      @NonNull LinearLayout firstText, @NonNull LinearLayout fourthText,
      @NonNull TextView freeplanText, @NonNull ImageSwitcher imageSwitcher,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout imageView25,
      @NonNull ImageView imageView28, @NonNull ImageView imageView29, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout linearLayout9, @NonNull ConstraintLayout monthlyPlan,
      @NonNull ConstraintLayout monthlyPriceRoot, @NonNull ConstraintLayout mothlyBg,
      @NonNull ConstraintLayout proBtn, @NonNull LinearLayout secondText, @NonNull ImageView shadow,
      @NonNull TextView textView115, @NonNull TextView textView119, @NonNull TextView textView12,
      @NonNull TextView textView16, @NonNull TextView textView2, @NonNull TextView textview,
      @NonNull LinearLayout thirdText, @NonNull TextView tvPriceMonthPerweek,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvPriceWeekly,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvPriceYearlyPerweek,
      @NonNull TextView tvSaveYearly, @NonNull TextView tvtrial, @NonNull TextView upgradeToProText2,
      @NonNull TextView upgradeToProText3, @NonNull ConstraintLayout weeklyPlan,
      @NonNull ConstraintLayout weeklyPriceRoot, @NonNull ConstraintLayout yearlyPlan,
      @NonNull ConstraintLayout yearlyPriceRoot) {
    this.rootView = rootView;
    this.buybtn = buybtn;
    this.crossBtn = crossBtn;
    this.fifthText = fifthText;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.freeplanText = freeplanText;
    this.imageSwitcher = imageSwitcher;
    this.imageView2 = imageView2;
    this.imageView25 = imageView25;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceRoot = monthlyPriceRoot;
    this.mothlyBg = mothlyBg;
    this.proBtn = proBtn;
    this.secondText = secondText;
    this.shadow = shadow;
    this.textView115 = textView115;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textview = textview;
    this.thirdText = thirdText;
    this.tvPriceMonthPerweek = tvPriceMonthPerweek;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvPriceWeekly = tvPriceWeekly;
    this.tvPriceYearly = tvPriceYearly;
    this.tvPriceYearlyPerweek = tvPriceYearlyPerweek;
    this.tvSaveYearly = tvSaveYearly;
    this.tvtrial = tvtrial;
    this.upgradeToProText2 = upgradeToProText2;
    this.upgradeToProText3 = upgradeToProText3;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceRoot = weeklyPriceRoot;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceRoot = yearlyPriceRoot;
  }

  /**
   * Returns rootView, the ConstraintLayout that was passed to bind; no lookup runs here.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static KoreanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static KoreanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout root itself.
    // Passing true would make LayoutInflater return the parent instead, and bind would then search
    // and cast the wrong view. The parent is still passed so the root's layout params are built
    // from it.
    View root = inflater.inflate(R.layout.activity_korean_screen, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout rather than at
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the root has already been added to parent when bind throws for a
    // missing view; nothing here removes it again.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. rootView must be a
   * ConstraintLayout and must contain, below it, a view for each of the 41 ids looked up.
   */
  @NonNull
  public static KoreanScreenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Every failed lookup breaks out to the code after this labeled block, and the only normal
    // exit is the return at its end. Reaching the throw therefore always means some lookup
    // returned null.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. It returns null rather than throwing when nothing has the id.
      id = R.id.buybtn;
      // A view found under the id but of another class fails at this cast with ClassCastException,
      // not with the missing-view message.
      Button buybtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buybtn == null) {
        break missingId;
      }

      id = R.id.crossBtn;
      ImageView crossBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.fifthText;
      LinearLayout fifthText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.firstText;
      LinearLayout firstText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      LinearLayout fourthText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.freeplanText;
      TextView freeplanText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeplanText == null) {
        break missingId;
      }

      id = R.id.imageSwitcher;
      ImageSwitcher imageSwitcher = (ImageSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (imageSwitcher == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ConstraintLayout imageView25 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceRoot;
      ConstraintLayout monthlyPriceRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceRoot == null) {
        break missingId;
      }

      id = R.id.mothly_bg;
      ConstraintLayout mothlyBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacks mothly_bg, id holds R.id.mothly_bg when this check
      // breaks. The 23 lookups after it never run, and the message ends in id/mothly_bg.
      if (mothlyBg == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      ConstraintLayout proBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.secondText;
      LinearLayout secondText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.thirdText;
      LinearLayout thirdText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_price_month_perweek;
      TextView tvPriceMonthPerweek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthPerweek == null) {
        break missingId;
      }

      id = R.id.tvPriceMonthly;
      TextView tvPriceMonthly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonthly == null) {
        break missingId;
      }

      id = R.id.tvPriceWeekly;
      TextView tvPriceWeekly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeekly == null) {
        break missingId;
      }

      id = R.id.tvPriceYearly;
      TextView tvPriceYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly_perweek;
      TextView tvPriceYearlyPerweek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearlyPerweek == null) {
        break missingId;
      }

      id = R.id.tv_save_yearly;
      TextView tvSaveYearly = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYearly == null) {
        break missingId;
      }

      id = R.id.tvtrial;
      TextView tvtrial = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtrial == null) {
        break missingId;
      }

      id = R.id.upgradeToProText2;
      TextView upgradeToProText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText2 == null) {
        break missingId;
      }

      id = R.id.upgradeToProText3;
      TextView upgradeToProText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText3 == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceRoot;
      ConstraintLayout weeklyPriceRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceRoot == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPriceRoot;
      ConstraintLayout yearlyPriceRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceRoot == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. rootView is cast to ConstraintLayout last, so
      // a root of another class throws ClassCastException only after every child was found.
      return new KoreanScreenBinding((ConstraintLayout) rootView, buybtn, crossBtn, fifthText,
          firstText, fourthText, freeplanText, imageSwitcher, imageView2, imageView25, imageView28,
          imageView29, linearLayout, linearLayout3, linearLayout8, linearLayout9, monthlyPlan,
          monthlyPriceRoot, mothlyBg, proBtn, secondText, shadow, textView115, textView119,
          textView12, textView16, textView2, textview, thirdText, tvPriceMonthPerweek,
          tvPriceMonthly, tvPriceWeekly, tvPriceYearly, tvPriceYearlyPerweek, tvSaveYearly,
          tvtrial, upgradeToProText2, upgradeToProText3, weeklyPlan, weeklyPriceRoot, yearlyPlan,
          yearlyPriceRoot);
    }
    // getResourceName gives the package:type/entry form of the id left by the failed step. It
    // throws Resources.NotFoundException instead if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no optional lookup, so a layout lacking any of the 41 views can only be used by
    // catching this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
