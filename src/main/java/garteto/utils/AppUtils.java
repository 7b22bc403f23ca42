/*
 * Stateless static helpers that fold short, repeated call sequences into single calls: string
 * concatenation and StringBuilder appends, filling Bundles, lists, maps and Intents, setting text
 * on views or action-mode titles, and showing toasts. No fields are kept, so each method depends
 * only on its arguments. Methods that take a StringBuilder or list change that caller-owned object
 * in place. Several return sb.toString() after appending, so the returned text includes whatever
 * the builder already held.
 */
package garteto.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import valvidor.videotomp3.mediaconverter.videotomp3cutter.activity.ExecutionActivity;

import garteto.ads.AdLog;
import garteto.ads.Provider;
import androidx.appcompat.view.ActionMode;
import garteto.sizing.SizeHelper;
import garteto.wrapper.ObjectWrapper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import garteto.media.BannerAdTracker;
import garteto.media.FormatUtils;

import org.xmlpull.v1.XmlPullParser;

public class AppUtils {
    /**
     * Shifts f by f2, scales by f3 and adds f4; for example f=5, f2=2, f3=0.5, f4=1 gives (3 ×
     * 0.5) + 1 = 2.5.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Multiplies before dividing so integer truncation happens once at the end: 7, 3, 2, 1 gives
     * 21 / 2 = 10, plus 1 is 11. The product i * i2 can overflow int, and an i3 of zero throws
     * ArithmeticException.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    /**
     * Adds the key at index i, not its value, as a boxed Integer, then returns i2 + i3, which does
     * not depend on the array.
     */
    public static int collectKeyAt(SparseBooleanArray sparseBooleanArray, int i, ArrayList arrayList, int i2, int i3) {
        arrayList.add(Integer.valueOf(sparseBooleanArray.keyAt(i)));
        return i2 + i3;
    }

    /**
     * The replaced VM policy is process-wide and is not restored, so later code in the same
     * process also runs without the earlier VM checks.
     */
    public static Uri fileToUri(File file) {
        // An empty VM policy stops StrictMode from rejecting file:// URIs
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return Uri.fromFile(file);
    }

    public static Bundle makeBundle(String str, String str2, String str3, String str4) {
        Bundle bundle = new Bundle();
        bundle.putString(str, str2);
        bundle.putString(str3, str4);
        return bundle;
    }

    /**
     * Logs the cause through AdLog and returns, rather than throws, a new RemoteException that
     * carries neither the message nor the cause; the caller decides whether to throw it.
     */
    public static RemoteException toRemoteException(String str, Throwable th) {
        AdLog.logError(str, th);
        return new RemoteException();
    }

