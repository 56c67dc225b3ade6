package util;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.List;

/**
 * Which images the caller already holds: the picker's grid refuses to pick them again.
 */
public final class ImageSelectionUtil {

    private ImageSelectionUtil() {
    }

    /** True when the item's file is one of the paths the caller passed in as already selected. */
    public static boolean isSelected(List<String> paths, ImageItem item) {
        return paths != null && item != null && item.path != null && paths.contains(item.path);
    }
}
