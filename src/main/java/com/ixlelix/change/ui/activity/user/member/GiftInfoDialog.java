/*
 * A dialog fragment anchored to the bottom of the screen that shows a gift image and a title
 * supplied through newInstance. The values travel in the fragment's argument Bundle. onCreateView
 * inflates the data-binding layout. onActivityCreated fills that layout from the arguments and
 * makes the close button dismiss the dialog. initWindow stretches the window to full width and
 * pins it to the bottom.
 */
package com.ixlelix.change.ui.activity.user.member;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.DialogGiftInfoBinding;
import com.ixlelix.change.ui.activity.base.BaseDialogFragment;

public class GiftInfoDialog extends BaseDialogFragment {
    /**
     * Set in onCreateView, and onActivityCreated reads it afterwards, so the layout must be
     * inflated first.
     */
    DialogGiftInfoBinding binding;

    /**
     * Either value may be null or empty. That part is then skipped at display time and the
     * layout's default stays.
     */
    public static GiftInfoDialog newInstance(String giftImg, String title) {
        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("giftImg", giftImg);

        GiftInfoDialog giftInfoDialog = new GiftInfoDialog();
        giftInfoDialog.setArguments(bundle);

        return giftInfoDialog;
    }

    @Override
    public void initWindow() {
        // The dialog or its window may be null, so both are checked before the window is sized.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置大小
                dialogWindow.setGravity(Gravity.BOTTOM);//设置位置
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                binding.title.setText(title);
            }

            String giftImg = bundle.getString("giftImg");
            if (!TextUtils.isEmpty(giftImg)) {
                // Glide is tied to this fragment, so the image load follows the fragment's
                // lifecycle.
                Glide.with(this)
                        .load(giftImg)
                        .into(binding.infoIv);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_info, container, false);
        return binding.getRoot();
    }
}
