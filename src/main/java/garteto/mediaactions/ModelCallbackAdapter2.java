/*
 * Keeps a ResizeOutputFragment reference as an AudioListAdapterThree.ItemActionListener; it
 * declares no methods of its own.
 */
package garteto.mediaactions;

import garteto.videoactions.AudioListAdapterThree;

public class ModelCallbackAdapter2 implements AudioListAdapterThree.ItemActionListener {
    public final ResizeOutputFragment owner;

    public ModelCallbackAdapter2(ResizeOutputFragment context) {
        this.owner = context;
    }
}
