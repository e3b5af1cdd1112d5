/*
 * Plays training voice prompts from the app's assets on a background pool thread, using one shared
 * MediaPlayer and optionally ducking other music while they play. Settings read at construction
 * decide whether role-specific or generic clips are used, and whether audio focus is requested.
 * playVoice and doPlayActionVoice build asset paths and pass them to playVoiceResources, which can
 * chain a second clip when the first completes. When the last clip finishes, focus is given up on
 * the UI thread and the listener is told. Nothing plays once the host activity is gone or
 * destroyed, and pause, start and release all act on the same player.
 */
package com.ixlelix.change.ui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import com.ixlelix.change.AppInstance;
import com.ixlelix.change.data.FitSettingManager;
import com.ixlelix.change.model.setting.SettingUiEntity;
import com.ixlelix.change.util.L;

import java.lang.ref.WeakReference;

//训练语音播放
public class FitVoiceManager {
    /**
     * When true, role-specific clips under fit_sound/<roleId>/ are used and action-name clips are
     * allowed; when false, only the generic fit_sound/ clips play.
     */
    private boolean isSoundEnable;   //是否启动动作播报
    /**
     * Gates fadeSound: when false, no audio focus is ever requested or abandoned, so other music
     * keeps its volume.
     */
    private boolean soundFade;       //声音渐出
    /**
     * Held weakly so the manager does not keep the activity alive; getContext turns a cleared or
     * destroyed activity into null, which stops playback.
     */
    private WeakReference<Activity> activity;
    private int roleId = 0;  //角色id
    /**
     * Volatile because the player is created on a pool thread but read by pause, start and
     * isPlaying from other threads.
     */
    volatile MediaPlayer mediaPlayer;  //播放器
    /**
     * Set only when pause() actually stopped a playing clip, so start() resumes a paused clip
     * rather than replaying one that finished.
     */
    private boolean isPause=false;   //是否暂停
    private FitVoiceManagerListener listener;    //回调
    /**
     * Only a permanent loss triggers a reaction here, by giving focus up; transient losses and
     * gain are just logged, so playback is not paused by them.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (getContext()==null){
                return;
            }

            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    L.d("AUDIOFOCUS_GAIN");

                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    L.d("AUDIOFOCUS_LOSS");

                    am.abandonAudioFocus(audioFocusChangeListener);
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    //资源临时性丢失 对应此次回调时，可以暂停，然后在播放
                    L.d("AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    //资源临时性丢失，并且有能力，马上还会回来的那种，可以把音量降低，继续播放
                    L.d("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }
        }
    };

    /**
     * Settings are read once. If getFitSetting returns null, the activity is not stored, so
     * getContext stays null and every play request returns silently until setActivity is called.
     */
    public FitVoiceManager(Activity activity) {
        SettingUiEntity uiEntity= FitSettingManager.getFitSetting();
        if (uiEntity!=null){
            this.isSoundEnable= uiEntity.getSoundEnable().intValue() == 1;
            this.soundFade = uiEntity.getSoundFade() == 1;
            this.activity=new WeakReference<>(activity);
        }


    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setSoundEnable(boolean soundEnable) {
        isSoundEnable = soundEnable;
    }

    public void pause(){
        if (mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.pause();
            isPause=true;
        }
    }

    public boolean isPlaying(){
        return mediaPlayer!=null&&mediaPlayer.isPlaying();
    }

    public void start(){
        if (mediaPlayer!=null&&isPause){
            isPause=false;
            mediaPlayer.start();
        }
    }

    /**
     * Synchronized with playVoiceResources so the player cannot be released in the middle of a
     * prepare; the next play request lazily creates a new player.
     */
    public synchronized void release(){
        if (mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    /**
     * 播放音频
     * @param type
     * @param actionCode
     */
    public void playVoice(int type,String actionCode){
        // Runs off the caller's thread because prepare() is blocking. For example, roleId 2 gives
        // the prefix "fit_sound/2/2", so type 1 plays "fit_sound/2/2_00.mp3", and type 3 with
        // action code "AB" plays "_01.mp3" and then "fit_sound/2/2_ab.mp3".
        AppInstance.INSTANCE.getCPUThreadPool().execute(() -> {
            String path="fit_sound/"+roleId+"/"+roleId;
            if (type==1){
                playVoiceResources(isSoundEnable?path+"_00.mp3":"fit_sound/00.mp3");
            } else if (type==2){
                playVoiceResources(isSoundEnable?path+"_02.mp3":"fit_sound/02.mp3");
            } else if (type==3){
                playVoiceResources(isSoundEnable?path+"_01.mp3":"fit_sound/01.mp3",
                        isSoundEnable&&actionCode!=null?path+"_"+actionCode.toLowerCase()+".mp3":null);
            } else if (type==4){
                playVoiceResources(isSoundEnable?path+"_03.mp3":"fit_sound/03.mp3");
            } else if (type==5){
                playVoiceResources(isSoundEnable?path+"_04.mp3":"fit_sound/04.mp3");
            } else if (type==6){
                playVoiceResources(isSoundEnable?path+"_06.mp3":"fit_sound/06.mp3");
            }

        });
        // Focus is requested on the caller's thread right away, before the clip is prepared, and
        // even for a type that matches no branch.
        fadeSound(true);
    }

    /**
     * 备注：播放动作语音
     */
    public void doPlayActionVoice(int type, String actionCode) {
        AppInstance.INSTANCE.getCPUThreadPool().execute(() -> {
            String path="fit_sound/"+roleId+"/"+roleId;
            // Only type 10 plays anything; the action code is lower-cased to form the file name,
            // as in playVoice.
            if (type==10){
                playVoiceResources(isSoundEnable&&actionCode!=null?path+"_"+actionCode.toLowerCase()+".mp3":null);
            }

        });
        fadeSound(true);
    }

    /**
     * 播放语音
     * @param currentVoice
     */
    private void playVoiceResources(String currentVoice){
        playVoiceResources(currentVoice, null);
    }

    /**
     * 播放语音
     * @param currentVoice 当前要播放的语音
     * @param nextVoice 当前语音播完后是否还需要播放下一段语音，可为null
     */
    private synchronized void playVoiceResources(String currentVoice, String nextVoice){
        L.d("文件名："+currentVoice);
        if (getContext()==null){
            return;
        }
        if (mediaPlayer==null){
            synchronized (FitVoiceManager.class){
                if (mediaPlayer==null){
                    mediaPlayer=new MediaPlayer();
                }
            }
        }

        try {
            AssetFileDescriptor assetFileDescriptor=getContext().getAssets().openFd(currentVoice);
            // The reset returns a player left started or completed by a previous clip to the idle
            // state, which setDataSource requires.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            // The player no longer needs the asset descriptor once setDataSource returns, so it is
            // closed before preparing.
            assetFileDescriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.start();

            // A chained clip is played through the one-argument overload, which passes no next
            // clip, so a chain is at most two clips long. Only the final clip releases focus and
            // notifies the listener, on the UI thread.
            mediaPlayer.setOnCompletionListener(mp -> {
                if(nextVoice != null){
                    playVoiceResources(nextVoice);
                }else{
                    if (getContext()!=null){
                        getContext().runOnUiThread(() -> {
                            fadeSound(false);
                            if (listener!=null){
                                listener.voiceFinished();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            L.e("播放文件异常：");
            // On any failure, focus is still released on the UI thread, but voiceFinished is not
            // called.
            if (getContext() == null) {
                return;
            }
            getContext().runOnUiThread(() -> fadeSound(false));
        }
    }

    /**
     * Acts only when fading is enabled and other music is active. It asks for transient may-duck
     * focus so other apps lower their volume rather than stop, and uses the request-object API
     * from Android O onward and the listener-based calls before that.
     */
    private void fadeSound(boolean focus){
        if (getContext()==null){
            return;
        }

        if (soundFade){
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am.isMusicActive()){
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    AudioFocusRequest audioFocusRequest=new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                    .setUsage(AudioAttributes.USAGE_MEDIA)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                                    .build())
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(audioFocusChangeListener)
                            .build();
                    if (focus){
                        am.requestAudioFocus(audioFocusRequest);
                    } else {
                        am.abandonAudioFocusRequest(audioFocusRequest);
                    }


                } else {
                    if (focus){
                        am.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
                    } else {
                        am.abandonAudioFocus(audioFocusChangeListener);
                    }

                }

            }
        }
    }

    /**
     * Returns null when no activity was stored, the reference was cleared, or the activity is
     * destroyed; each caller checks this before touching UI or assets.
     */
    Activity getContext(){
        if (activity!=null&&activity.get()!=null&&!activity.get().isDestroyed()){
            return activity.get();
        } else {
            return null;
        }

    }

    public int getRoleId() {
        return roleId;
    }

    public boolean isSoundEnable() {
        return isSoundEnable;
    }

    public boolean isSoundFade() {
        return soundFade;
    }

    public void setSoundFade(boolean soundFade) {
        this.soundFade = soundFade;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public WeakReference<Activity> getActivity() {
        return activity;
    }

    public void setActivity(WeakReference<Activity> activity) {
        this.activity = activity;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public FitVoiceManagerListener getListener() {
        return listener;
    }

    public void setListener(FitVoiceManagerListener listener) {
        this.listener = listener;
    }

    public AudioManager.OnAudioFocusChangeListener getAudioFocusChangeListener() {
        return audioFocusChangeListener;
    }

    public void setAudioFocusChangeListener(AudioManager.OnAudioFocusChangeListener audioFocusChangeListener) {
        this.audioFocusChangeListener = audioFocusChangeListener;
    }

    /**
     * Called on the UI thread after the last clip of a chain completes; failed playback does not
     * call it.
     */
    public interface FitVoiceManagerListener{
         void voiceFinished();
    }
}
