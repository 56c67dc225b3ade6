// Stand-in for the FlutterBoost library (not served): a fragment that holds one Flutter page,
// named by the url/unique_id arguments that CachedEngineFragmentBuilder writes.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

/**
 * Finds its engine in FlutterEngineCache under the cached_engine_id argument and leaves the view
 * unattached when that id is missing or not cached; each build gives a fresh random unique_id, and
 * finishContainer ignores its result and finishes the host activity.
 */
public class FlutterBoostFragment extends Fragment implements FlutterBoost.FlutterContainer {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlutterBoost.instance().onContainerCreated(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FlutterView flutterView = new FlutterView(inflater.getContext());
        FlutterEngine engine = getFlutterEngine();
        if (engine != null) {
            flutterView.attachToFlutterEngine(engine);
        }
        return flutterView;
    }

    @Override
    public void onDestroy() {
        FlutterBoost.instance().onContainerDestroyed(this);
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        String engineId = getArguments() == null ? null : getArguments().getString("cached_engine_id");
        return engineId == null ? null : FlutterEngineCache.getInstance().get(engineId);
    }

    public String getUrl() {
        return getArguments() == null ? null : getArguments().getString("url");
    }

    @Override
    public String getUniqueId() {
        return getArguments() == null ? null : getArguments().getString("unique_id");
    }

    /** The back press goes to the Flutter page; with no Dart side running nothing pops. */
    public void onBackPressed() {
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> fragmentClass;
        private final String engineId;
        private String url;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public FlutterBoostFragment build() {
            FlutterBoostFragment fragment;
            try {
                fragment = fragmentClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate " + fragmentClass.getName(), e);
            }
            Bundle args = new Bundle();
            args.putString("cached_engine_id", engineId);
            args.putString("url", url);
            args.putString("unique_id", UUID.randomUUID().toString());
            fragment.setArguments(args);
            return fragment;
        }
    }
}
