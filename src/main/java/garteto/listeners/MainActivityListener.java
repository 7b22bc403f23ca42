/*
 * Ad listener for MainActivityNew whose only override is an empty onAdFailedToLoad, so a failed ad
 * load has no effect here.
 */
package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.MainActivityNew;

import garteto.admob.AdListener;

public class MainActivityListener extends AdListener {
    public final MainActivityNew activity;

    public MainActivityListener(MainActivityNew activity) {
        this.activity = activity;
    }

    /**
     * Every code passed to onAdFailedToLoad is ignored.
     */
    @Override
    public void onAdFailedToLoad(int code) {
    }
}
