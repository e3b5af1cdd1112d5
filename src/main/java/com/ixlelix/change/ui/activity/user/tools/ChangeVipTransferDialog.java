/*
 * Shows a centred, cancellable confirmation for a card transfer, filled from a
 * TransferCardInfoResp. show stores the OK callback, fills the title and card details and only
 * then shows the dialog. OK dismisses first and then calls the callback, while cancel, back or an
 * outside tap only dismiss.
 */
package com.ixlelix.change.ui.activity.user.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixlelix.change.R;
import com.ixlelix.change.model.TransferCardInfoResp;
import com.ixlelix.change.util.DateHelper;
import com.ixlelix.change.util.Helper;

public class ChangeVipTransferDialog extends Dialog {

    /**
     * Replaced on each show; when it is null, OK only dismisses.
     */
    OkClickListener okListener;
    TextView titleView;
    TextView cardValueView;
    TextView venueNameView;
    TextView dateOutView;
    TextView remainDaysView;
    TextView tipsView;

    public ChangeVipTransferDialog(@NonNull Context context) {
        super(context, R.style.BaseDialogTheme_CenterDialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.dialog_change_vip_transfer);

        titleView = findViewById(R.id.dialog_title);
        cardValueView = findViewById(R.id.card_value);
        venueNameView = findViewById(R.id.venue_name_value);
        dateOutView = findViewById(R.id.date_out_value);
        remainDaysView = findViewById(R.id.remain_days_value);
        tipsView = findViewById(R.id.tips);

        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ok).setOnClickListener(v -> {
            dismiss();
            if (okListener != null) {
                okListener.okClick();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void show(String title, TransferCardInfoResp data, OkClickListener okClickListener) {
        // With null data nothing is shown and no new listener is stored, so the caller's
        // confirmation cannot run from this call.
        if (data == null) return;
        okListener = okClickListener;
        titleView.setText(Helper.StrUtil.getSaleString(title));
        // Card type 1 selects the first label; any other value, including unknown ones, shows the
        // second.
        cardValueView.setText(data.getCardType() == 1 ? "Change通卡" : "Change年卡");
        venueNameView.setText(Helper.StrUtil.getSaleString(data.getVenueName()));
        dateOutView.setText(DateHelper.millToDate(data.getEndAt(), "yyyy.MM.dd"));
        // Valid days are shown with a day suffix, e.g. 30 becomes 30天.
        remainDaysView.setText(data.getValidDays() + "天");
        tipsView.setText(Helper.StrUtil.getSaleString(data.getTips()));
        super.show();
    }

    public interface OkClickListener {
        void okClick();
    }
}
