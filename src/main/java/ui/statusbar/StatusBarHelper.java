/*
 * Sets the status bar icon mode by choosing, from RomUtils.getRomType and a ROM version, between
 * standard decor SystemUiVisibility flags and reflection on vendor-specific window fields and
 * methods. setStatusBarMode does the dispatch, and setLightStatusBar and
 * setStatusBarModeIfSupported wrap it. The reflective paths first set layout flags and fall back
 * to applyDecorFlags when a field or method is missing. Each setSystemUiVisibility call replaces
 * the whole flag set, so a later call drops any flags an earlier one set.
 */
package ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <p>title：StatusBarHelper.java</p>
 * <p>description：根据系统类型设置状态栏图标的深浅模式。</p>
 */
public class StatusBarHelper {

    /**
     * Sets layout flags only; fullScreen true with translucent false sets none, and below API 16
     * nothing is set.
     */
    private static void applyLayoutFlags(Activity activity, boolean fullScreen, boolean translucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (fullScreen && translucent) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (!fullScreen && !translucent) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else if (!fullScreen && translucent) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * With overrideColors, picks layout flags by the same fullScreen/translucent table as
     * applyLayoutFlags and adds the light-icon flag when it is requested on API 23 and up. Without
     * it, only the light-icon flag is set, or no flag at all. Exceptions are silently dropped.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void applyDecorFlags(Activity activity, boolean fullScreen, boolean translucent, boolean overrideColors, boolean lightStatusBar) {
        try {
            if (overrideColors) {
                Window window = activity.getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (fullScreen && translucent) {
                        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the extra
                        // check in each branch.
                        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!fullScreen && !translucent) {
                        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    } else if (!fullScreen && translucent) {
                        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        } else {
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        }
                    }
                }
            } else {
                View decor = activity.getWindow().getDecorView();
                if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, including layout
                    // flags set earlier by applyLayoutFlags.
                    decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns false for a null activity or when the hidden fields can't be read or written;
     * otherwise it returns true, even if the later version check fails.
     */
    private static boolean setMeizuDarkIcons(Activity activity, boolean fullScreen, boolean translucent, boolean overrideColors, boolean lightStatusBar) {
        if (activity != null) {
            applyLayoutFlags(activity, fullScreen, translucent);
            boolean result = true;

            try {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // Reads a static bit mask and a per-window flag word through reflection on hidden
                // LayoutParams fields.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(params);
                // Example: value 0b0100 with bit 0b0001 becomes 0b0101 for light icons and stays
                // 0b0100 otherwise.
                if (lightStatusBar) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(params, value);
                // The edited params only take effect once passed back through setAttributes.
                activity.getWindow().setAttributes(params);
            } catch (Exception e) {
                result = false;
                applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
                return result;
            }

            try {
                // From version 7 on, standard decor flags are applied on top; an error reading the
                // version applies them as well.
                if (RomUtils.getMeizuVersion() >= 7) {
                    applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
                }
            } catch (Exception e) {
                applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
            }

            return result;
        } else {
            return false;
        }
    }

    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        // With all flags false, the type 3 and fallback paths only set or clear the light-icon
        // flag, while the reflective paths first add full-screen layout flags.
        setStatusBarMode(activity, false, false, false, lightStatusBar);
    }

    public static void setStatusBarMode(Activity activity, boolean fullScreen, boolean translucent, boolean overrideColors, boolean lightStatusBar) {
        // 按系统类型选择设置方式
        int mode = RomUtils.getRomType();
        // Only the values 1, 2 and 3 are handled; any other ROM type leaves the window unchanged.
        switch (mode) {
            case 1:
                // Version 7 or later uses the standard flags, and earlier versions go through the
                // reflective extra-flag call.
                if (RomUtils.getMiuiVersion() >= 7) {
                    applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
                } else {
                    setMiuiDarkIcons(activity, fullScreen, translucent, overrideColors, lightStatusBar);
                }
                break;
            case 2:
                setMeizuDarkIcons(activity, fullScreen, translucent, overrideColors, lightStatusBar);
                break;
            case 3:
                applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
        }

    }

    public static void setStatusBarModeIfSupported(Activity activity, boolean fullScreen, boolean translucent, boolean overrideColors, boolean lightStatusBar) {
        // Below API 23 this does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarMode(activity, fullScreen, translucent, overrideColors, lightStatusBar);
        }

    }

    /**
     * Returns true when the reflective call succeeds, and false after falling back to
     * applyDecorFlags.
     */
    private static boolean setMiuiDarkIcons(Activity activity, boolean fullScreen, boolean translucent, boolean overrideColors, boolean lightStatusBar) {
        applyLayoutFlags(activity, fullScreen, translucent);
        Class window = activity.getWindow().getClass();

        try {
            Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // getInt on a static field ignores its argument.
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method setExtraFlags = window.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
            // setExtraFlags takes a value and a mask; with the dark-mode flag as mask, passing the
            // flag sets it and passing 0 clears it.
            setExtraFlags.invoke(activity.getWindow(), lightStatusBar ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            applyDecorFlags(activity, fullScreen, translucent, overrideColors, lightStatusBar);
            return false;
        }
    }
}
