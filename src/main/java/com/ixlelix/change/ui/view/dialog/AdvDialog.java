package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ixlelix.change.R;
import com.ixlelix.change.databinding.LayoutHomeAdvBinding;

/**
 * A pop-up advert: one image and a close button. Call builder() first. Tapping the image or the
 * close button runs its listener, then closes the dialog; the caller loads the picture into
 * getImageView().
 */
public class AdvDialog {
    private Context context;
    private Dialog dialog;
    private ImageView advImg;
    private ImageView cancel;

    public AdvDialog(Context context) {
        this.context = context;
    }

    public AdvDialog builder() {
        LayoutHomeAdvBinding binding = LayoutHomeAdvBinding.inflate(LayoutInflater.from(context));
        advImg = binding.idAdvImg;
        cancel = binding.idCancel;
        // Without listeners both only close the dialog.
        advImg.setOnClickListener(v -> dialog.dismiss());
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        return this;
    }

    public AdvDialog setCancel(final View.OnClickListener listener) {
        cancel.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public AdvDialog setJumpLinkUrl(final View.OnClickListener listener) {
        advImg.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public ImageView getImageView() {
        return advImg;
    }

    public void show() {
        if (dialog != null)
            dialog.show();
    }
}
