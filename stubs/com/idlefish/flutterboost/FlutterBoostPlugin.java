// Stand-in for the FlutterBoost library (not served): keeps the containers that are showing, in
// the order they appeared. With no Dart side to pop routes, a back press closes the top container
// (as a Flutter page with a single route would).
package com.idlefish.flutterboost;

import com.idlefish.flutterboost.containers.ChangeReason;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import flutterpage.ContainerLifecycle;
import flutterpage.FlutterPageContainer;

/**
 * Containers reach the appeared list only through their shadow nodes: appearing moves a container
 * to the end, and disappearing or destruction removes it, so onBackPressed closes the latest one
 * shown with a null result.
 */
public class FlutterBoostPlugin {
    private final List<FlutterPageContainer> appeared = new ArrayList<>();

    public void onBackPressed() {
        if (!appeared.isEmpty()) {
            appeared.get(appeared.size() - 1).onPageClose(null);
        }
    }

    public static class ContainerShadowNode implements ContainerLifecycle {
        private final FlutterPageContainer container;
        private final FlutterBoostPlugin plugin;
        private final FlutterBoost.FlutterContainer registration;

        private ContainerShadowNode(FlutterPageContainer container, FlutterBoostPlugin plugin) {
            this.container = container;
            this.plugin = plugin;
            this.registration = new FlutterBoost.FlutterContainer() {
                @Override
                public String getUniqueId() {
                    return container.getUniqueId();
                }

                @Override
                public void finishContainer(Map<String, Object> result) {
                    container.onPageClose(result);
                }
            };
        }

        public static ContainerShadowNode create(FlutterPageContainer container, FlutterBoostPlugin plugin) {
            return new ContainerShadowNode(container, plugin);
        }

        @Override
        public void onCreate() {
            FlutterBoost.instance().onContainerCreated(registration);
        }

        @Override
        public void onAppear(ChangeReason reason) {
            plugin.appeared.remove(container);
            plugin.appeared.add(container);
        }

        @Override
        public void onDisappear(ChangeReason reason) {
            plugin.appeared.remove(container);
        }

        @Override
        public void onDestroy() {
            plugin.appeared.remove(container);
            FlutterBoost.instance().onContainerDestroyed(registration);
        }
    }
}
