/*
 * Runs one exercise action inside a workout: it shows the action's looping video, a timed
 * countdown or a repetition count, and an optional "get ready" overlay for the first action of a
 * section. Arguments from newFragment are parsed in onActivityCreated, which then wires clicks,
 * fills the count views, sets up the overlay and prepares the video. Start and pause go through
 * doStartAction and doPauseAction, which keep the video, the CountDownTimer, the countdown sounds
 * and the title speech in step; the view lifecycle events resume, pause and release these. The
 * host learns of start, previous, next, finish and skip through fragmentCallbackm, keyed by the id
 * of the view that caused it.
 */
package com.ixlelix.change.ui.exercise.air;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.FragmentActionDetailBinding;
import com.ixlelix.change.listener.FragmentCallback;
import com.ixlelix.change.model.AbroadFitActionCellEntity;
import com.ixlelix.change.ui.exercise.ExerciseVM;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.wigdet.video.VideoCallback;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/***
 详细动作的交互视图
 */
public class ActionDetailFragment extends BaseFragment implements View.OnClickListener, LifecycleObserver {

    final String TAG = "ActionDetailFragment";
    FragmentActionDetailBinding binding;
    int argsRoleID;
    int sectiontype;
    String sectionName;
    /**
     * Parsed from the "data" JSON argument; stays null when that argument is empty.
     */
    AbroadFitActionCellEntity actionsData;
    /**
     * Stays null when newFragment got an empty next action, because that key is only written when
     * non-empty; it is passed on unchanged to the rest dialog.
     */
    String nextActionDataJson;
    ExerciseVM exerciseVM;
    private CountDownTimer countDownTimer;
    /**
     * Set by the host; every notification below checks it for null first.
     */
    public FragmentCallback fragmentCallbackm;

