// Stand-in for the FlutterBoost library (not served): the activity that holds one Flutter page,
// named by the url/url_param/unique_id extras that CachedEngineIntentBuilder writes.
package com.idlefish.flutterboost.containers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.idlefish.flutterboost.FlutterBoost;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

/**
 * Reads its page from intent extras, taking a random UUID as its id when unique_id is missing, and
 * is registered with FlutterBoost.instance() from onCreate until onDestroy.
 */
public class FlutterBoostActivity extends FlutterActivity implements FlutterBoost.FlutterContainer {
    private String uniqueId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uniqueId = getIntent().getStringExtra("unique_id");
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
        }
        FlutterBoost.instance().onContainerCreated(this);
    }

    @Override
    protected void onDestroy() {
        FlutterBoost.instance().onContainerDestroyed(this);
        super.onDestroy();
    }

    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        return (Map<String, Object>) getIntent().getSerializableExtra("url_param");
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    @Override
    public void finishContainer(Map<String, Object> result) {
        // A null result sets no result, so the caller gets the default RESULT_CANCELED; otherwise
        // the map is copied into a HashMap under the ActivityResult extra.
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra("ActivityResult", new HashMap<>(result)));
        }
        finish();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private boolean destroyEngineWithActivity = false;
        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();
        private String url;
        private HashMap<String, Object> urlParams;
        private String uniqueId;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("cached_engine_id", FlutterBoost.ENGINE_ID)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("background_mode", backgroundMode)
                    .putExtra("url", url)
                    .putExtra("url_param", urlParams)
                    .putExtra("unique_id", uniqueId == null ? UUID.randomUUID().toString() : uniqueId);
        }
    }
}
