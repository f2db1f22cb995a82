/*
 * Binds the nine child views of the ad_unified layout into typed final fields; the layout's root
 * is a NativeAdView from the Google Mobile Ads SDK. inflate creates the layout without attaching
 * it, adds it to a parent if asked, then delegates to bind. bind looks each child up by id. It
 * either returns a complete binding or throws, naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class AdUnifiedBinding {
    /**
     * The ad container itself. bind casts the given root to NativeAdView, so this binding only
     * fits a tree whose root is of that type.
     */
    @NonNull
    public final NativeAdView rootView;
    @NonNull
    public final TextView adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final AppCompatButton adCallToAction;
    @NonNull
    public final TextView adHeadline;
    /**
     * The lookup result is cast to MediaView on assignment in bind, so a view of another class
     * under ad_media fails with ClassCastException.
     */
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adPrice;
    @NonNull
    public final RatingBar adStars;
    @NonNull
    public final TextView adStore;

    public AdUnifiedBinding(@NonNull final NativeAdView rootView,
            @NonNull final TextView adAdvertiser, @NonNull final ImageView adAppIcon,
            @NonNull final TextView adBody, @NonNull final AppCompatButton adCallToAction,
            @NonNull final TextView adHeadline, @NonNull final MediaView adMedia,
            @NonNull final TextView adPrice, @NonNull final RatingBar adStars,
            @NonNull final TextView adStore) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
    }

    /**
     * Returns the NativeAdView root that holds all nine child views.
     */
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated without a parent's layout params and stays
     * detached.
     */
    @NonNull
    public static AdUnifiedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the attach flag forced to false so the returned view is the layout root, not
     * the parent; bind needs that root to cast it to NativeAdView. When attachToParent is true the
     * root is added next, which requires a non-null parent.
     */
    @NonNull
    public static AdUnifiedBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.ad_unified, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids here use the full com.poster.maker.flyer.designer.R prefix, the same class the import
     * names, so they resolve to the same constants. Lookups run in field order and id keeps the
     * one being tried. Example: if the first five children exist but ad_media does not, id is
     * ad_media when the block ends.
     */
    @NonNull
    public static AdUnifiedBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = com.poster.maker.flyer.designer.R.id.ad_advertiser;
            final TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser != null) {
                id = com.poster.maker.flyer.designer.R.id.ad_app_icon;
                final ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
                if (adAppIcon != null) {
                    id = com.poster.maker.flyer.designer.R.id.ad_body;
                    final TextView adBody = ViewBindings.findChildViewById(rootView, id);
                    if (adBody != null) {
                        id = com.poster.maker.flyer.designer.R.id.ad_call_to_action;
                        final AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
                        if (adCallToAction != null) {
                            id = com.poster.maker.flyer.designer.R.id.ad_headline;
                            final TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
                            if (adHeadline != null) {
                                id = com.poster.maker.flyer.designer.R.id.ad_media;
                                final MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
                                if (adMedia != null) {
                                    id = com.poster.maker.flyer.designer.R.id.ad_price;
                                    final TextView adPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (adPrice != null) {
                                        id = com.poster.maker.flyer.designer.R.id.ad_stars;
                                        final RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
                                        if (adStars != null) {
                                            id = com.poster.maker.flyer.designer.R.id.ad_store;
                                            final TextView adStore = ViewBindings.findChildViewById(rootView, id);
                                            if (adStore != null) {
                                                // Runs only after all nine checks pass; the
                                                // NativeAdView cast of the root comes last.
                                                return new AdUnifiedBinding((NativeAdView) rootView,
                                                        adAdvertiser, adAppIcon, adBody,
                                                        adCallToAction, adHeadline, adMedia,
                                                        adPrice, adStars, adStore);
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
        // Turns the failed id into its package:type/entry name for the message. The exception
        // keeps a partial binding from ever being returned.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
