package garteto.listeners;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.MainActivityNew;

import garteto.COM9.Aux;

public class MainActivityListener extends Aux {
    public final MainActivityNew activity;

    public MainActivityListener(MainActivityNew activity) {
        this.activity = activity;
    }

    /**
     * Every code passed to do__3 is ignored.
     */
    @Override
    public void do__3(int code) {
    }
}
