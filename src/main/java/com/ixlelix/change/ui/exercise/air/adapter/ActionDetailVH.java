/*
 * Row holder for an action detail list: setBinding stores the view binding, and bind then fills it
 * with a title built from the position and fixed placeholder texts before queuing video setup.
 */
package com.ixlelix.change.ui.exercise.air.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.ixlelix.change.base.BaseVH;
import com.ixlelix.change.databinding.ItemActionDetailBinding;

public class ActionDetailVH extends BaseVH {

    ItemActionDetailBinding binding;
    public ActionDetailVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setBinding(ItemActionDetailBinding binding){
        this.binding = binding;
    }

    public void bind(){
        binding.actionTitle.setText("title"+getAdapterPosition());
        binding.total.setText("xxxx");
        binding.totalDes.setText("xxxxxx");

        // Posting defers initVideo to a later turn of the UI thread, after bind has returned.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                initVideo();
            }
        });
    }
    void initVideo(){

    }
    public void playVideo(){

    }
    public void stopVieo(){

    }
}
