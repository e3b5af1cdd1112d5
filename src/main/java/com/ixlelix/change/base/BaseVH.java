/*
 * Base ViewHolder that carries an item click callback and a Glide RequestManager tied to its item
 * view.
 */
package com.ixlelix.change.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class BaseVH extends RecyclerView.ViewHolder {

    /**
     * Public so subclasses can fire it directly; it is null until setOnItemViewClickCallback runs.
     */
    public OnItemViewClickCallback onItemViewClickCallbackm;

    RequestManager glide;

    /**
     * Creates the RequestManager from itemView on first use and reuses it afterwards.
     */
    public RequestManager getGlide() {
        if (null == glide) {
            glide = Glide.with(itemView);
        }
        return glide;
    }

    public BaseVH(@NonNull View itemView) {
        super(itemView);
    }

    public void setOnItemViewClickCallback(OnItemViewClickCallback onItemViewClickCallback) {
        this.onItemViewClickCallbackm = onItemViewClickCallback;
    }
}
