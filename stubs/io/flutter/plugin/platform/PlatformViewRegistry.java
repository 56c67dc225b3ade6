// Stand-in for the Flutter engine's PlatformViewRegistry (not served): where plugins register the
// factories of their native views, by view type.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Returns false when a factory is already registered for the view type. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
