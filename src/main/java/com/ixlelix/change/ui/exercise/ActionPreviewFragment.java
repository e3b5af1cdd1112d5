/*
 * Previews one exercise action: a looping video, a web page description and the action's name as
 * the title. It takes action_id and action_code arguments. A code starts the video at once, while
 * a positive id asks the activity-scoped ExerciseVM to load the action. The loaded LiveData result
 * then sets the title, loads the description URL and starts the video if none was set up yet.
 * videoUri also serves as the marker that playback was already set up.
 */
package com.ixlelix.change.ui.exercise;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixlelix.change.base.BaseFragment;
import com.ixlelix.change.databinding.FragmentLibraryActionDetailBinding;
import com.ixlelix.change.model.response.fitTools.FitActionInfoEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.util.AppUtils;
import android.webkit.ConsoleMessage;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ActionPreviewFragment extends BaseFragment{


    FragmentLibraryActionDetailBinding binding;

    ExerciseVM exerciseVM;
    int actionId;
    String actionCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLibraryActionDetailBinding.inflate(getLayoutInflater(), container,false);
        binding.idBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBackPress();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The player listeners are attached before any URI is set, and the observer is registered
        // in initVM before the load is requested, so the prepared event and the loaded data both
        // find their handlers.
        initPlayer();
        Bundle bd = getArguments();
        parseArgs(bd);
        initWebView();
        bindViewData();
        initVM();
        // With no arguments, actionId stays 0 and actionCode stays null, so neither the load nor
        // the video starts.
        if(actionId > 0) {
            exerciseVM.loadActionPreview(actionId);
        }
        if(!TextUtils.isEmpty(actionCode)){
            playVideo(actionCode);
        }
    }

    void parseArgs(Bundle bd){
        if(bd == null) return;
        // getInt yields 0 when action_id is missing, and onActivityCreated treats 0 as no id.
        actionId = bd.getInt("action_id");
        actionCode = bd.getString("action_code");
    }
    void initPlayer(){
        binding.videoview.setAspectRatio(1);
        binding.videoview.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                return false;
            }
        });

        binding.videoview.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Once prepared, the video starts and loops, so the preview repeats until
                // onDestroyView stops playback.
                if(iMediaPlayer != null){
                    iMediaPlayer.start();
                    iMediaPlayer.setLooping(true);
                }

            }
        });
    }

    void initWebView(){
        binding.appwebview.initWebSetting();
        binding.appwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });
        binding.appwebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any SSL error the load is cancelled instead of continued, so such a
                // description page is not shown.
                if(sslErrorHandler != null){
                    sslErrorHandler.cancel();
                }
            }
        });
    }

    void bindViewData(){

    }

    void initVM(){
        // Scoping to the activity shares one ExerciseVM instance with other fragments of the same
        // activity. Observing with the view lifecycle owner stops updates after onDestroyView.
        exerciseVM = new ViewModelProvider(getActivity()).get(ExerciseVM.class);
        exerciseVM.getActionPreviewLD().observe(getViewLifecycleOwner(), new Observer<FitUnarmedUiEntity>() {
            @Override
            public void onChanged(FitUnarmedUiEntity fitUnarmedUiEntity) {
                onPreviewData(fitUnarmedUiEntity);
            }
        });
    }

    Uri videoUri;
    void playVideo(String videoCode){
        if(TextUtils.isEmpty(videoCode)) return;
        // The code is lowercased before lookup. A null uri leaves videoUri null, so a later
        // onPreviewData can try again with the loaded code.
        videoUri = AppUtils.getVideoUri(videoCode.toLowerCase());
        if(videoUri == null) return;
        binding.videoview.setVideoURI(videoUri);

    }
    void onPreviewData(FitUnarmedUiEntity data){
        // Missing or empty data is ignored, and only the first action in the list is used.
        if(data == null || data.getActions() == null || data.getActions().isEmpty()){
            return;
        }
        FitActionInfoEntity info = data.getActions().get(0);
        // The loaded code replaces the argument code, but it is only played when no video was set
        // up from the argument.
        actionCode = info.getActionCode();
        if(!TextUtils.isEmpty(info.getActionName())){
            binding.title.setText(info.getActionName());
        }
        if(!TextUtils.isEmpty(info.getDescribeUrl())){
            binding.appwebview.loadUrl(info.getDescribeUrl());
        }
        if(videoUri == null){ // 未播放视频
            playVideo(actionCode);
        }

    }

    @Override
    public void onDestroyView() {
        // Stops the player before the views are released.
        binding.videoview.stopPlayback();
        super.onDestroyView();
    }

}
