/*
 * Builds the controller's components in a fixed order and checks that every counted component
 * finished initializing. It then starts the controller: it imports stored data, records a
 * first-start timestamp once and begins uploads. Both phases act on the same owner controller, and
 * each phase begins by flushing its scheduler.
 */
package garteto.measurement;

public final class InitializeComponentsTask implements Runnable {
    public final AppContextHolder configuration;
    public final AnalyticsController owner;

    public InitializeComponentsTask(AnalyticsController owner, AppContextHolder configuration) {
        this.owner = owner;
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        AnalyticsController controller = this.owner;
        controller.getScheduler().flush();
        DatabaseSession databaseSession = new DatabaseSession(controller);
        databaseSession.initialize();
        controller.databaseSession = databaseSession;
        controller.provider.config.source = controller.getConfigProvider();
        SessionManager sessionManager = new SessionManager(controller);
        sessionManager.initialize();
        controller.sessionManager = sessionManager;
        DisabledUploadComponent disabledComponent = new DisabledUploadComponent(controller);
        disabledComponent.initialize();
        controller.disabledComponent = disabledComponent;
        UploadScheduler uploadScheduler = new UploadScheduler(controller);
        uploadScheduler.initialize();
        controller.uploadScheduler = uploadScheduler;
        controller.scheduler = new Scheduler(controller);
        // UploadComponent constructors add to componentCount, and initialize() adds to
        // initializedComponentCount. A mismatch therefore means some constructed component was
        // never initialized; it is only logged, and startup continues.
        if (controller.componentCount != controller.initializedComponentCount) {
            controller.getLogger().errorSink.log("Not all upload components initialized", controller.componentCount, controller.initializedComponentCount);
        }
        controller.componentsInitialized = true;
        AnalyticsController startingController = this.owner;
        startingController.getScheduler().flush();
        startingController.getUploaderProvider().importData();
        // A stored timestamp of 0 means none has been recorded, so the clock's current time is
        // written only on the first start.
        if (startingController.provider.getPrefs().timestampHolder.get() == 0) {
            startingController.provider.getPrefs().timestampHolder.set(startingController.provider.clock.now());
        }
        startingController.startUploads();
    }
}
