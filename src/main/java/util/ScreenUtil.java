package util;

import android.app.Activity;
import android.util.TypedValue;

/**
 * Sizes of the picker's image grid.
 */
public final class ScreenUtil {

    private static final int COLUMNS = 4;
    private static final int SPACING_DP = 2;

    private ScreenUtil() {
    }

    /** Width of one grid cell: the screen's width shared by four columns with 2dp between them. */
    public static int getImageItemWidth(Activity activity) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP,
                activity.getResources().getDisplayMetrics());
        return (screenWidth - spacing * (COLUMNS - 1)) / COLUMNS;
    }
}