    /**
     * Uses the inflater of viewGroup's context but attaches to viewGroup2 only when z is true;
     * with false, viewGroup2 only supplies layout parameters for the root.
     */
    public static View inflateView(ViewGroup viewGroup, int i, ViewGroup viewGroup2, boolean z) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup2, z);
    }

    /**
     * i is only the builder's starting capacity, a sizing hint that does not cap the result, and a
     * negative i throws NegativeArraySizeException; the same holds for every helper here with a
     * leading capacity. Example: 16, "id=", 42 gives "id=42".
     */
    public static String joinStringInt(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String joinStringIntStringInt(int i, String str, int i2, String str2, int i3) {
        return new StringBuilder(i).append(str).append(i2).append(str2).append(i3).toString();
    }

    public static String joinTwoStrings(int i, String str, String str2) {
        return new StringBuilder(i).append(str).append(str2).toString();
    }

    public static String joinThreeStrings(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String joinFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * Puts a space before the view's own toString, then the adapter, layout manager and context,
     * each by toString, so a missing adapter or layout manager prints "null"; returns the full
     * builder text.
     */
    public static String appendViewValue(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * A null str becomes the text "null" in the result, as with the other concatenation helpers
     * below.
     */
    public static String concatStringInt(String str, int i) {
        return str + i;
    }

    public static String concatStringUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatStringFragmentString(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * getPositionDescription describes the parser's current location, so this must be called while
     * the parser still sits at the point being reported.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Keeps argument order, and null arguments are stored as entries since LinkedList accepts
     * nulls.
     */
    public static LinkedList linkedListOf5(String str, String str2, String str3, String str4, String str5) {
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        linkedList.add(str2);
        linkedList.add(str3);
        linkedList.add(str4);
        linkedList.add(str5);
        return linkedList;
    }

    /**
     * The binder is read and converted before recycling because a recycled Parcel must not be read
     * again; the caller must not use the parcel afterwards either.
     */
    public static ObjectWrapper readFromParcel(Parcel parcel) {
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Starts a Glide drawable request bound to context with resource id i as placeholder; nothing
     * loads until a model is set and the request is started.
     */
    public static BaseRequestOptions resolveFromContext(Context context, int i) {
        return Glide.with(context).asDrawable().placeholder(i);
    }

    /**
     * i + str is numeric-to-text concatenation, not addition: 3 and " items" give "3 items".
     */
    public static void setTextWithInt(int i, String str, TextView textView) {
        textView.setText(i + str);
    }

    /**
     * Same concatenation as above, shown as the action mode title instead of on a TextView.
     */
    public static void showMessage(int i, String str, ActionMode textTarget) {
        textTarget.setTitle(i + str);
    }

    /**
     * Integer division drops the remainder before formatting, so with j in milliseconds and j2 of
     * 1000, 125999 gives 125 seconds, shown as "02:05". A j2 of zero throws ArithmeticException.
     */
    public static void setRatioText(long j, long j2, TextView textView) {
        textView.setText(DateUtils.formatElapsedTime(j / j2));
    }

    /**
     * Formats j with FormatUtils.formatDuration, appends the suffix, and shows the builder's whole
     * content, earlier text included.
     */
    public static void appendSizeAndSetText(long j, StringBuilder sb, String str, TextView textView) {
        sb.append(FormatUtils.formatDuration(j));
        sb.append(str);
        textView.setText(sb.toString());
    }

    /**
     * The toast is shown before the trace is printed; the exception is only reported, not
     * rethrown.
     */
    public static void showToastAndTrace(Context context, String str, int i, ActivityNotFoundException activityNotFoundException) {
        Toast.makeText(context, str, i).show();
        activityNotFoundException.printStackTrace();
    }

    /**
     * Logs the bundle through BannerAdTracker before showing the toast in the given activity.
     */
    public static void showToastFromBundle(Bundle bundle, ExecutionActivity executionActivity, String str, int i) {
        BannerAdTracker.logBannerLoadSuccess(bundle);
        Toast.makeText(executionActivity, str, i).show();
    }

    /**
     * Only str4 and provider2 enter the map; the other arguments go only to the two AdLog.check
     * calls. A key already present is overwritten but keeps its original insertion position in the
     * LinkedHashMap.
     */
    public static void putInMap(String str, String str2, Provider provider, String str3, LinkedHashMap linkedHashMap, String str4, Provider provider2) {
        AdLog.check(str, str2);
        AdLog.check(provider, str3);
        linkedHashMap.put(str4, provider2);
    }

    /**
     * Appends the number and suffix, then sets the whole builder text as the action mode title;
     * the builder keeps the added text.
     */
    public static void appendAndNotify(StringBuilder sb, int i, String str, ActionMode textTarget) {
        sb.append(i);
        sb.append(str);
        textTarget.setTitle(sb.toString());
    }

    public static void appendAndSetText(StringBuilder sb, String str, TextView textView) {
        sb.append(str);
        textView.setText(sb.toString());
    }

    /**
     * Appends at the tail in argument order, so existing entries stay ahead of the new ones.
     */
    public static void addThreeToList(LinkedList linkedList, String str, String str2, String str3) {
        linkedList.add(str);
        linkedList.add(str2);
        linkedList.add(str3);
    }

    public static void addFourToList(LinkedList linkedList, String str, String str2, String str3, String str4) {
        linkedList.add(str);
        linkedList.add(str2);
        linkedList.add(str3);
        linkedList.add(str4);
    }

    /**
     * Only the action and MIME type are set, with no data URI or component, so the system resolves
     * the target from action and type alone.
     */
    public static Intent createIntent(String str, String str2) {
        Intent intent = new Intent(str);
        intent.setType(str2);
        return intent;
    }

    /**
     * Adds SizeHelper.sizeOf(i) to the three other counts; an int overflow wraps without error.
     */
    public static int sumWithCounts(int i, int i2, int i3, int i4) {
        return SizeHelper.sizeOf(i) + i2 + i3 + i4;
    }

    /**
     * String.valueOf turns a null str into "null", so null counts as 4: (null, 2) returns 6.
     */
    public static int stringLengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The external storage directory path is appended with no separator, so str must begin with
     * one: "/Music" and "/a.mp3" give the storage root followed by "/Music/a.mp3".
     */
    public static String buildStoragePath(StringBuilder sb, String str, String str2) {
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Appends both strings to what sb already holds and returns the whole text.
     */
    public static String appendAll(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; i sets only the
     * initial capacity.
     */
    public static StringBuilder newBuilderFour(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    /**
     * Uses the default capacity, which the builder grows as needed for longer text.
     */
    public static StringBuilder newBuilderTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }
}
