/*
 * Hosts one Flutter page in a fragment activity and reports its lifecycle to FlutterBoost.
 * IntentBuilder writes the page url, its parameters and a unique id into the intent, and the
 * FlutterPageContainer getters read them back. onCreate creates the container node, and the later
 * lifecycle callbacks report appear, disappear and destroy to it. onResume and onPause also pass
 * the FlutterView, which is found by walking the window's view tree, to ContainerHelper. Back
 * presses go to ContainerHelper, and closing the page just finishes the activity.
 */
package com.quavibex.user.flutter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostPlugin;
import com.idlefish.flutterboost.containers.ChangeReason;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.RenderMode;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import flutterpage.ContainerHelper;
import flutterpage.ContainerLifecycle;
import flutterpage.FlutterPageContainer;

public class FlutterBoostFragmentActivity extends FlutterFragmentActivity implements FlutterPageContainer {


    /**
     * Created in onCreate. onResume, onStop and onDestroy all dereference it.
     */
    private ContainerLifecycle container;

    /**
     * Filled on the first onResume that finds a FlutterView. If none is found it stays null and is
     * passed to ContainerHelper as null.
     */
    private FlutterView flutterView;

    /**
     * Depth-first search that stores a FlutterView found among a ViewGroup's children. The return
     * only leaves the current level, so after a recursive call finds a view, the outer loops keep
     * scanning siblings and can replace it with a later FlutterView.
     */
    private void findFlutterView(View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) view;
            for (int i = 0; i < parent.getChildCount(); i++) {
                final View child = parent.getChildAt(i);
                if (child instanceof FlutterView) {
                    flutterView = (FlutterView) child;
                    return;
                } else {
                    findFlutterView(child);
                }
            }
        }
    }


    @Override
    public Map<String, Object> getUrlParams() {
        // Reads back the serializable extra written by IntentBuilder.build. It is null when
        // setUrlParams was never called.
        HashMap<String, Object> urlParams = (HashMap<String, Object>) getIntent().getSerializableExtra("url_param");
        return urlParams;
    }

    /**
     * Flutter 页面关闭
     *
     * @param resultParams 返回参数
     */
    @Override
    public void onPageClose(Map<String, Object> resultParams) {
        finish();
    }

    @Override
    public String getUniqueId() {
        // Intents from IntentBuilder always carry this id, because build generates a random UUID
        // when none was set.
        return getIntent().getStringExtra("unique_id");
    }

    @Override
    public RenderMode getRenderMode() {
        return ContainerHelper.getRenderMode();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called. The press is handed entirely to
        // ContainerHelper.
        ContainerHelper.onBackPressed();
    }

    public void detachFromFlutterEngine() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = FlutterBoostPlugin.ContainerShadowNode.create(this, FlutterBoost.instance().getPlugin());
        container.onCreate();
    }

    @Override
    public void onDestroy() {
        try {
            // All three steps share one try. If super.onDestroy or the container throws, the later
            // calls are skipped and the exception is only printed.
            super.onDestroy();
            container.onDestroy();
            getFlutterEngine().getLifecycleChannel().appIsResumed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            ContainerHelper.onPause(flutterView, getFlutterEngine());
            getFlutterEngine().getLifecycleChannel().appIsResumed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // The tree is searched only while no view is cached, and this happens before
        // super.onResume runs.
        if (flutterView == null) {
            View fuckWindow = getWindow().getDecorView();
            findFlutterView(fuckWindow);
        }

        super.onResume();
        // The container is told the page appeared before ContainerHelper resumes the view and
        // engine.
        container.onAppear(ChangeReason.Others);
        try {
            ContainerHelper.onResume(flutterView, getFlutterEngine(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            getFlutterEngine().getLifecycleChannel().appIsResumed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so the disappear is still reported when the engine call
        // throws.
        container.onDisappear(ChangeReason.Others);
    }

    public static class IntentBuilder {

        /**
         * By default the engine outlives the activity and the background is opaque.
         */
        private boolean destroyEngineWithActivity = false;

        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();

        private final Class<? extends FlutterBoostFragmentActivity> activityClass;

        private String url;
        private HashMap<String, Object> urlParams;
        private String uniqueId;

        /**
         * Written as the cached_engine_id extra.
         */
        private final String engineId;

        public IntentBuilder(Class<? extends FlutterBoostFragmentActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.engineId = engineId;
        }

        public IntentBuilder setBackgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        /**
         * url and urlParams go in as null if their setters were not called. A new id is generated
         * on each build unless setUniqueId gave one, so two intents from one builder get different
         * ids.
         */
        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra("cached_engine_id", engineId)
                    .putExtra("destroy_engine_with_activity", destroyEngineWithActivity)
                    .putExtra("background_mode", backgroundMode)
                    .putExtra("url", url)
                    .putExtra("url_param", urlParams)
                    .putExtra("unique_id", uniqueId == null ? UUID.randomUUID().toString() : uniqueId);
        }

        public IntentBuilder setDestroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public IntentBuilder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }


        public IntentBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public IntentBuilder setUrlParams(Map<String, Object> params) {
            // A HashMap is kept by reference, so caller changes made before build appear in the
            // intent. Other maps are copied, because the extra must be Serializable. A null map
            // throws in the HashMap constructor.
            if (params instanceof HashMap) {
                this.urlParams = (HashMap<String, Object>) params;
            } else {
                this.urlParams = new HashMap<>(params);
            }
            return this;
        }
    }

}
