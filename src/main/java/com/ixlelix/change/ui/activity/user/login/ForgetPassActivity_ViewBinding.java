/*
 * Connects ForgetPassActivity's annotated fields and click handler to its layout views. The
 * constructor looks up each view by id and stores it in the activity's field where one exists. It
 * gives every clickable view a debouncing listener that forwards to onViewClicked, and it keeps
 * its own reference to each clickable view. unbind uses those references to remove the listeners,
 * nulls the activity fields, and may run only once.
 */
package com.ixlelix.change.ui.activity.user.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlelix.change.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the marker that unbinding has already happened.
     */
    private ForgetPassActivity target;
    /**
     * These references exist only so unbind can detach the listeners; the last two views have no
     * matching field in the activity.
     */
    private View countryCodeClickView;
    private View clearPhoneClickView;
    private View clearCodeClickView;
    private View nextBtnClickView;
    private View phoneCodeClickView;
    private View titleBackClickView;
    private View codeNoClickView;

    @UiThread
    public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set, as
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing from the layout, so
        // the layout and the annotations must stay in step.
        view = Utils.findRequiredView(source, R.id.id_country_code, "field 'countryCodeTv' and method 'onViewClicked'");
        target.countryCodeTv = Utils.castView(view, R.id.id_country_code, "field 'countryCodeTv'", TextView.class);
        countryCodeClickView = view;
        // The debouncing listener drops a click that comes too soon after another, so a double tap
        // gives one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit fields get no click listener; their behaviour comes from the watchers the
        // activity adds.
        target.mobilePhoneEtv = Utils.findRequiredViewAsType(source, R.id.id_mobile_phone, "field 'mobilePhoneEtv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_clear_phone, "field 'clearPhoneImg' and method 'onViewClicked'");
        target.clearPhoneImg = Utils.castView(view, R.id.id_clear_phone, "field 'clearPhoneImg'", ImageView.class);
        clearPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneCodeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'phoneCodeEtv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_clear_code, "field 'clearCodeImg' and method 'onViewClicked'");
        target.clearCodeImg = Utils.castView(view, R.id.id_clear_code, "field 'clearCodeImg'", ImageView.class);
        clearCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_next_btn, "field 'nextBtnView' and method 'onViewClicked'");
        target.nextBtnView = Utils.castView(view, R.id.id_next_btn, "field 'nextBtnView'", Button.class);
        nextBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_get_code, "field 'phoneCodeBtn' and method 'onViewClicked'");
        target.phoneCodeBtn = Utils.castView(view, R.id.id_get_code, "field 'phoneCodeBtn'", TextView.class);
        phoneCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back view and the no-code view have no field and are bound only to route their
        // clicks.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        titleBackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_code_no, "method 'onViewClicked'");
        codeNoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPassActivity target = this.target;
        // A second unbind fails this check, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryCodeTv = null;
        target.mobilePhoneEtv = null;
        target.clearPhoneImg = null;
        target.phoneCodeEtv = null;
        target.clearCodeImg = null;
        target.nextBtnView = null;
        target.phoneCodeBtn = null;

        // Each listener captures the activity, so removing them leaves the views with no link back
        // to it.
        countryCodeClickView.setOnClickListener(null);
        countryCodeClickView = null;
        clearPhoneClickView.setOnClickListener(null);
        clearPhoneClickView = null;
        clearCodeClickView.setOnClickListener(null);
        clearCodeClickView = null;
        nextBtnClickView.setOnClickListener(null);
        nextBtnClickView = null;
        phoneCodeClickView.setOnClickListener(null);
        phoneCodeClickView = null;
        titleBackClickView.setOnClickListener(null);
        titleBackClickView = null;
        codeNoClickView.setOnClickListener(null);
        codeNoClickView = null;
    }
}
