/*
 * Connects the annotated fields and click handlers of ModelSceneActivity to the views in its
 * layout, and releases them later. The short constructor uses the activity's window decor view as
 * the root. The long constructor looks up each required view, casts it and stores it on the
 * activity, and keeps the clickable ones in its own fields so unbind can detach their listeners.
 * unbind works once and leaves the activity's view fields null.
 */
package com.ixlelix.change.ui.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ModelSceneActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private ModelSceneActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners.
     */
    private View view2131297222;
    private View view2131297223;
    private View view2131298249;

    public ModelSceneActivity_ViewBinding(ModelSceneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ModelSceneActivity_ViewBinding(final ModelSceneActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing from the layout, and the quoted field name
        // appears in the message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'titleTv'", TextView.class);
        target.unityView = Utils.findRequiredViewAsType(source, R.id.id_unity_view, "field 'unityView'", FrameLayout.class);
        // Both tab buttons share switchTab, which tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.id_button_model, "field 'modelBtn' and method 'switchTab'");
        target.modelBtn = Utils.castView(view, R.id.id_button_model, "field 'modelBtn'", TextView.class);
        view2131297222 = view;
        // The debouncing listener drops a tap that arrives right after the previous one, so a
        // quick double tap switches tabs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchTab(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_button_scene, "field 'sceneBtn' and method 'switchTab'");
        target.sceneBtn = Utils.castView(view, R.id.id_button_scene, "field 'sceneBtn'", TextView.class);
        view2131297223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchTab(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The back view has no field on the activity; only its listener is set.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'clickGoBack'");
        view2131298249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickGoBack(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModelSceneActivity target = this.target;
        // A second call throws here rather than failing later on the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.unityView = null;
        target.modelBtn = null;
        target.sceneBtn = null;
        target.recyclerView = null;

        // Listeners are detached so the views no longer hold references to the activity.
        view2131297222.setOnClickListener(null);
        view2131297222 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
    }
}
