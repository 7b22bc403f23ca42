/*
 * Produces a ModuleResult future. Each call writes the load callback and extras into the shared
 * builder state and builds an AdLoader4 from it. That loader, the media listener, fresh event,
 * request, listener and task modules and an EmptyTag are then wired into a ModuleBuilder, whose
 * created result is returned.
 */
package garteto.ads;

import android.os.Bundle;

public final class ModuleResultFactory extends BaseAdFactory<ModuleResult> {

    public final ComponentHolder componentHolder;
    public final AdLoader4.AdBuilderState builderState;
    public final MediaListener mediaListener;

    public ModuleResultFactory(ComponentHolder componentHolder, AdLoader4.AdBuilderState builderState,
                               MediaListener mediaListener) {
        this.componentHolder = componentHolder;
        this.builderState = builderState;
        this.mediaListener = mediaListener;
    }

    @Override
    public final ListenableFuture<ModuleResult> loadAd(AdLoadCallback loadCallback, Bundle extras) {
        // The cast throws ClassCastException for a holder that is not a ParentComponent; a null
        // holder is rejected just below.
        ParentComponent appComponent = (ParentComponent) componentHolder;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        // builderState is one object kept by this factory, so each call overwrites callback and
        // extras, and build() must follow both assignments.
        builderState.callback = loadCallback;
        builderState.extras = extras;

        AdLoader4 adLoader = builderState.build();

        MediaListener mediaListener = this.mediaListener;
        if (mediaListener == null) {
            throw new NullPointerException();
        }
        // Both the listener and the freshly built loader are checked before any module is created.
        AdLog.checkRequirement(mediaListener, MediaListener.class);
        AdLog.checkRequirement(adLoader, AdLoader4.class);
        EventsModule eventsModule = new EventsModule();
        RequestModule requestModule = new RequestModule();
        ListenersModule listenersModule = new ListenersModule();
        TasksModule tasksModule = new TasksModule();
        // The last four constructor slots are passed as null.
        ModuleBuilder moduleBuilder = new ModuleBuilder(appComponent, eventsModule, requestModule, listenersModule, tasksModule, mediaListener, adLoader, new EmptyTag(), null, null, null, null);
        return moduleBuilder.builder().create();
    }
}
