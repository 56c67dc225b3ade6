// Stand-in for the FlutterBoost library's container observer (not served), under the short
// package the app imports: the container reports its lifecycle through it.
package flutterpage;

import com.idlefish.flutterboost.containers.ChangeReason;

public interface ContainerLifecycle {
    void onCreate();

    void onAppear(ChangeReason reason);

    void onDisappear(ChangeReason reason);

    void onDestroy();
}
