package garteto.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selector that prefers the module reported by {@code do__2}, falling back to the one
 * reported by {@code do__3} only when the former has no version.
 */
public final class ModuleSelectorLocalFirst implements DynamiteModule.Aux {
    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux
    public final Aux_2 do__2(Context context, String moduleId, DynamiteModule.Aux.aux versions) throws DynamiteModule.aux {
        Aux_2 result = new Aux_2();
        result.if__2 = versions.do__2(context, moduleId, true);
        if (result.if__2 != 0) {
            // A nonzero do__2 version yields 1 without asking do__3, however high that would be.
            result.for_ = 1;
        } else {
            // do__3 is consulted only when do__2 reports zero. If both are zero, for_ is not
            // assigned here.
            result.do__2 = versions.do__3(context, moduleId);
            if (result.do__2 != 0) {
                result.for_ = -1;
            }
        }
        return result;
    }
}
