/*
 * Describes one page of a fragment pager by title, width and fragment class name. It creates that
 * page's fragment on demand from its arguments plus the page position.
 */
package app.fragment2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.pager.PagerItem;

public class FragmentPagerItem extends PagerItem {
    private static final String TAG = "FragmentPagerItem";
    private static final String KEY_POSITION = "FragmentPagerItem:Position";

    private final String fragmentClassName;
    private final Bundle arguments;

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> fragmentClass) {
        // The shorter factories default the width to 1f and the arguments to a new empty Bundle.
        return of(title, 1f, fragmentClass);
    }

    public static FragmentPagerItem of(
            CharSequence title, Class<? extends Fragment> fragmentClass, Bundle args) {
        return of(title,  1f, fragmentClass, args);
    }

    public static FragmentPagerItem of(
            CharSequence title,
             float width,
            Class<? extends Fragment> fragmentClass) {
        return of(title, width, fragmentClass, new Bundle());
    }

    public static FragmentPagerItem of(
            CharSequence title,
             float width,
            Class<? extends Fragment> fragmentClass,
            Bundle args) {
        return new FragmentPagerItem(title, width, fragmentClass.getName(), args);
    }

    public FragmentPagerItem(
            CharSequence title,  float width, String fragmentClassName, Bundle args) {
        super(title, width);
        this.fragmentClassName = fragmentClassName;
        this.arguments = args;
    }

    public Fragment newFragment(Context context, int position) {
        // The position is written into this item's own arguments Bundle before instantiation, so
        // each call overwrites the position stored by the previous one.
        putPosition(arguments, position);
        return Fragment.instantiate(context, fragmentClassName, arguments);
    }

    public static void putPosition(Bundle args, int position) {
        args.putInt(KEY_POSITION, position);
    }

    public static boolean hasPosition(Bundle bundle) {
        return bundle != null && bundle.containsKey(KEY_POSITION);
    }

    public static int getPosition(Bundle bundle) {
        // A null bundle, or one without the position key, yields 0, the same as a stored position
        // of 0. hasPosition tells the two cases apart.
        return hasPosition(bundle) ? bundle.getInt(KEY_POSITION) : 0;
    }
}
