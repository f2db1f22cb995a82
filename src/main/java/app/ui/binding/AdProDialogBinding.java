/*
 * Gives typed, non-null references to the views of the ad_pro_dialog layout, so callers do not
 * have to look each one up by id. Either inflate overload creates the layout and hands its root to
 * bind. bind fetches twenty-two child views by id in a fixed order and passes them, with the root,
 * to the constructor. A caller that already holds an inflated tree can call bind directly. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 * If any child is absent, bind throws instead of returning a partial binding.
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

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class AdProDialogBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout only after
     * every child lookup succeeds, so a root of another type fails with ClassCastException at that
     * point rather than here.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView automatic;
    @NonNull
    public final ConstraintLayout btnAdClick;
    @NonNull
    public final ImageView btnExit;
    @NonNull
    public final LinearLayout btnFreeTrial;
    @NonNull
    public final TextView btnOtherPlan;
    @NonNull
    public final ConstraintLayout btnProClick;
    @NonNull
    public final ConstraintLayout btnWatchVideo;
    @NonNull
    public final LinearLayout buyProLayout;
    @NonNull
    public final TextView fifty;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final TextView ivDetail;
    @NonNull
    public final TextView ivMain;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final LinearLayout orDivider;
    @NonNull
    public final LinearLayout orLayout;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final LinearLayout seeOther;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView trailText;
    @NonNull
    public final LinearLayout watchVideoLayout;

    /**
     * Stores each reference as given, without checking it. Only the bind path guarantees non-null
     * arguments, so a direct caller must supply views from the same tree in this parameter order.
     */
    public AdProDialogBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView automatic, @NonNull final ConstraintLayout btnAdClick,
            @NonNull final ImageView btnExit, @NonNull final LinearLayout btnFreeTrial,
            @NonNull final TextView btnOtherPlan, @NonNull final ConstraintLayout btnProClick,
            @NonNull final ConstraintLayout btnWatchVideo,
            @NonNull final LinearLayout buyProLayout, @NonNull final TextView fifty,
            @NonNull final ImageView imageView8, @NonNull final ImageView imageView9,
            @NonNull final TextView ivDetail, @NonNull final TextView ivMain,
            @NonNull final LinearLayout mainLayout, @NonNull final LinearLayout orDivider,
            @NonNull final LinearLayout orLayout, @NonNull final RelativeLayout relativeLayout3,
            @NonNull final LinearLayout seeOther, @NonNull final TextView textView,
            @NonNull final TextView textView5, @NonNull final TextView trailText,
            @NonNull final LinearLayout watchVideoLayout) {
        this.rootView = rootView;
        this.automatic = automatic;
        this.btnAdClick = btnAdClick;
        this.btnExit = btnExit;
        this.btnFreeTrial = btnFreeTrial;
        this.btnOtherPlan = btnOtherPlan;
        this.btnProClick = btnProClick;
        this.btnWatchVideo = btnWatchVideo;
        this.buyProLayout = buyProLayout;
        this.fifty = fifty;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.ivDetail = ivDetail;
        this.ivMain = ivMain;
        this.mainLayout = mainLayout;
        this.orDivider = orDivider;
        this.orLayout = orLayout;
        this.relativeLayout3 = relativeLayout3;
        this.seeOther = seeOther;
        this.textView = textView;
        this.textView5 = textView5;
        this.trailText = trailText;
        this.watchVideoLayout = watchVideoLayout;
    }

    /**
     * Returns the same root object on every call. Every other field lives inside this tree, so
     * this is the view a caller attaches or displays.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no layout params from a parent and is left detached for
     * the caller to place.
     */
    @NonNull
    public static AdProDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the attach flag forced to false so that LayoutInflater returns the layout's
     * own root. If the parent were returned instead, bind would search the parent and cast it to
     * ConstraintLayout. The parent still supplies layout params for the root. When attachToParent
     * is true the root is added afterwards, which requires a non-null parent.
     */
    @NonNull
    public static AdProDialogBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.ad_pro_dialog, parent, false);
        // Attaching happens after inflation and before bind, so bind sees the same subtree either
        // way; only the root's placement differs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id in a fixed order, with one nested if per view, so the
     * first null ends the search. The shared variable id always holds the id being tried. When the
     * labelled block is left without returning, id therefore names the missing view. Example: if
     * automatic and btnAdClick are found but btnExit is not, id equals R.id.btnExit at exit and
     * the message ends in id/btnExit.
     */
    @NonNull
    public static AdProDialogBinding bind(@NonNull final View rootView) {
        // Declared outside the labelled block so its last value is still readable on the error
        // path after the block ends.
        int id;
        // The label only marks the block that falls through on failure. There is no explicit
        // break: each failed check skips the rest of the nesting and reaches the block's end.
        missingId: {
            id = R.id.automatic;
            // ViewBindings.findChildViewById searches beneath rootView for the id and returns null
            // when nothing matches. Its generic result is cast to the declared local type on
            // assignment, so a view of another class under this id fails here with
            // ClassCastException.
            final TextView automatic = ViewBindings.findChildViewById(rootView, id);
            if (automatic != null) {
                id = R.id.btnAdClick;
                final ConstraintLayout btnAdClick = ViewBindings.findChildViewById(rootView, id);
                if (btnAdClick != null) {
                    id = R.id.btnExit;
                    final ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
                    if (btnExit != null) {
                        // The resource id is spelled btnFreeTial while the field is btnFreeTrial;
                        // a search of the layout for this view must use the id's spelling.
                        id = R.id.btnFreeTial;
                        final LinearLayout btnFreeTrial = ViewBindings.findChildViewById(rootView, id);
                        if (btnFreeTrial != null) {
                            id = R.id.btnOtherPlan;
                            final TextView btnOtherPlan = ViewBindings.findChildViewById(rootView, id);
                            if (btnOtherPlan != null) {
                                id = R.id.btnProClick;
                                final ConstraintLayout btnProClick = ViewBindings.findChildViewById(rootView, id);
                                if (btnProClick != null) {
                                    id = R.id.btnWatchVideo;
                                    // btnAdClick, btnProClick and btnWatchVideo are all
                                    // ConstraintLayouts fetched by separate ids. Their order in
                                    // this chain only decides which missing id is reported first.
                                    final ConstraintLayout btnWatchVideo = ViewBindings
                                            .findChildViewById(rootView, id);
                                    if (btnWatchVideo != null) {
                                        // The resource id buyprolayout is all lower case, unlike
                                        // the buyProLayout field it fills.
                                        id = R.id.buyprolayout;
                                        final LinearLayout buyProLayout = ViewBindings
                                                .findChildViewById(rootView, id);
                                        if (buyProLayout != null) {
                                            id = R.id.fifty;
                                            final TextView fifty = ViewBindings.findChildViewById(rootView, id);
                                            if (fifty != null) {
                                                id = R.id.imageView8;
                                                final ImageView imageView8 = ViewBindings
                                                        .findChildViewById(rootView, id);
                                                if (imageView8 != null) {
                                                    id = R.id.imageView9;
                                                    final ImageView imageView9 = ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (imageView9 != null) {
                                                        id = R.id.ivDetail;
                                                        final TextView ivDetail = ViewBindings
                                                                .findChildViewById(rootView, id);
                                                        if (ivDetail != null) {
                                                            id = R.id.ivMain;
                                                            final TextView ivMain = ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if (ivMain != null) {
                                                                id = R.id.mainLayout;
                                                                final LinearLayout mainLayout = ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (mainLayout != null) {
                                                                    // The view with resource id or is stored in the
                                                                    // field orDivider; the two names differ.
                                                                    id = R.id.or;
                                                                    final LinearLayout orDivider = ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    if (orDivider != null) {
                                                                        id = R.id.orLayout;
                                                                        final LinearLayout orLayout = ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (orLayout != null) {
                                                                            id = R.id.relativeLayout3;
                                                                            final RelativeLayout relativeLayout3 = ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if (relativeLayout3 != null) {
                                                                                id = R.id.seeOther;
                                                                                final LinearLayout seeOther = ViewBindings
                                                                                        .findChildViewById(rootView, id);
                                                                                if (seeOther != null) {
                                                                                    id = R.id.textView;
                                                                                    final TextView textView = ViewBindings
                                                                                            .findChildViewById(rootView, id);
                                                                                    if (textView != null) {
                                                                                        id = R.id.textView5;
                                                                                        final TextView textView5 = ViewBindings
                                                                                                .findChildViewById(rootView, id);
                                                                                        if (textView5 != null) {
                                                                                            id = R.id.trailText;
                                                                                            final TextView trailText = ViewBindings
                                                                                                    .findChildViewById(rootView, id);
                                                                                            if (trailText != null) {
                                                                                                id = R.id.watchVideoLayout;
                                                                                                final LinearLayout watchVideoLayout = ViewBindings
                                                                                                        .findChildViewById(rootView, id);
                                                                                                if (watchVideoLayout != null) {
                                                                                                    // Reached only when all twenty-two lookups returned
                                                                                                    // non-null. The root is cast to ConstraintLayout
                                                                                                    // here, after the children, so a wrong root type
                                                                                                    // shows up as ClassCastException rather than as a
                                                                                                    // missing id.
                                                                                                    return new AdProDialogBinding(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            automatic,
                                                                                                            btnAdClick,
                                                                                                            btnExit,
                                                                                                            btnFreeTrial,
                                                                                                            btnOtherPlan,
                                                                                                            btnProClick,
                                                                                                            btnWatchVideo,
                                                                                                            buyProLayout,
                                                                                                            fifty,
                                                                                                            imageView8,
                                                                                                            imageView9,
                                                                                                            ivDetail,
                                                                                                            ivMain,
                                                                                                            mainLayout,
                                                                                                            orDivider,
                                                                                                            orLayout,
                                                                                                            relativeLayout3,
                                                                                                            seeOther,
                                                                                                            textView,
                                                                                                            textView5,
                                                                                                            trailText,
                                                                                                            watchVideoLayout);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only when some lookup failed. getResourceName turns the last attempted id into its
        // full name, in the form package:type/entry, so the message names the view instead of
        // giving a number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never holds a binding with a missing
        // view. For example, when fifty is the first view not found, the text reads Missing
        // required view with ID: followed by the package and id/fifty.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
