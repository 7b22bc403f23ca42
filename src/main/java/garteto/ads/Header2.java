package garteto.ads;

import android.text.TextUtils;

import garteto.utils.AppUtils;

/**
 * Name-value pair compared by both strings.
 */
public final class Header2 {
    public final String name;
    public final String value;

    public Header2(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Header2.class != obj.getClass()) {
            return false;
        }
        Header2 header2 = (Header2) obj;
        // TextUtils.equals treats two nulls as equal, so null fields still compare.
        if (TextUtils.equals(this.name, header2.name) && TextUtils.equals(this.value, header2.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs both name and value to be non-null.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.value;
        // Joins the pieces in order, so Header2("a", "b") prints as Header[name=a,value=b].
        return AppUtils.newBuilderFour(AppUtils.stringLengthPlus(str2, AppUtils.stringLengthPlus(str, 20)), "Header[name=", str, ",value=", str2).append("]").toString();
    }
}
