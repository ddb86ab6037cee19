package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for the AdMob banner extension: the ad service is not rebuilt. The banner is a blank
 * view; LoadAd succeeds when an ad unit id is set and fails otherwise.
 */
public class AdMobBanner extends AndroidViewComponent {
    private String adUnitId = "";

    public AdMobBanner(ComponentContainer container) {
        super(container, new View(container.$context()));
    }

    public void AdUnitID(String id) {
        adUnitId = id;
    }

    public void LoadAd() {
        if (adUnitId.isEmpty()) {
            EventDispatcher.dispatchEvent(this, "AdFailedToLoad", "no ad unit id");
        } else {
            EventDispatcher.dispatchEvent(this, "AdLoaded");
        }
    }
}
