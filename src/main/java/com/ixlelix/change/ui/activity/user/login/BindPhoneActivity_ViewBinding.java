/*
 * Binds BindPhoneActivity's views and click handler. The constructor looks up each required view
 * under a root view, assigns it to the activity's fields and attaches a debouncing click listener
 * that forwards to onViewClicked; unbind reverses all of this. Five views are both fields and
 * click targets, the two edit texts are fields only, and the back and no-code views are click
 * targets only.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private BindPhoneActivity target;

    /**
     * Each click target is kept here so unbind can remove its listener.
     */
    private View viewCountryCode;
    private View viewTitleBack;
    private View viewClearPhone;
    private View viewClearCode;
    private View viewLoginBtn;
    private View viewGetCode;
    private View viewCodeNo;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, with a message naming the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.id_country_code, "field 'countryCodeTv' and method 'onViewClicked'");
        target.countryCodeTv = Utils.castView(view, R.id.id_country_code, "field 'countryCodeTv'", TextView.class);
        viewCountryCode = view;
        // Every listener forwards the clicked view itself, so onViewClicked can tell the sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The edit texts get no click listener and are only assigned to fields.
        target.phoneEtv = Utils.findRequiredViewAsType(source, R.id.id_mobile_phone, "field 'phoneEtv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_clear_phone, "field 'clearPhoneImg' and method 'onViewClicked'");
        target.clearPhoneImg = Utils.castView(view, R.id.id_clear_phone, "field 'clearPhoneImg'", ImageView.class);
        viewClearPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneCodeEtv = Utils.findRequiredViewAsType(source, R.id.id_code, "field 'phoneCodeEtv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_clear_code, "field 'clearCodeImg' and method 'onViewClicked'");
        target.clearCodeImg = Utils.castView(view, R.id.id_clear_code, "field 'clearCodeImg'", ImageView.class);
        viewClearCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_get_code, "field 'phoneCodeBtn' and method 'onViewClicked'");
        target.phoneCodeBtn = Utils.castView(view, R.id.id_get_code, "field 'phoneCodeBtn'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.id_login_btn, "field 'loginBtn'", Button.class);
        viewLoginBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is a click target only, so it is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.id_title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_code_no, "method 'onViewClicked'");
        viewCodeNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws IllegalStateException if called again after bindings are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity's view fields so they no longer point at the layout.
        target.countryCodeTv = null;
        target.phoneEtv = null;
        target.clearPhoneImg = null;
        target.phoneCodeEtv = null;
        target.clearCodeImg = null;
        target.phoneCodeBtn = null;
        target.loginBtn = null;

        // Removing each listener drops the anonymous class that holds the target activity.
        viewCountryCode.setOnClickListener(null);
        viewCountryCode = null;
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
        viewClearCode.setOnClickListener(null);
        viewClearCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewCodeNo.setOnClickListener(null);
        viewCodeNo = null;
    }
}
