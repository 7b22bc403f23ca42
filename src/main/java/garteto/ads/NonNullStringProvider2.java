package garteto.ads;

/**
 * Gives the package name of the module's context.
 */
public final class NonNullStringProvider2 implements Provider {
    public final ModuleBinder module;

    public NonNullStringProvider2(ModuleBinder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String packageName = this.module.context.getPackageName();
        AdLog.checkNotNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}