    /**
     * The action travels as a JSON string and is parsed back in parseArgs. The keys written here
     * must match the ones read there.
     */
    public static ActionDetailFragment newFragment(String data , int type ,String nextAction, int argsRoleID) {
        ActionDetailFragment fragment = new ActionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putInt("sectionType",type);
        bundle.putInt("roleID",argsRoleID);
        if(!TextUtils.isEmpty(nextAction)){
            bundle.putString("next_action",nextAction);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentActionDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseArgs(getArguments());
        // The fragment observes the view lifecycle, not its own, so the resume, pause, stop and
        // destroy handlers below follow the view and are tied to the binding.
        getViewLifecycleOwner().getLifecycle().addObserver(this);
        exerciseVM = new ViewModelProvider(getActivity()).get(ExerciseVM.class);
        // The title is spoken at most once per view creation; reset() does not clear this counter.
        titleToSpeakCount = 0;
        binding.startPlayer.setOnClickListener(this);
        binding.preAction.setOnClickListener(this);
        binding.nextAction.setOnClickListener(this);
        binding.readyViews.setOnClickListener(this);
        initTimeViews();
        setReadyViewsStatus();
        initVideoPlayer();
        setRoleColor(argsRoleID);
    }

    private void parseArgs(Bundle arguments) {
        if(arguments == null){
            return;
        }
        // The defaults apply only when a key is missing: role 0 selects the red text colour, and
        // section type 1 is used as the index into the section names.
        argsRoleID = arguments.getInt("roleID",0);
        sectiontype = arguments.getInt("sectionType",1);

        String str = arguments.getString("data");
        if(!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            actionsData = gson.fromJson(str, new TypeToken<AbroadFitActionCellEntity>() {
            }.getType());
        }
        nextActionDataJson = arguments.getString("next_action");
        // sectiontype indexes R.array.section_name; a negative type leaves sectionName null.
        if(sectiontype >= 0) {
            sectionName = getResources().getStringArray(R.array.section_name)[sectiontype];
        }
    }

    /**
     * Role 0 gets red text and any other role gets blue, on the count and description views only.
     */
    void setRoleColor(int roleID){
        int color = getResources().getColor(R.color.text_blue_2);
        if(roleID == 0){
            color = getResources().getColor(R.color.text_red);
        }
        binding.countDuration.setTextColor(color);
        binding.des.setTextColor(color);
    }

    /**
     * Time-based actions store their length in milliseconds, and count-based actions show a count
     * instead. Example: default time 30, unit 1, type 2 gives 30 * 1000 * 2 = 60000 ms, so each
     * side gets 30 s. Example: count 10, type 1 shows 20 on screen and "10 per side" below it. For
     * count-based actions actionTimeDuration stays 0, which later stops startCountdown from
     * running.
     */
    void initTimeViews(){
        if(actionsData == null){
            return;
        }
        int defaultTimeSec = actionsData.getDefaultTime();

        int defaultTcount = actionsData.getDefaultCount();
        boolean isTimeUnit = actionsData.getDefaultUnit() == 1;
        Integer type = actionsData.getType();
        String toastStr = "";
        if(isTimeUnit) {
            actionTimeDuration = defaultTimeSec * 1000;
            if(type != null && type == 2){
                actionTimeDuration = 2 * actionTimeDuration;
            }

            // Starting with remaining == total marks a fresh start. startCountdown and
            // doSpeakTitle use this equality to add the ready seconds and to speak the title.
            millisUntilFinished = actionTimeDuration;

        }else{
            if(type != null && (type == 1 || type == 2)){
                defaultTcount = 2 * defaultTcount;
            }
            binding.countDuration.setText(""+defaultTcount);

        }
        if(type == 0 ){//即只显示数量

        }else if(type == 1) {//双侧
            if (!isTimeUnit) {
                String di = "" + (defaultTcount / 2);
                toastStr = getResources().getString(R.string.x_per_side, di);
            }
        }else if(type == 2 ) {//双侧 双计时
            if(isTimeUnit){
                toastStr =  getResources().getString(R.string.x_per_side_second,""+defaultTimeSec);
            }else {
                if(defaultTcount > 0){
                    String di = ""+(defaultTcount / 2);
                    toastStr = getResources().getString(R.string.x_per_side,di);
                }
            }

        }
        binding.des.setText(toastStr);
    }

    /**
     * An action at position 0 or below is the first of its section. It gets the ready overlay, and
     * next is disabled until play is pressed. Only section types 0 and 3 offer a skip button,
     * which leads to goNextSection.
     */
    void setReadyViewsStatus(){
        if(needReadyViews()){
            binding.nextAction.setClickable(false);
            String str = getResources().getString(R.string.ready_for_workout_x,sectionName);
            binding.readyToast.setText(str);
            if(sectiontype == 0 || sectiontype == 3){
                str = getResources().getString(R.string.skip_workout_x,sectionName);
                binding.skip.setText(str);
                binding.skip.setClickable(true);
                binding.skip.setOnClickListener(this);
            }else{
                binding.skip.setText("");
                binding.skip.setClickable(false);
            }
            binding.clickToast.setText(R.string.clikc_play_button_to_start);
            setReadyViewState(View.VISIBLE);
        }else{
            binding.nextAction.setClickable(true);
            setReadyViewState(View.GONE);
            binding.nextAction.setVisibility(View.VISIBLE);
            binding.countDuration.setVisibility(View.VISIBLE);
            binding.des.setVisibility(View.VISIBLE);
        }
        int pos = actionsData.getActionPosition();
        if(pos <= 0){
            binding.preAction.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-start happens only when neither the first-action overlay applies nor the overlay is
     * showing; otherwise the user must press play.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifeResume(){
        if(needReadyViews()){

        }else if(readyViewVisible()){

        }else{
            doStartAction();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifePause(){
        doPauseAction();
    }

    /**
     * Speech and countdown sounds are stopped on stop as well as on pause, so no audio outlives
     * the visible screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onLifeStop(){
        exerciseVM.stopTTS();
        stopCountdownAudio();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onLifeDestroy(){
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The dialog tag must match the one built in showGiveUpDialog so that the same dialog is
        // found and dismissed.
        binding.videoview.release();
        AppUtils.dismissDialog(getChildFragmentManager(),"giveup_" + actionsData.getCode());
    }



    boolean needReadyViews(){
        return actionsData != null && actionsData.getActionPosition() <= 0;
    }

    boolean readyViewVisible(){
        return binding.readyViews.getVisibility() == View.VISIBLE;
    }


    /**
     * Total action length in ms, 0 for count-based actions. millisUntilFinished is the remaining
     * time, kept across pauses so a restart resumes where it stopped.
     */
    long actionTimeDuration = 0 ;
    long millisUntilFinished = 0;
    /****
     * 重置部分视图
     */
    public void reset(){
        binding.videoview.release();
        AppUtils.dismissDialog(getChildFragmentManager(),"giveup_" + actionsData.getCode());
        // Restoring the full remaining time makes the next start count as fresh, so startCountdown
        // adds the ready seconds again.
        millisUntilFinished = actionTimeDuration;
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        exerciseVM.stopTTS();
        // Clearing this makes setVideoUri fetch the URI again from the first code.
        currentVideoUri = null;
        binding.countDuration.setText("");
    }

    int titleToSpeakCount = 0;
    Uri currentVideoUri ;
    void initVideoPlayer(){
        //设置动图
        String[] vCodes = null;
        if(actionsData != null){
            vCodes = actionsData.getCodes();
        }
        // Only the first action shows a cover image before playing. Other actions clear it so the
        // video shows straight away.
        if(needReadyViews()) {
            if (vCodes != null && vCodes.length > 0) {
                Uri coverimgURI = AppUtils.getVideoUri(vCodes[0]);
                if (coverimgURI == null) {
                    AppUtils.toast("Video Error");
                } else {
                    binding.videoview.setCoverImgURI(coverimgURI);
                }
            }
        }else{
            binding.videoview.setCoverImgURI(null);
        }
        // If playback fails, the local file behind the current URI is deleted, and false is
        // returned so the player treats the error as not handled.
        binding.videoview.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                Uri uri = binding.videoview.getVideoUri();
                if(uri != null){
                    File file = new File(uri.getPath());
                    if(file.exists() && file.isFile()){
                        file.delete();
                    }
                }
                return false;
            }
        });
        binding.videoview.setTitle(actionsData.getName_local());
        binding.videoview.setLifecycle(getViewLifecycleOwner());
        binding.videoview.setVideoCallback(new VideoCallback() {
            @Override
            public void onVideoState(int state) {
                // Auto-start is skipped while the overlay applies or is visible, or when the view
                // is not yet resumed; onLifeResume covers the later resume.
                if(state == 2){//准备好之后，如果当前是Resume状态，就自动开始播放
                    if(needReadyViews() || readyViewVisible()
                            || !getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                        return;
                    }
                    doStartAction();
                }
                // While the overlay is visible, every state change calls the fragment's own
                // onPause.
                if(readyViewVisible()){
                    onPause();
                }else {
                    // States below 2 and state 4 pause the action. State 3 clears the cover and
                    // starts again. Other states of 2 or more change nothing here.
                    if (state >= 2 && state != 4 ) {
                        if (state == 3) {
                            binding.videoview.setCoverImgURI(null);
                            doStartAction();
                        }
                    } else {
                        doPauseAction();
                    }
                }
            }
        });

        if(vCodes != null && vCodes.length >= 1){
            Uri uri = AppUtils.getVideoUri(vCodes[0]);
            if(uri != null){
                currentVideoUri = uri;
            }
        }
        // prapre is called before setVideoUri, so the player is set up before a source is
        // assigned.
        binding.videoview.prapre();

        setVideoUri();

    }

    /**
     * Speaks the title only at the true start: not after any time has elapsed, and not twice per
     * view. The spoken text comes from the view model by action code.
     */
    void doSpeakTitle(){
        if(millisUntilFinished < actionTimeDuration){
            return;
        }
        if(titleToSpeakCount > 0){
            return;
        }
        titleToSpeakCount ++;
        String data = actionsData.getName_local() + "，";
        int defaultTimeSec = actionsData.getDefaultTime();
        int defaultTcount = actionsData.getDefaultCount();
        boolean isTimeUnit = actionsData.getDefaultUnit() == 1;
        Integer type = actionsData.getType();
        if(isTimeUnit) {
            if(type == 2 ){
                String second = getResources().getString(R.string.second);
                String toast = getResources().getString(R.string.x_per_side_second,"" + defaultTimeSec);
            }else{
                String second = getResources().getString(R.string.second);
            }

        }else{
            if(type == 2){
                String repetitions = data + (defaultTcount * 2) + getResources().getString(R.string.repetitions);
                String toast = getResources().getString(R.string.x_per_side,""+defaultTcount);
            }else{
                String repetitions = getResources().getString(R.string.repetitions);
            }
        }
        exerciseVM.playActionTitle(actionsData.getCode());
    }

    void setVideoUri(){
        if(actionsData == null){
            return;
        }
        //设置播放源
        String[] codes = actionsData.getCodes();
        // codes[0] is used as the only source; a URI set earlier by initVideoPlayer is kept.
        if(currentVideoUri == null) {
            currentVideoUri = AppUtils.getVideoUri(codes[0]);
        }
        Uri uri = binding.videoview.getVideoUri();
        if(uri == null){
            binding.videoview.setVideoURI(currentVideoUri);
        }else if(!TextUtils.equals(currentVideoUri.toString() ,uri.toString())){
            binding.videoview.setVideoURI(currentVideoUri);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.startPlayer){
            startOrPause();
        }else if(v == binding.preAction){
            doPreAction();
        }else if(v == binding.nextAction){
            onNextViewClick(v);
        }else if(v == binding.readyViews){

        }else if(v == binding.skip){
            goNextSection();
        }
    }

    /**
     * The overlay and the count controls are shown in turn. The count and description become
     * INVISIBLE rather than GONE, so they keep their space in the layout.
     */
    void setReadyViewState(int visible){
        binding.readyViews.setVisibility(visible);
        if (visible == View.GONE){
            binding.nextAction.setVisibility(View.VISIBLE);
            binding.countDuration.setVisibility(View.VISIBLE);
            binding.des.setVisibility(View.VISIBLE);
        }else{
            binding.nextAction.setVisibility(View.GONE);
            binding.countDuration.setVisibility(View.INVISIBLE);
            binding.des.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The clicked view is disabled while playback is paused and speech stopped, then re-enabled
     * after the rest dialog or next action has been requested.
     */
    void onNextViewClick(View v){
        v.setClickable(false);
        doPauseAction();
        exerciseVM.stopTTS();
        if(hasRest()){
            showRestFragment();
        }else{
            doNextAction();
        }
        v.setClickable(true);
    }

    /**
     * Play on the visible overlay dismisses it and also enables next, which setReadyViewsStatus
     * had disabled.
     */
    void startOrPause(){
        if(readyViewVisible()){
            setReadyViewState(View.GONE);
            binding.nextAction.setClickable(true);
            doStartAction();
        }else if(binding.videoview.isPlaying()){
            doPauseAction();
        }else{
            doStartAction();
        }
    }

    void doPreAction(){
        doPauseAction();
        exerciseVM.stopTTS();
        stopCountdownAudio();
        if(fragmentCallbackm != null){
            fragmentCallbackm.onFragmentEvent(binding.preAction.getId(),null);
        }
    }

    /**
     * Sets a non-fullscreen black status bar before telling the host to move to the next action.
     */
    void doNextAction(){
        ImmersionBar.with(this).fullScreen(false)
                .statusBarColor(R.color.black)
                .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                .init();
        if(fragmentCallbackm != null){
            fragmentCallbackm.onFragmentEvent(binding.nextAction.getId(),null);
        }
    }

    /**
     * Example: with actionTimeDuration 60000 and a fresh start, the timer runs 65000 ms. Ticks
     * above 60000 drive the ready overlay, and later ticks update the clock. For type 2,
     * finalChangeSideMillSec holds seconds (30), so the side switch fires when milsec / 1000
     * equals 30, halfway through. A resumed action runs only the remaining time, with no ready
     * seconds.
     */
    void startCountdown(){
        // A running timer is never replaced, so a second start does nothing; count-based actions
        // (duration 0) get no timer.
        if(countDownTimer != null || actionTimeDuration <= 0){
            return;
        }
        boolean isTimeUnit = actionsData.getDefaultUnit() == 1;
        Integer type = actionsData.getType();
        long finalChangeSideMillSec = 0;
        if(isTimeUnit){
            if(type == 2){
                finalChangeSideMillSec = actionsData.getDefaultTime();
            }
        }
        long time = millisUntilFinished;
        if(millisUntilFinished == actionTimeDuration){
            time = millisUntilFinished + 5000;
            //增加5秒准备动作
            binding.readyCountdown.setVisibility(View.VISIBLE);
        }else{
            binding.readyCountdown.setVisibility(View.GONE);
        }
        binding.countDuration.setText(AppUtils.formateDuration(millisUntilFinished));
        long finalChangeSideMillSec1 = finalChangeSideMillSec;
        countDownTimer = new CountDownTimer(time,1000){

            @Override
            public void onTick(long milsec) {
                if(milsec > actionTimeDuration){
                    // Example: tick at 64300 ms leaves 4300 ms of ready time, and onReadyCountDown
                    // shows "5".
                    onReadyCountDown(milsec - actionTimeDuration);
                }else{
                    binding.readyCountdown.setVisibility(View.GONE);
                    millisUntilFinished = milsec;
                    binding.countDuration.setText(AppUtils.formateDuration(millisUntilFinished));
                    if(finalChangeSideMillSec1 > 0 && milsec / 1000 == finalChangeSideMillSec1){
                        // Taking 500 ms off keeps the stored remaining time slightly past the
                        // switch second. It is replaced again on the next tick.
                        millisUntilFinished = milsec - 500;
                        String el = getResources().getString(R.string.other_side);
                        exerciseVM.doTextToSpeak(el, "2131821045");
                        switchVideoResId();
                    } else {
                        long sec = milsec / 1000;
                        // At 3 seconds left the countdown sound starts; it is not started on the
                        // side-switch tick.
                        if(sec == 10){

                        }else if(sec == 3){
                            playCountdownAudio();
                        }
                    }
                }
            }
            @Override
            public void onFinish() {
                binding.countDuration.setText("00:00");
                // The timer field is cleared before onActionFinish so that its doPauseAction does
                // not cancel a finished timer.
                countDownTimer = null;
                onActionFinish();
            }
        };
        countDownTimer.start();
    }

    void startReadingCountdown(){

    }

    /**
     * Each ready tick replays a 500 ms scale-and-fade-in and shows the whole seconds left plus
     * one. Example: 4300 ms shows "5", and below 1000 ms it shows "1" and plays the end sound.
     */
    void onReadyCountDown(long milsec){
        //做动画
        ObjectAnimator aniX = ObjectAnimator.ofFloat(binding.readyCountdown, "scaleX", 0.5f, 1.0f);
        ObjectAnimator aniY = ObjectAnimator.ofFloat(binding.readyCountdown, "scaleY", 0.5f, 1.0f);
        ObjectAnimator ani3 = ObjectAnimator.ofFloat(binding.readyCountdown, "alpha", 0.5f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(aniX, aniY, ani3);
        set.setDuration(500);
        set.setInterpolator(new FastOutSlowInInterpolator());
        set.start();

        int sec = (int) (milsec / 1000);
        binding.readyCountdown.setText(""+(sec + 1));

        if(sec == 0){
            playPreCountdownAudio();//倒数音效
        }

    }

    void switchVideoResId(){
        if(actionsData == null){
            return;
        }
        String[] codes = actionsData.getCodes();
        if(codes == null){
            return;
        }
        int length = codes.length;
    }


    /**
     * After a natural finish the rest dialog is shown and the host is notified with count_down 0.
     * A manual next sends no bundle.
     */
    void onActionFinish(){
        exerciseVM.stopTTS();
        doPauseAction();
        showRestFragment();
        if(fragmentCallbackm != null){
            Bundle bundle = new Bundle();
            bundle.putInt("count_down",0);
            fragmentCallbackm.onFragmentEvent(binding.nextAction.getId(),bundle);
        }
    }

    /**
     * Order matters: the source is set before start, and the timer starts before doSpeakTitle,
     * which still sees the full remaining time on a fresh start.
     */
    void doStartAction(){
        if(binding.videoview.getVideoUri() == null){
            setVideoUri();
        }
        binding.videoview.start();
        binding.startPlayer.setImageResource(R.drawable.ic_pause_video);
        startCountdown();
        doSpeakTitle();
        if(fragmentCallbackm != null){
            fragmentCallbackm.onFragmentEvent(binding.startPlayer.getId(),null);
        }
    }

    /**
     * Cancelling the timer keeps millisUntilFinished at its last tick, so the next startCountdown
     * resumes from there.
     */
    void doPauseAction(){
        if(binding.videoview.isPlaying()){
            binding.videoview.pause();
        }
        binding.startPlayer.setImageResource(R.drawable.ic_start_video);
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        stopCountdownAudio();
    }


    boolean hasRest(){
        if(actionsData != null){
            if(actionsData.getRestTime() != null){
                int rest = actionsData.getRestTime();
            }
        }
        return true;
    }


    void onCloseViewClick(){
        doPauseAction();
        //询问是否退出训练
        showGiveUpDialog();
    }

    /**
     * 退出弹窗对话框
     */
    void showGiveUpDialog(){
        // Any event from the give-up dialog resumes the action.
        GiveUpFragment giveUpFragment = new GiveUpFragment();
        giveUpFragment.fragmentCallbackm = new FragmentCallback() {
            @Override
            public void onFragmentEvent(int eventType, Bundle params) {
                doStartAction();
            }
        };
        Bundle bundle = new Bundle();
        if(actionsData != null){
            String[] planIDs = actionsData.getPlanDayIDs();
            if(planIDs != null){
                // The plan ID joins the first two plan-day IDs and the action code with
                // underscores, for example "3_7_" plus the code.
                bundle.putString("planID",planIDs[0]+"_"+planIDs[1] + "_" +actionsData.getCode());
            }
            giveUpFragment.setArguments(bundle);
        }
        AppUtils.showDialog(getChildFragmentManager(),giveUpFragment,"giveup_" + actionsData.getCode(),getLifecycle().getCurrentState());
    }





    void showRestFragment(){
        // Any event from the rest dialog advances to the next action through doNextAction.
        ActionRestFragment fragment = ActionRestFragment.newFragment(argsRoleID,actionsData.getRestTime(),nextActionDataJson);
        fragment.fragmentCallbackm = new FragmentCallback() {
            @Override
            public void onFragmentEvent(int eventType, Bundle params) {
                doNextAction();
            }
        };
        AppUtils.showDialog(getChildFragmentManager(),fragment,"rest",getLifecycle().getCurrentState());
    }

    /**
     * Only one countdown sound exists at a time; each play method releases the previous player
     * first.
     */
    MediaPlayer actionCountdownMediaPlayer;

    void playCountdownAudio(){
        stopCountdownAudio();
        actionCountdownMediaPlayer = MediaPlayer.create(getContext(), R.raw.action_countdown);
        actionCountdownMediaPlayer.start();
    }

    void playPreCountdownAudio(){
        stopCountdownAudio();
        actionCountdownMediaPlayer = MediaPlayer.create(getContext(), R.raw.countdown_over);
        actionCountdownMediaPlayer.start();
    }

    void stopCountdownAudio(){
        if(actionCountdownMediaPlayer != null){
            actionCountdownMediaPlayer.stop();
            actionCountdownMediaPlayer.release();
            actionCountdownMediaPlayer = null;
        }
    }

    /**
     * Tells the host to skip the section, using the skip view's id.
     */
    void goNextSection(){
        if(fragmentCallbackm != null){
            fragmentCallbackm.onFragmentEvent(binding.skip.getId(),null);
        }
    }
}
