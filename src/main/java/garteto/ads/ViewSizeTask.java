/*
 * Measures a view by reflection and writes its position and size into a new Data message, which
 * then replaces the data on the shared AdSignalRequest builder. The invoked method receives the
 * view, the display metrics and the viewability flag, and its string result becomes an IntervalMap
 * supplying value0 to value3. x, y and width are always recorded, height only when the flag is
 * true, and nothing happens when no view was given.
 */
package garteto.ads;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewSizeTask extends ReflectiveTask {

    public final View view;

    public ViewSizeTask(final AdRequestParams2 params, final String str, final String str2, final AdSignalRequest.Builder builder, final int i, final View view) {
        super(params, str, str2, builder, i, 57);
        this.view = view;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        if (this.view != null) {
            // The flag goes to the reflective method and also decides below whether height is
            // written; a null flag throws NullPointerException when it is unboxed at that check.
            final Boolean viewabilityEnabled = AdsComponents.INSTANCE.analytics.get(ConfigKeys.viewabilityKey);
            final DisplayMetrics displayMetrics = this.params.context.getResources().getDisplayMetrics();
            final IntervalMap intervalMap = new IntervalMap((String) this.method.invoke(null, this.view, displayMetrics, viewabilityEnabled));
            final AdSignalRequest.Data.Builder newBuilder = (AdSignalRequest.Data.Builder) AdSignalRequest.Data.defaultInstance.newBuilder();
            // A builder marked as built is copied before each write, so the instance being changed
            // is never one already returned by build().
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            final AdSignalRequest.Data xData = (AdSignalRequest.Data) newBuilder.instance;
            // Each presence bit marks one field as set: 4 for x, 8 for y, 0x10 for width and 0x20
            // for height, so a full set ORs to 0x3C.
            xData.presenceBits |= 4;
            xData.viewX = intervalMap.value0;
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            final AdSignalRequest.Data yData = (AdSignalRequest.Data) newBuilder.instance;
            yData.presenceBits |= 8;
            yData.viewY = intervalMap.value1;
            if (newBuilder.isBuilt) {
                newBuilder.copyOnWrite();
                newBuilder.isBuilt = false;
            }
            final AdSignalRequest.Data widthData = (AdSignalRequest.Data) newBuilder.instance;
            widthData.presenceBits |= 0x10;
            widthData.viewWidth = intervalMap.value2;
            if (viewabilityEnabled) {
                if (newBuilder.isBuilt) {
                    newBuilder.copyOnWrite();
                    newBuilder.isBuilt = false;
                }
                final AdSignalRequest.Data heightData = (AdSignalRequest.Data) newBuilder.instance;
                heightData.presenceBits |= 0x20;
                heightData.viewHeight = intervalMap.value3;
            }
            final LiteMessage.Builder requestBuilder = this.builder;
            // build() runs before the request builder is touched, so the Data is complete when
            // setData stores it.
            final AdSignalRequest.Data data = (AdSignalRequest.Data) newBuilder.build();
            if (requestBuilder.isBuilt) {
                requestBuilder.copyOnWrite();
                requestBuilder.isBuilt = false;
            }
            AdSignalRequest.setData((AdSignalRequest) requestBuilder.instance, data);
        }
    }
}
