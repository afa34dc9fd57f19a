package com.snmi.sdk;

/**
 * Stand-in for the ad SDK's banner callback interface (ad services are not rebuilt here): the six
 * callbacks the app implements.
 */
public interface BannerListener {
    void bannerShown(String viewId);

    void bannerClicked();

    void qtClicked(String s);

    void adpageClosed();

    void bannerClosed();

    void noAdFound();
}
