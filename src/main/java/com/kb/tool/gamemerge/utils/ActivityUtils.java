/*
 * Walks a Context's chain of wrappers to find the Activity behind it.
 */
package com.kb.tool.gamemerge.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    /**
     * Returns the Activity behind the context, unwrapping ContextWrapper layers such as a dialog's
     * ContextThemeWrapper, or null when there is none.
     */
    public static Activity getActivity(Context context) {
        // Activity itself extends ContextWrapper, so it is caught inside the loop; a plain Context
        // or null ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
