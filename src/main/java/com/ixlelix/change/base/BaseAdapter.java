/*
 * Gives RecyclerView adapters one shared place for an item click callback, a Glide RequestManager
 * and a cached LayoutInflater. Subclasses read these through the getters; the callback and the
 * RequestManager stay null until their setters run.
 */
package com.ixlelix.change.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    OnItemViewClickCallback onItemViewClickCallbackm;
    RequestManager glide;

    public RequestManager getGlide() {
        return glide;
    }

    public void setGlide(RequestManager glide) {
        this.glide = glide;
    }


    LayoutInflater layoutInflaterm;
    /**
     * Builds the inflater from the first context passed and caches it, so any context given on
     * later calls is ignored.
     */
    public LayoutInflater getLayoutInflater(Context context) {
        if (null == layoutInflaterm) {
            layoutInflaterm=LayoutInflater.from(context);
        }
        return layoutInflaterm;
    }


    public void setOnItemViewClickCallback(OnItemViewClickCallback onItemViewClickCallback) {
        this.onItemViewClickCallbackm = onItemViewClickCallback;
    }

    public OnItemViewClickCallback getOnItemViewClickCallback() {
        return onItemViewClickCallbackm;
    }
}
