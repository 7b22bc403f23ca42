package garteto.dynamite;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Selector that chooses whichever module has the higher version, the one reported by
 * {@code do__3} when both are equal, and none when both versions are zero. {@code do__2} is
 * asked with {@code true} only when {@code do__3} reports no version.
 */
public final class ModuleSelectorV1 implements DynamiteModule.Aux {
    @Override // com.google.android.gms.dynamite.DynamiteModule.Aux
    public final Aux_2 do__2(Context context, String moduleId, DynamiteModule.Aux.aux versions) throws DynamiteModule.aux {
        Aux_2 result = new Aux_2();
        // do__3 is queried first because its result decides how do__2 is asked: with false when
        // do__3 is nonzero, with true when it is zero.
        result.do__2 = versions.do__3(context, moduleId);
        if (result.do__2 != 0) {
            result.if__2 = versions.do__2(context, moduleId, false);
        } else {
            result.if__2 = versions.do__2(context, moduleId, true);
        }
        if (result.do__2 == 0 && result.if__2 == 0) {
            result.for_ = 0;
        } else if (result.do__2 >= result.if__2) {
            result.for_ = -1;
        } else {
            result.for_ = 1;
        }
        return result;
    }
}
