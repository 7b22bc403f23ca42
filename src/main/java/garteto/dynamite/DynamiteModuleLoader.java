/*
 * Adapts DynamiteModule's static version lookups to its Aux.aux interface, so the selectors can
 * take an instance as their version source. do__2 forwards the context, module id and flag to
 * DynamiteModule.do__4, and do__3 forwards to DynamiteModule.do__3.
 */
package garteto.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Looks up module versions through {@link DynamiteModule}.
 */
public final class DynamiteModuleLoader implements DynamiteModule.Aux.aux {
    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux.aux
    public final int do__2(Context context, String moduleId, boolean flag) throws DynamiteModule.aux {
        return DynamiteModule.do__4(context, moduleId, flag);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux.aux
    public final int do__3(Context context, String moduleId) {
        return DynamiteModule.do__3(context, moduleId);
    }
}
