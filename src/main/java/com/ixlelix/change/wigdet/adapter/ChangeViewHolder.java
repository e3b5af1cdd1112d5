/*
 * An abstract RecyclerView view holder that holds a Glide RequestManager only through a weak
 * reference. A caller can inject a manager with setGlide, or getGlide builds one from the item
 * view's context when none is held. Subclasses must supply onRecycle.
 */
package com.ixlelix.change.wigdet.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ixlelix.change.util.ChangeUtils;

import java.lang.ref.WeakReference;

/**
 * Content 请勿轻易改变父类RecyclerView.ViewHolder的构造方法，否则需检查程序中所有初始化自定义的ChangeViewHolder子类的地方
 */

public abstract class ChangeViewHolder extends RecyclerView.ViewHolder{
    /**
     * Weakly held, so the manager can be collected, and getGlide then rebuilds it.
     */
    WeakReference<RequestManager> glideRef;
    public abstract void onRecycle();
    public ChangeViewHolder(@NonNull View itemView) {
        super(itemView);
    }
    public RequestManager getGlide() {
        if (glideRef == null || glideRef.get() == null) {
            // Lazily create a request manager with the shared default options
            glideRef = new WeakReference<>(Glide.with(itemView.getContext()).setDefaultRequestOptions(ChangeUtils.glideOptions()));
        }
        return glideRef.get();
    }

    /**
     *  setGlide 可以在外部调用者端设置一个最合适的Glide(合适,的意思是定义一个恰当的图片请求策略)
     * @param glideRequestsManager RequestManager
     * @return ChangeViewHolder
     */
    public ChangeViewHolder setGlide(RequestManager glideRequestsManager) {
        // The old reference is cleared first, so it no longer points at the previous manager
        // before it is replaced.
        if (glideRef != null)
            glideRef.clear();
        glideRef = new WeakReference<>(glideRequestsManager);
        return this;
    }
}
