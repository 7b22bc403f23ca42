package garteto.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selector that prefers the module reported by {@code do__3}, falling back to the one
 * reported by {@code do__2} only when the former has no version.
 */
public final class ModuleSelectorRemoteFirst implements DynamiteModule.Aux {
    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux
    public final Aux_2 do__2(Context context, String moduleId, DynamiteModule.Aux.aux versions) throws DynamiteModule.aux {
        Aux_2 result = new Aux_2();
        result.do__2 = versions.do__3(context, moduleId);
        // A nonzero do__3 version yields -1 without asking do__2.
        if (result.do__2 != 0) {
            result.for_ = -1;
        } else {
            // do__2 is asked, with true, only when do__3 reports zero. If both are zero, for_ is
            // left unassigned here.
            result.if__2 = versions.do__2(context, moduleId, true);
            if (result.if__2 != 0) {
                result.for_ = 1;
            }
        }
        return result;
    }
}
