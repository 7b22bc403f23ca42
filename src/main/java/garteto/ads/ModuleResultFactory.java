package garteto.ads;

import android.os.Bundle;

public final class ModuleResultFactory extends AdComponentFactory<ModuleResult> {

    public final ComponentHolder componentHolder;
    public final AdRequestComponent.AdBuilderState builderState;
    public final MediaListener mediaListener;

    public ModuleResultFactory(ComponentHolder componentHolder, AdRequestComponent.AdBuilderState builderState,
                               MediaListener mediaListener) {
        this.componentHolder = componentHolder;
        this.builderState = builderState;
        this.mediaListener = mediaListener;
    }

    @Override
    public final ListenableFuture<ModuleResult> create(AdLoadCallback loadCallback, Bundle extras) {
        AppComponentImpl appComponent = (AppComponentImpl) componentHolder;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        builderState.callback = loadCallback;
        builderState.extras = extras;

        AdRequestComponent adLoader = builderState.build();

        MediaListener mediaListener = this.mediaListener;
        if (mediaListener == null) {
            throw new NullPointerException();
        }
        AdLog.checkRequirement(mediaListener, MediaListener.class);
        AdLog.checkRequirement(adLoader, AdRequestComponent.class);
        EventsModule eventsModule = new EventsModule();
        RequestModule requestModule = new RequestModule();
        ListenersModule listenersModule = new ListenersModule();
        TasksModule tasksModule = new TasksModule();
        ModuleBuilder moduleBuilder = new ModuleBuilder(appComponent, eventsModule, requestModule, listenersModule, tasksModule, mediaListener, adLoader, new EmptyTag(), null, null, null, null);
        return moduleBuilder.builder().create();
    }
}
