/*
 * Shows a guide made of image pages fetched from the fitness service, using two stacked
 * PlanGuidView instances that take turns as the visible page. loadFitGuideData requests the pages
 * for the visitor's sex. setGuideData numbers each page and button and puts the first two pages on
 * the two views. A tapped button either finishes the activity or loads its target page into the
 * view that was not tapped, animates that view to the front and preloads the images its buttons
 * lead to; guideList is the shared state these steps index into.
 */
package com.ixlelix.change.ui.activity.fitness.guid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixlelix.change.R;
import com.ixlelix.change.data.VisitorInfoManager;
import com.ixlelix.change.databinding.FragmentPlanGuidBinding;
import com.ixlelix.change.listener.OnClickCallback;
import com.ixlelix.change.model.entity.FitPlanGuideEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IFitnessService;
import com.ixlelix.change.ui.fragment.BaseFragment;
import com.ixlelix.change.util.CommonToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PlanGuidFragment extends BaseFragment implements OnClickCallback<FitPlanGuideEntity.FitGuideButton> {
    FragmentPlanGuidBinding binding;
    /**
     * Page list from the last completed load; goChangeGuidePage and loadNextPagerImg index it by a
     * button's to value, and it stays null until a response arrives.
     */
    List<FitPlanGuideEntity> guideList;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_guid, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadFitGuideData();
        binding.guidView0.setOnButtonClickListener(this);
        binding.guidView1.setOnButtonClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    void loadFitGuideData() {
        // Sex falls back to 1 when no questionnaire answers are stored, so the request is sent in
        // either case.
        int sex = 1;
        if (VisitorInfoManager.getFitQuestionEntity() !=null ) {
            sex = VisitorInfoManager.getFitQuestionEntity().getSex();
        }
        ApiRetrofit.execute(IFitnessService.class)
                .fitGuide(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<FitPlanGuideEntity>>() {
                    @Override
                    public void success(List<FitPlanGuideEntity> resp) {
                        super.success(resp);
                        setGuideData(resp);
                    }

                    @Override
                    public void error(String errorMsg) {
                        super.error(errorMsg);
                        // Failures only show the message; the views keep whatever they already
                        // display.
                        CommonToast.normalShow(errorMsg);
                    }



                });
    }

    void setGuideData(List<FitPlanGuideEntity> guideList) {
        // The list is stored before the empty and activity checks, so even an empty response
        // replaces the previous list.
        this.guideList = guideList;
        if(guideList==null||guideList.isEmpty()){
            return;
        }
        if(getActivity()==null){
            return;
        }
        int i=0;
        for (FitPlanGuideEntity item : guideList){
            // Pages are numbered i*100 and their buttons i plus their position, e.g. the third
            // page (i=2) gets 200 and its buttons 2, 3, 4; onClikc later divides a button's number
            // by 100.
            item.setTempID(i*100);
            if (item.getButtons() != null) {
                int buttonID = 0;
                for (FitPlanGuideEntity.FitGuideButton button : item.getButtons()) {
                    button.setTempID(i + buttonID);
                    buttonID++;
                }
            }
            // Only pages 0 and 1 are bound here, to guidView0 and guidView1; later pages are only
            // numbered and are shown through navigation.
            if(i==0) {
                setGuideView(item,binding.guidView0);
            }else  if(i==1){
                setGuideView(item,binding.guidView1);
            }
            i++;
        }
    }
    void setGuideView( FitPlanGuideEntity item, PlanGuidView guidViewNext) {
        if(isDetached() || getActivity()==null){
            return ;
        }
        // Glide puts the page image into the view, while bindGuideData supplies the button boxes
        // used for hit testing.
        Glide.with(this).load(item.getImage()).into(guidViewNext);
        guidViewNext.bindGuideData(item);
    }

    @Override
    public void onClikc(View v, FitPlanGuideEntity.FitGuideButton data) {
        // A target of -1 leaves the guide; it is tested before the number check, so it works even
        // for buttons setGuideData never numbered.
        if (data.getTo() == -1) {
            requireActivity().finish();
            return ;
        }
        // Buttons without a number are ignored.
        if(data.getTempID() ==null){
            return;
        }
        goChangeGuidePage(data.getTempID()/100,data.getTo(),data, v);
    }

    void goChangeGuidePage(int index, int to, FitPlanGuideEntity.FitGuideButton data, View v) {
        if(guideList ==null || guideList.isEmpty() || to >= guideList.size()) {
            return;
        }
        // The tapped view stays as it is and the other one becomes the next page: a tap on
        // guidView0 fills guidView1, and a tap on guidView1 fills guidView0.
        PlanGuidView guidViewNext = binding.guidView0;
        if (v.getId() == binding.guidView0.getId()) {
            guidViewNext = binding.guidView1;
        }
        // Clearing the old buttons and image first keeps the previous page's hit areas and picture
        // from showing while the new image loads.
        guidViewNext.bindGuideData(null);
        guidViewNext.setImageDrawable(null);
        FitPlanGuideEntity item = guideList.get(to);
        setGuideView(item,guidViewNext);
        // enter also brings the view to the front and makes it visible, so it covers the tapped
        // view.
        guidViewNext.enter(data.getAnimate());
        guidViewNext.setClickable(true);
        // Posted so the preloading runs after the new page has been set up and its animation
        // started.
        guidViewNext.post(new Runnable() {
            @Override
            public void run() {
                loadNextPagerImg(item);
            }
        });
    }

    void loadNextPagerImg(FitPlanGuideEntity item) {
        if (item == null || item.getButtons() == null) {
            return;
        }
        for (FitPlanGuideEntity.FitGuideButton button : item.getButtons()) {
            int to = button.getTo();
            // Only targets inside the list are preloaded, which skips -1 exit buttons; images go
            // into Glide's cache through the application context so a later tap can show them
            // quickly.
            if (to >=0 && to < guideList.size()) {
                FitPlanGuideEntity itemTo = guideList.get(to);
                if (!TextUtils.isEmpty(itemTo.getImage())) {
                    Glide.with(requireActivity().getApplicationContext()).
                            load(itemTo.getImage()).
                            preload();
                }
            }
        }
    }
}
