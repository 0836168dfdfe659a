/*
 * Stand-in for MoPub's Mintegral native adapter (not served): a renderer that supports no ad, as
 * Mintegral never fills here, so MoPub renders its own and Facebook's ads and a list keeps its rows.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MintegralAdRenderer implements MoPubAdRenderer<BaseNativeAd> {

    private final MintegralViewBinder mViewBinder;

    public MintegralAdRenderer(MintegralViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(mViewBinder.mLayoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, BaseNativeAd ad) {
    }

    @Override
    public boolean supports(BaseNativeAd ad) {
        // Always false in this stub, so no ad is ever matched, and renderAdView above fills
        // nothing; a real MoPub renderer accepts the native ad class it renders.
        return false;
    }

    public static class MintegralViewBinder {

        final int mLayoutId;

        MintegralViewBinder(int layoutId) {
            mLayoutId = layoutId;
        }

        public static class Builder {

            private final int mLayoutId;

            public Builder(int layoutId) {
                mLayoutId = layoutId;
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder mainImageId(int id) {
                return this;
            }

            public Builder iconImageId(int id) {
                return this;
            }

            public Builder adChoicesId(int id) {
                return this;
            }

            public Builder privacyInformationIconImageId(int id) {
                return this;
            }

            /**
             * The builder's view-id setters ignore their ids here; only the layout id reaches the
             * binder.
             */
            public MintegralViewBinder build() {
                return new MintegralViewBinder(mLayoutId);
            }
        }
    }
}
