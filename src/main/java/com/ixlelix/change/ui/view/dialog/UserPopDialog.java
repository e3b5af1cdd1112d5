/*
 * Shows a centred promotional pop-up whose poster, text, colours, button and optional sound all
 * come from a UserPopJson. Although the class extends Dialog, the content lives in a separate
 * inner Dialog that builder() creates. The outer instance mainly supplies getContext() and carries
 * the fluent calls, and show() is overridden to display the inner dialog. builder() finds the
 * views and then applies the data. That step may start audio, registers listeners that stop and
 * release the player, and loads the poster after a short delay. setCancel and setJumpLinkUrl must
 * be called after builder().
 */
package com.ixlelix.change.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.model.response.user.UserPopJson;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.L;
import com.ixlelix.change.util.RichTextUtil;
import com.ixlelix.change.wigdet.RadiusButton;
import com.ixlelix.change.wigdet.RadiusView;

import java.io.IOException;

public class UserPopDialog extends Dialog {

    private Context context;
    private Dialog dialog;
    private UserPopJson data;

    private ImageView advImage;
    private TextView popInfoTv;
    private RadiusButton popBtn;
    private ImageView cancelBtn;
    private RadiusView dialogContent;

    private MediaPlayer mMediaPlayer;

    public UserPopDialog(Context context, UserPopJson data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    private void setDialogData(final UserPopJson data) {
        // Sound is optional. When a source is present, preparation runs asynchronously and
        // playback starts in the prepared callback. If setDataSource throws an IOException, the
        // error is logged and the rest of the dialog is still configured, just without audio.
        if (data.getSound() != null) {
            try {
                mMediaPlayer = new MediaPlayer();//创建对象
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频流类型
                mMediaPlayer.setDataSource(data.getSound());//设置播放的文件，也可以是URL
                mMediaPlayer.prepareAsync();//异步准备音频
                mMediaPlayer.setOnPreparedListener(mp -> {
                    //音频准备完毕，开始播放。
                    mp.start();
                });
            } catch (IOException e) {
                e.printStackTrace();
                L.e("错误：");
            }
        }

        // The colour must be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise
        // it throws, and builder() fails.
        dialogContent.setBackgroundColor(Color.parseColor(data.getViewBackgroundColor()));
        popBtn.setText(data.getButtonText() != null ? data.getButtonText() : "");
        popBtn.setTextColor(data.getButtonTextColor());
        popBtn.setBackgroundColor(data.getButtonBackgroundColor());
        // A radius of 0 means "not set" and becomes 19 dp. For example, a radius of 0 gives
        // dp2px(19), and 10 gives dp2px(10).
        popBtn.setCornerRadius(DisplayUtil.dp2px(data.getButtonRadius() == 0 ? 19 : data.getButtonRadius()));
        RichTextUtil.fromHtml(popInfoTv, data.getInfo());
        // When isClose is true the cancel icon is hidden, so the pop-up can only be closed with
        // back or the main button.
        cancelBtn.setVisibility(data.isClose() ? View.GONE : View.VISIBLE);

        // Returning false lets the key keep its normal effect, so back still dismisses. A key stops
        // and releases audio only while it is playing; any remaining player is released on dismiss.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            //按键时停止并释放正在播放的音频，按键事件继续传递
            if(mMediaPlayer != null && mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            return false;
        });
        // Any player left over, including one still preparing or playing, is released here, so
        // every way of closing the dialog frees the audio.
        dialog.setOnDismissListener(d -> {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        });

        // The resize is posted with a delay so the image has usually been laid out and has a
        // non-zero width by the time resizeAdvImage reads it.
        advImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                resizeAdvImage();
                // getContext() is the outer Dialog's context, which was built from the same
                // context as the inner dialog.
                Glide.with(getContext()).load(data.getPoster()).into(advImage);
            }
        },64);
    }

    public UserPopDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.BottomDialog);
        dialog.setContentView(R.layout.layout_dialog_user_pop);

        advImage = dialog.findViewById(R.id.id_pop_poster);
        popInfoTv = dialog.findViewById(R.id.id_pop_info);
        popBtn = dialog.findViewById(R.id.id_pop_button);
        cancelBtn = dialog.findViewById(R.id.id_cancel);
        dialogContent = dialog.findViewById(R.id.id_content);

        // 定义Dialog布局和参数
        dialog.getWindow().setWindowAnimations(R.style.Animation);
        dialog.setCancelable(true);
        // Back still dismisses the dialog, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        // 宽度铺满，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setDialogData(data);

        return this;
    }

    /**
     * The height is set to two fifths of the measured width, using integer maths; for example, a
     * width of 1000 px gives a height of 400 px. If the width is still 0, the layout height is
     * left unchanged.
     */
    void resizeAdvImage() {
        int w = advImage.getWidth();
        if (w > 0) {

            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) advImage.getLayoutParams();
            p.height = advImage.getWidth() * 2 / 5;
        }
    }

    public UserPopDialog setCancel(final View.OnClickListener listener) {
        // The listener must be non-null. It runs first, and the dismiss that follows triggers the
        // release of the audio player.
        cancelBtn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    public UserPopDialog setJumpLinkUrl(final View.OnClickListener listener) {
        popBtn.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * This is overridden so that showing this object shows the inner dialog that holds the
     * content. The isShowing check makes repeated calls no-ops.
     */
    @Override
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
