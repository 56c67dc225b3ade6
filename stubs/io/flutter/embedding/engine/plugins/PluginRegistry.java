// Stand-in for the Flutter engine's plugin registry (not served): no plugin is ever registered.
package io.flutter.embedding.engine.plugins;

public class PluginRegistry {
}
