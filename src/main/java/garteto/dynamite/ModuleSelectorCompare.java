package garteto.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selector that chooses whichever module has the higher version, the one reported by
 * {@code do__2} when both are equal, and none when both versions are zero.
 */
public final class ModuleSelectorCompare implements DynamiteModule.Aux {
    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux
    public final Aux_2 do__2(Context context, String moduleId, DynamiteModule.Aux.aux versions) throws DynamiteModule.aux {
        Aux_2 result = new Aux_2();
        // Both versions are always queried, and do__2 is always asked with true.
        result.do__2 = versions.do__3(context, moduleId);
        result.if__2 = versions.do__2(context, moduleId, true);
        if (result.do__2 == 0 && result.if__2 == 0) {
            result.for_ = 0;
        } else if (result.if__2 >= result.do__2) {
            result.for_ = 1;
        } else {
            result.for_ = -1;
        }
        return result;
    }
}
