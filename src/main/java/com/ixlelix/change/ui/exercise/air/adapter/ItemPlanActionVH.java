/*
 * Binds a plan action entity into a list row: a title, a reps or seconds line chosen by the
 * default unit, and a rounded thumbnail taken from the first code. Call setBinding before bind,
 * because it stores the binding, hooks row clicks and builds the image options that bind uses.
 * Clicks report the position and the last bound entity to the callback held by the base holder.
 */
package com.ixlelix.change.ui.exercise.air.adapter;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixlelix.change.R;
import com.ixlelix.change.databinding.ItemPlanActionBinding;
import com.ixlelix.change.model.AbroadFitActionCellEntity;
import com.ixlelix.change.util.AppUtils;

public class ItemPlanActionVH extends PlanActionVH implements View.OnClickListener {
    ItemPlanActionBinding binding;
    AbroadFitActionCellEntity actionData;
    RequestOptions glideOptions;

    public ItemPlanActionVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setBinding(ItemPlanActionBinding binding) {
        binding.getRoot().setOnClickListener(this);
        this.binding = binding;
        // The radius is eight times the meta dimension, truncated to int; a 2.5px dimension gives
        // 20px.
        int radius = (int)(itemView.getResources().getDimension(R.dimen.meta)*8);

        glideOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(radius));
    }
    public void bind(AbroadFitActionCellEntity action,int unit_Idx,int actions_idx){
        actionData = action;
        binding.title.setText(action.getName_local());
        // Unit 0 shows the count with reps and 1 shows whole seconds; any other value, or null,
        // clears the text so a reused row shows nothing stale.
        if(action.getDefaultUnit()!=null){
            switch (action.getDefaultUnit()){
                case 0:
                    //count
                    binding.des.setText(action.getDefaultCount()+"\t"+ itemView.getResources().getString(R.string.reps));
                    break;
                case 1:
                    //time
                    binding.des.setText(action.getDefaultTime().intValue()+"\t"+ itemView.getResources().getString(R.string.second));

                    break;
                default:
                    binding.des.setText("");
                }

        }else{
            binding.des.setText("");
        }
        // Only the first code picks the thumbnail, so an empty codes array throws here.
        setThumnail(action.getCodes()[0]);
    }
    void setThumnail(String code){
        Uri uri = AppUtils.getVideoCoverImgUri(code);
        if(uri!=null){
            getGlide().load(uri).apply(glideOptions).into(binding.thumnail);
        }else {
            binding.thumnail.setImageDrawable(null);
        }
    }

    @Override
    public void onClick(View view) {
        if(onItemViewClickCallbackm!=null){
            onItemViewClickCallbackm.onItemViewClick(view,getAdapterPosition(),actionData);
        }
    }
}
