/*
 * Gives named getters and setters for several ad subviews, each stored in and fetched from the
 * native ad view container under a fixed string key. Each getter uses the same key as its matching
 * setter, so a view set through setBodyView comes back from getBodyView.
 */
package unnamed;

import android.view.View;

public final class NativeAdLayout extends AdLayoutBase
{

    public NativeAdLayout(AdViewParams params)
    {
        super(params);
    }

    public final View getAdvertiserView()
    {
        return getNativeAdViewContainer().getView("3005");
    }

    public final View getBodyView()
    {
        return getNativeAdViewContainer().getView("3004");
    }

    public final AdMediaView getMediaView()
    {
        // Returns null when the view under this key is absent or is not an AdMediaView.
        View view = getNativeAdViewContainer().getView("3010");
        if(view instanceof AdMediaView)
            return (AdMediaView)view;
        else
            return null;
    }

    public final View getPriceView()
    {
        return getNativeAdViewContainer().getView("3007");
    }

    public final View getStoreView()
    {
        return getNativeAdViewContainer().getView("3006");
    }

    public final void setAdvertiserView(View view)
    {
        getNativeAdViewContainer().setView(view, "3005");
    }

    public final void setBodyView(View view)
    {
        getNativeAdViewContainer().setView(view, "3004");
    }

    public final void setPriceView(View view)
    {
        getNativeAdViewContainer().setView(view, "3007");
    }

    public final void setStoreView(View view)
    {
        getNativeAdViewContainer().setView(view, "3006");
    }
}
