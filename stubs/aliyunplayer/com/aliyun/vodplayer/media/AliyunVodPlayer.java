// Stand-in for the Aliyun VOD player: keeps the state (source, prepared/started/paused, position, speed, quality)
// and fires prepared / first-frame / seek / stopped callbacks, but fetches, decodes and renders nothing.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    public static final int ERROR_NO_SOURCE = 4003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AliyunVidSource source;
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    private float speed = 1f;
    private long positionMs;
    private long startedAt;
    private String quality = "";
    private AliyunMediaInfo mediaInfo;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnStoppedListener onStoppedListener;
    private OnErrorListener onErrorListener;
    private OnTimeExpiredErrorListener onTimeExpiredErrorListener;
    private OnUrlTimeExpiredListener onUrlTimeExpiredListener;

    public AliyunVodPlayer(Context context) {
    }

    @Override
    public void prepareAsync(AliyunVidSource vidSource) {
        source = vidSource;
        positionMs = 0;
        handler.post(() -> {
            if (source == null || TextUtils.isEmpty(source.getVid())) {
                state = PlayerState.Error;
                if (onErrorListener != null) {
                    onErrorListener.onError(ERROR_NO_SOURCE, 0, "no video id");
                }
                return;
            }
            mediaInfo = new AliyunMediaInfo();
            mediaInfo.setVideoId(source.getVid());
            mediaInfo.setTitle(source.getTitle());
            state = PlayerState.Prepared;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state != PlayerState.Prepared && state != PlayerState.Paused && state != PlayerState.Completed) {
            return;
        }
        boolean first = state == PlayerState.Prepared;
        state = PlayerState.Started;
        startedAt = SystemClock.uptimeMillis();
        if (first) {
            handler.post(() -> {
                if (onFirstFrameStartListener != null) {
                    onFirstFrameStartListener.onFirstFrameStart();
                }
            });
        }
    }

    @Override
    public void pause() {
        if (state == PlayerState.Started) {
            positionMs = getCurrentPosition();
            state = PlayerState.Paused;
        }
    }

    @Override
    public void resume() {
        if (state == PlayerState.Paused) {
            start();
        }
    }

    @Override
    public void stop() {
        if (state == PlayerState.Idle || state == PlayerState.Stopped) {
            return;
        }
        positionMs = getCurrentPosition();
        state = PlayerState.Stopped;
        if (onStoppedListener != null) {
            onStoppedListener.onStopped();
        }
    }

    @Override
    public void replay() {
        stop();
        prepareAsync(source);
        autoPlay = true;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Idle;
        positionMs = 0;
    }

    @Override
    public void seekTo(int position) {
        positionMs = Math.max(0, position);
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (state == PlayerState.Started) {
            return positionMs + (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        return positionMs;
    }

    /**
     * Always 0 in this stub, unlike the Aliyun player, which reports the length of the prepared
     * video.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public PlayerState getPlayerState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    @Override
    public AliyunMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    @Override
    public String getCurrentQuality() {
        return quality;
    }

    /**
     * Stores the quality and always reports success on the next looper pass. The real player
     * switches streams and can call onChangeQualityFail.
     */
    @Override
    public void changeQuality(String newQuality, OnChangeQualityListener listener) {
        quality = newQuality;
        if (listener != null) {
            handler.post(() -> listener.onChangeQualitySuccess(newQuality));
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setPlaySpeed(float newSpeed) {
        positionMs = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        speed = newSpeed;
    }

    @Override
    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    /**
     * The arguments are ignored in this stub, while the real player caches played video in saveDir
     * within the given limits.
     */
    @Override
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnStoppedListener(OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        onTimeExpiredErrorListener = listener;
    }

    @Override
    public void setOnUrlTimeExpiredListener(OnUrlTimeExpiredListener listener) {
        onUrlTimeExpiredListener = listener;
    }
}
