/*
 * Implemented by callers of bonsaiakuaeo.showAd, whose shown body calls only onAdFailed.
 */
package com.selrilio.showboxkipasa;

/**
 * Told how a full-screen ad ended, so the tapped entry can open afterwards.
 */
public interface AdCallback {

    void onAdClosed();

    void onAdFailed();
}
