/*
 * A centred confirmation dialog that shows a venue's name and address and an optional points line.
 * show fills the views, stores the callback and opens the dialog; the single button dismisses it
 * and then calls that callback.
 */
package com.ixlelix.change.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.util.Helper;

public class WaiterGetPointDialog extends MDialog {
    OnOKCallback callback;
    TextView venueNameView;
    TextView venueAddressView;
    TextView pointView;

    public WaiterGetPointDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_waiter_get_point);
        venueNameView = findViewById(R.id.tv2);
        venueAddressView = findViewById(R.id.tv3);
        pointView = findViewById(R.id.tv4);
        // Dismisses first, so the callback may open a new screen or dialog.
        findViewById(R.id.btn).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onOk();
            }
        });
    }

    public void show(String venueName, String venueAddress, String point, OnOKCallback okCallback) {
        callback = okCallback;
        venueNameView.setText(venueName);
        // The address passes through Helper.StrUtil.getSaleString before display, unlike the venue
        // name.
        venueAddressView.setText(Helper.StrUtil.getSaleString(venueAddress));
        // An empty points text hides its line; otherwise the text is rendered as HTML.
        if (TextUtils.isEmpty(point)) {
            pointView.setVisibility(View.GONE);
        } else {
            pointView.setVisibility(View.VISIBLE);
            Helper.HtmlUtil.fromHtml(pointView, point);
        }
        super.show();
    }

    public interface OnOKCallback {
        void onOk();
    }
}
