/*
 * Acts as a thin facade over an AppServiceContext: every getter hands back one of the context's
 * components, some read straight from its fields and others through its accessor methods. The two
 * thread-check methods forward to the context's dispatcher, the same one getScheduler returns.
 * Callers that hold this delegate reach the shared measurement services without holding the
 * context themselves.
 */
package garteto.measurement;

import android.content.Context;

import garteto.settings.AppSettings;
import garteto.common.ParcelWriter;
import garteto.measurement.ThreadUtils;

public class AppComponentDelegate implements ServiceProvider {
    public final AppServiceContext serviceContext;

    public AppComponentDelegate(AppServiceContext appServiceContext) {
        // Checked at construction because every method below dereferences the context.
        ParcelWriter.checkNotNull(appServiceContext);
        this.serviceContext = appServiceContext;
    }

    public AnalyticsUtils getInstallTimeResolver() {
        return this.serviceContext.getUtils();
    }

    /**
     * The ServiceProvider getters read the context's fields directly, except getLogger and
     * getScheduler, which go through accessor methods.
     */
    @Override
    public Settings2 getContainer() {
        return this.serviceContext.container;
    }

    @Override
    public Context getContext() {
        return this.serviceContext.context;
    }

    public AppSettings getAdvertising() {
        return this.serviceContext.getAppSettings();
    }

    /**
     * Throws unless called on the measurement's worker thread.
     */
    public void flush() {
        // The thread check is the dispatcher's own, so this and resume apply the rule of whatever
        // dispatcher the context holds.
        this.serviceContext.getDispatcher().flush();
    }

    /**
     * Throws unless called on the measurement's network thread.
     */
    public void resume() {
        this.serviceContext.getDispatcher().resume();
    }

    /**
     * Throws unless the component belongs to a measurement context.
     */
    public void requireService() {
        if (this.serviceContext == null) {
            throw null;
        }
    }

    public ConfigStore getConfig() {
        return this.serviceContext.getPrefs();
    }

    @Override
    public ThreadUtils getSettings() {
        return this.serviceContext.threadUtils;
    }

    @Override
    public LogDispatcher getLogger() {
        return this.serviceContext.getLogDispatcher();
    }

    /**
     * This is the same dispatcher instance that flush and resume consult for their thread checks.
     */
    @Override
    public Dispatcher getScheduler() {
        return this.serviceContext.getDispatcher();
    }

    public AccountTypeChecker getDatabase() {
        return this.serviceContext.getAccountTypeChecker();
    }

    public AnalyticsLogger getAnalytics() {
        return this.serviceContext.eventLogger;
    }

    public ServiceLocator getServiceLocator() {
        return this.serviceContext.serviceLocator;
    }

    public ProcessState getProcessState() {
        return this.serviceContext.processState;
    }

    public MeasurementActivityController getActivityController() {
        return this.serviceContext.activityController;
    }

    public LogFormatter getFormatter() {
        return this.serviceContext.formatter;
    }
}
