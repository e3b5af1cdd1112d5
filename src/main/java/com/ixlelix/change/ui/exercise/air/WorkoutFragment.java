/*
 * Runs one guided workout: it reads a plan id from its arguments, fetches that plan over the
 * network and shows the current section's actions as ActionDetailFragment pages in a ViewPager2,
 * with the list expanded by the circuit and section repeat counts. Each page reports back through
 * a FragmentCallback, so page moves, per-action result submission and the end of the workout are
 * all driven by the pages' events. The adapter, title, progress bar and callbacks all read the
 * shared actionsData and currentSectionPosition fields, so the plan must be bound before any pages
 * exist. Finishing asks ExerciseVM to close the plan, and the LiveData observer set in initVM
 * opens the completion page when the answer arrives.
 */
package com.ixlelix.change.ui.exercise.air;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlelix.change.R;
import com.ixlelix.change.base.BaseFragment;
import com.ixlelix.change.databinding.FragmentWorkoutBinding;
import com.ixlelix.change.listener.FragmentCallback;
import com.ixlelix.change.model.AbroadFitActionCellEntity;
import com.ixlelix.change.model.ContentEntity;
import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.SectionsEntity;
import com.ixlelix.change.model.response.fitTools.FitPlanActionDetailCellEntity;
import com.ixlelix.change.model.response.fitTools.FitUnarmedUiEntity;
import com.ixlelix.change.model.setting.FitPlanShareEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.exercise.ExerciseVM;
import com.ixlelix.change.util.AppUtils;
import com.ixlelix.change.util.ChangeRouter;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.Helper;
import com.ixlelix.change.wigdet.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WorkoutFragment extends  BaseFragment  implements View.OnClickListener {

    final String TAG="WorkoutFragment";
    FragmentWorkoutBinding binding;
    FitnessVM fitnessVM;
    ExerciseVM exerciseVM;

    /**
     * Plan id taken from the "planId" argument; it stays 0 when no arguments were set.
     */
    int planID;

    /**
     * Wall-clock start of the session in ms, set right after the plan request is started;
     * goCompleteFragment turns the gap from here to now into whole seconds.
     */
    long exerciseStartUTC;

    FragmentStateAdapter actionsAdapter;

    /**
     * Parsed plan shared by the adapter, the page callbacks and the running totals; it is null
     * until the request delivers.
     */
    ContentEntity actionsData;

    /**
     * Index of the section whose actions the pager shows; getItemCount reads it on every call.
     */
    int currentSectionPosition=0;
    /**
     * Running sum of the page counts of each section bound so far.
     */
    int actionCount=0;
    private Disposable planDisposable;
    /**
     * The id travels in the arguments bundle, so it survives fragment recreation; parseArgs reads
     * it back under the same key.
     */
    public static WorkoutFragment newInstance(int id){
        Bundle b=new Bundle();
        b.putInt("planId",id);
        WorkoutFragment myFragment = new WorkoutFragment();
        myFragment.setArguments(b);
        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentWorkoutBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are read first because loadPlanData needs planID, and the view models must
        // exist before the pager's callbacks can reach them.
        parseArgs(getArguments());

        initVM();

        binding.close.setOnClickListener(this);

        initViewPager();
        loadPlanData();

        exerciseStartUTC=System.currentTimeMillis();
    }

    void parseArgs(Bundle bd){
        if(bd==null){
            return;
        }
        planID=bd.getInt("planId",0);
    }

    void initVM(){
        fitnessVM= new ViewModelProvider(getActivity()).get(FitnessVM.class);
        exerciseVM= new ViewModelProvider(getActivity()).get(ExerciseVM.class);
        // Observed with the view lifecycle owner, so results are delivered only while the view
        // exists; each emitted value ends the session.
        exerciseVM.getForceFinishPLanResLD().observe(getViewLifecycleOwner(), new Observer<FitPlanShareEntity>() {
            @Override
            public void onChanged(FitPlanShareEntity fitPlanShareEntity) {
                goCompleteFragment(fitPlanShareEntity);
            }
        });
    }

    void initViewPager(){
        // Anonymous adapter that caches the current section and the set of item ids whose pages it
        // has created.
        actionsAdapter= new FragmentStateAdapter(this) {

          SectionsEntity sectionsEntity;
          LongSparseArray ids=new LongSparseArray(); @Override
          public int getItemCount() {
              // The id set is emptied on every count query, so containsItem reports only pages
              // created since the last count. The section cached here is what getItemId and
              // createFragment read, so they depend on a count having run first.
              ids.clear();
              if(actionsData==null || actionsData.getSections()==null || currentSectionPosition >= actionsData.getSections().size()){
                  return 0;
              }
              sectionsEntity=actionsData.getSections().get(currentSectionPosition);
              return sectionsEntity.getActions().size();
          }

          @Override
          public long getItemId(int position) {
              AbroadFitActionCellEntity ent= sectionsEntity.getActions().get(position);
              //uniqueness:action code+position
              int id= (ent.getCode()+position).hashCode();
              // Id and position are written back into the action, so createFragment and lookups by
              // id read the same value.
              ent.setAdapterItemID(id);
              ent.setActionPosition(position);
              return sectionsEntity.getActions().get(position).getAdapterItemID();
          }
          @Override
          public boolean containsItem(long itemId) {
              // An id counts as present only if createFragment stored it after the last
              // getItemCount call.
              return ids.containsKey(itemId) && ids.get(itemId)!=null;
          }
          @Override
          public Fragment createFragment(int position) {
              int id=sectionsEntity.getActions().get(position).getAdapterItemID();
              ids.put(id,0);
              return createActionDetailFragment(sectionsEntity,position);
          }
       };
        // One page is kept on each side, and swiping stays off until a page is selected; the
        // page-change callback below turns swiping on from the second page onward.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(actionsAdapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //若当前位置超过0，就允许滑动
                if(position<=0){
                    binding.viewpager.setUserInputEnabled(false);
                }else{
                    binding.viewpager.setUserInputEnabled(true);
                }
                // The progress bar is given the zero-based page index directly.
                binding.progress.setRating(position);
                setTitle(position);
                // Neighbour pages are reset, so leaving a page and coming back starts that action
                // over; out-of-range neighbours are ignored by resetActionDetailFragment.
                resetActionDetailFragment(position-1);
                resetActionDetailFragment(position+1);
            }
        });
    }

    /**
     * Shows a one-based counter against the page count, e.g. page index 2 of 10 reads "3/10";
     * nothing changes while no valid section is loaded.
     */
    void setTitle(int vpPosition){
        if(actionsData!=null && actionsAdapter!=null && actionsData.getSections()!=null && currentSectionPosition < actionsData.getSections().size()) {
            binding.title.setText((vpPosition + 1) + "/" + actionsAdapter.getItemCount());
        }
    }

    void loadPlanData(){
        // The request runs on the io scheduler and its result is handled on the main thread; the
        // disposable is kept so onDestroyView can cancel it.
        ApiRetrofit.execute(IFitnessService.class).findTrainingOfUnarmed(planID).subscribeOn(Schedulers.io())
        .map(new Function<RespEntity<FitUnarmedUiEntity>, ContentEntity>() {
            @Override
            public ContentEntity apply(RespEntity<FitUnarmedUiEntity> fitUnarmedUiEntityRespEntity) throws Exception {
                if(fitUnarmedUiEntityRespEntity!=null && fitUnarmedUiEntityRespEntity.isSuccess() &&fitUnarmedUiEntityRespEntity.getData()!=null){
                    ContentEntity c= new ContentEntity();
                    c.parseFitData(fitUnarmedUiEntityRespEntity.getData());
                    return c;
                }
                // RxJava 2 does not let map emit null, so a failed or empty response ends the
                // stream with a NullPointerException in onError, which shows the error toast
                // instead of reaching onNext.
                return null;
            }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.Observer<ContentEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                planDisposable=d;
            }
            @Override
            public void onNext(ContentEntity contentEntity) {
                if(contentEntity!=null) {
                    initDataViews(contentEntity);
                }
            }
            @Override
            public void onError(Throwable e) {
                Toasty.error("发生错误，请重试");
            }
            @Override
            public void onComplete() {}
        });
    }

    void initDataViews(ContentEntity contentEntity){
        actionsData=contentEntity;
        if(contentEntity!=null){
            // The plan name shows only until bindActionsAdapterData calls setTitle, which replaces
            // it with the page counter when the section is valid.
            binding.title.setText(actionsData.getName_local());
        }
        // contentEntity is used here outside the null check above, so callers must pass a non-null
        // value, as onNext does.
        exerciseVM.setRoleID(getActivity(),contentEntity.getRoleIdChange());
        bindActionsAdapterData(currentSectionPosition,actionsData);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Speech stops whenever the fragment leaves the screen; the engine itself is released with
        // the view.
        exerciseVM.stopTTS();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still in flight so its result is not bound to a destroyed view.
        Helper.RxUtil.stopDisposable(planDisposable);
        exerciseVM.destroyTTS();
    }

    void bindActionsAdapterData(int sectionPosition, ContentEntity contentEntity){
        if(contentEntity==null){
            return;
        }
        List<SectionsEntity> sectionsEntityList=contentEntity.getSections();
        if(sectionsEntityList==null || sectionPosition>= sectionsEntityList.size()){
            return;
        }
        // Goes back to the first page before the list changes, so the new section starts at its
        // first action.
        binding.viewpager.setCurrentItem(0);//bind new data, flash
        SectionsEntity section=contentEntity.getSections().get(sectionPosition);

        // Total passes are the circuit count (when above 1) times the section count (when above
        // 1); e.g. circuit 2 and count 3 give 6, so a section of 4 actions becomes 24 pages.
        int loopCount=1;
        if(contentEntity.getAppCircuit()>1){
            loopCount = contentEntity.getAppCircuit();
            // With more than one circuit, the plan totals are switched to the display totals.
            contentEntity.setTotalMinutes(contentEntity.getShowTotalMin());
            contentEntity.setTotalCalorie(contentEntity.getShowTotalCal());
        }
        if(section.getCount()!=null && section.getCount()>1) {
            loopCount*=section.getCount();
        }

        // repeat the section's actions once per extra circuit / count, each repeat with copies of
        // its own, so page ids and action progress are kept per position
        List<AbroadFitActionCellEntity> actions = new ArrayList<>(section.getActions());
        for(int i = 1; i< loopCount ; i++){
            // The list grows in place from a snapshot taken before the loop, so each pass copies
            // only the original actions; binding the same section again would expand the list that
            // has already been enlarged.
            section.getActions().addAll(new Gson().fromJson(new Gson().toJson(actions),new TypeToken<List<AbroadFitActionCellEntity>>(){}.getType()));
        }

        // The index is set before notifyDataSetChanged because getItemCount reads it to choose the
        // section.
        currentSectionPosition=sectionPosition;
        actionsAdapter.notifyDataSetChanged();
        actionCount+=actionsAdapter.getItemCount();//sum total actions count in this exercise across multi sections.
        setTitle(0);
        // The progress bar maximum is the expanded page count.
        binding.progress.setNu(binding.viewpager.getAdapter().getItemCount());
    }

    /**
     * Each page gets its action and, except on the last page, the next action as JSON strings,
     * plus the section type (-1 when missing) and the role id; its events are routed back to this
     * fragment's navigation methods.
     */
    ActionDetailFragment createActionDetailFragment(SectionsEntity section,int position){
        AbroadFitActionCellEntity action=section.getActions().get(position);
        // The position is written before serialising, so the page's copy carries its own index.
        action.setActionPosition(position);
        String nextActData=null;
        if(position+1<section.getActions().size()){
            AbroadFitActionCellEntity nextFace=section.getActions().get(position + 1);
            nextActData=new Gson().toJson(nextFace,new TypeToken<AbroadFitActionCellEntity>(){}.getType());
        }
        ActionDetailFragment f=ActionDetailFragment.newFragment(new Gson().toJson(action,new TypeToken<AbroadFitActionCellEntity>(){}.getType()),section.getType()!=null?section.getType():-1,nextActData,actionsData.getRoleIdChange());
        f.fragmentCallbackm=new FragmentCallback() {
            @Override
            public void onFragmentEvent(int what, Bundle arg) {
                if (what == R.id.next_action) {
                    setNextAction(arg);
                } else if (what == R.id.pre_action) {
                    setPreAction();
                } else if (what == R.id.start_player) {
                    // Starting playback allows swiping even on the first page, where
                    // onPageSelected had turned it off.
                    binding.viewpager.setUserInputEnabled(true);
                }
            }
        };
        return f;
    }

    void setPreAction(){
        int c=binding.viewpager.getCurrentItem();
        // On the first page there is nothing to go back to.
        if(c<=0){
           return;
        }
        binding.viewpager.setCurrentItem(c-1,true);
    }

    void resetActionDetailFragment(int position){
        if(position<0 || position>= actionsAdapter.getItemCount()){
            return;
        }
        long itemId=actionsAdapter.getItemId(position);
        Fragment f= AppUtils.findVP2ItemFragment(getChildFragmentManager(),itemId);
        if(f==null){
            return;
        }
        // Only pages at least STARTED are reset; a page is found by the same id that getItemId
        // assigns.
        if(f instanceof ActionDetailFragment && f.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
            ((ActionDetailFragment)f).reset();
        }
    }

    void scrollToNextAction(){
        int c=binding.viewpager.getCurrentItem();
        // From the last page it jumps back to the first without animation; otherwise it animates
        // one page forward.
        if(c>=binding.viewpager.getAdapter().getItemCount()-1){
            binding.viewpager.setCurrentItem(0,false);//back to first action of the section
        }else{
            binding.viewpager.setCurrentItem(c+1,true);
        }
    }

    void setNextAction(Bundle arg){
        // A "count_down" of 0 means the current action has run out its time, and only its result
        // is submitted; a missing bundle or key gives -1 and moves on.
        int leftSec=-1;
        if(arg!=null){
            leftSec=arg.getInt("count_down",-1);
        }
        int c=binding.viewpager.getCurrentItem();
        if(leftSec==0){
            // The action is looked up in the first section's list at the pager index.
            AbroadFitActionCellEntity actionCellEntity = actionsData.getSections().get(0).getActions().get(c);
            submitOnActionCompleteData(actionCellEntity);
        } else { //GO TO NEXT ACTION
            c++;
            if(c<binding.viewpager.getAdapter().getItemCount()){
                binding.viewpager.setCurrentItem(c,true);
                // The newly shown action gets its begin time here, paired with the end time set in
                // submitOnActionCompleteData.
                actionsData.getSections().get(0).getActions().get(c).getDetailCellChange().setBeginAt(System.currentTimeMillis());
                return;
            }
            // Moving past the last page finishes the whole workout.
            onExerciseComplete();
        }
    }

    void submitOnActionCompleteData(AbroadFitActionCellEntity actionInfoEntity)
    {
        FitPlanActionDetailCellEntity detailEntity = actionInfoEntity.getDetailCellChange();

        // State 1 and the end time mark the action done before its figures are worked out.
        detailEntity.setState(1);
        detailEntity.setEndAt(System.currentTimeMillis());
        int calorie= ChangeUtils.calculateCalorie(detailEntity.getRepsType(),
                detailEntity.getRestTime(),
                actionInfoEntity.getRepTimeChange(),
                actionInfoEntity.getCalorieChange());

        detailEntity.setCalorie(calorie);  //注意，本条目的 累计 calorie 要加到 appTotalCal 。
        // Calories and training volume are both stored on the action and added to the plan's
        // running totals, which goCompleteFragment later reports.
        actionsData.setAppTotalCal(actionsData.getAppTotalCal()+calorie);

        float trainingVolume=ChangeUtils.calculateTrainingVolume(detailEntity.getReps(),
                                                                    detailEntity.getRepsType(),
                                                                    detailEntity.getWeightType(),
                                                                    detailEntity.getWeight(),
                                                                    actionInfoEntity.getExerciseVolumeChange());
        detailEntity.setTrainingVolume(trainingVolume);
        actionsData.setCurrentTotalTrainVolume(actionsData.getCurrentTotalTrainVolume()+trainingVolume);

        // Each finished action is sent on its own, keyed by planID.
        exerciseVM.submitOneActionData(planID,ChangeUtils.getOneActionData(detailEntity)); //submit the data of action
    }

    /**
     * Binds the given section and skips forward past sections with no actions by recursion; an
     * index past the end finishes the workout. E.g. with sections [A, empty, C] and target 1, C is
     * bound.
     */
    void goNextSection(int targetSection){
        if(targetSection >= actionsData.getSections().size()){  //is completed
            onExerciseComplete();
            return;
        }
        List<AbroadFitActionCellEntity> actions = actionsData.getSections().get(targetSection).getActions();
        if(actions==null || actions.isEmpty()){
            goNextSection(targetSection+1);
            return;
        }
        bindActionsAdapterData(targetSection,actionsData);
        // The completion speech for the previous section runs 32 ms later on the pager's queue,
        // after the new pages are bound, and is dropped if the fragment is detached by then.
        binding.viewpager.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isDetached()){
                    return;
                }
                speehSectionComplete(targetSection-1);
            }
        },32);
    }

    void onExerciseComplete(){
        // Shows a loading dialog and asks the view model to close the plan; the result comes back
        // through the observer registered in initVM, which calls goCompleteFragment.
        AppUtils.showLoadingDialog(getChildFragmentManager(),getViewLifecycleOwner().getLifecycle().getCurrentState());
        exerciseVM.forceFinishFitPlan(planID);
    }

    void goCompleteFragment(FitPlanShareEntity fitPlanShareEntity){
        // The dialog is dismissed even on a null result, in which case the user stays on this
        // screen.
        AppUtils.dismissLoadingDialog(getChildFragmentManager());
        if(fitPlanShareEntity==null){
            return;
        }
        // Duration is elapsed ms divided by 1000 and truncated, e.g. 754900 ms gives 754 seconds;
        // calories are the running total built up by submitOnActionCompleteData.
        Intent intent= ChangeRouter.goExerciseCompletePage(actionsData.getRoleIdChange(),  //角色id
                (int)((System.currentTimeMillis() - exerciseStartUTC)/1000),                  //运动时长 合计
                actionsData.getAppTotalCal(),                         //运动热量 合计变化
                "",
                fitPlanShareEntity);
        getActivity().startActivity(intent);
        // The workout activity is finished, so it does not stay under the completion page.
        getActivity().finish();
    }

    @Override
    public void onClick(View v) {
       if(v==binding.close){
           OnCloseViewClick();
       }
    }

    void OnCloseViewClick(){
        int curVPPos=binding.viewpager.getCurrentItem();
        // Does nothing without an adapter or a valid current page.
        if(curVPPos<0 || binding.viewpager.getAdapter()==null || curVPPos >= binding.viewpager.getAdapter().getItemCount()){
            return;
        }
        // FragmentStateAdapter tags its page fragments "f" plus the item id, so this finds the
        // visible page and lets it handle closing.
        Fragment f=getChildFragmentManager().findFragmentByTag("f"+actionsAdapter.getItemId(curVPPos));
        if(f!=null && f instanceof ActionDetailFragment){
            ((ActionDetailFragment)f).onCloseViewClick();
        }
    }

    void saveWorkoutRecord(){
        // Hands the whole parsed plan, running totals included, to the fitness view model.
        fitnessVM.saveWorkoutRecord(actionsData);
    }

    void speehSectionComplete(int section){
        if(section<0 || actionsData==null || section>=actionsData.getSections().size()){
            return;
        }
        SectionsEntity sect=actionsData.getSections().get(section);
    }

}
