/*
 * View holder that caches child views by id and offers chainable setters for text, images,
 * colours, backgrounds, visibility and listeners. getView looks each id up once and serves later
 * calls from a SparseArray, and every setter goes through it. Image setters load through a Glide
 * RequestManager built from the item view's context with the app's default options. That manager
 * is held by a weak reference and re-created once it is cleared. Null or empty image sources
 * cancel the pending request and blank the ImageView, except in setGlideImg, which loads a bundled
 * drawable instead.
 */
package com.ixlelix.change.ui.adapter.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixlelix.change.R;
import com.ixlelix.change.util.ChangeUtils;
import com.ixlelix.change.util.DisplayUtil;
import com.ixlelix.change.util.ShapeUtil;

import java.lang.ref.WeakReference;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    //定义一个集合用于存储view
    private SparseArray<View> mViews;
    //获取holder的上下文
    private Context mContext;
    //获取ConvertView
    private View mConvertView;
    /**
     * Held weakly so the holder does not keep the RequestManager alive; getGlide rebuilds it after
     * it is collected.
     */
    WeakReference<RequestManager> glideRef;
    public RecyclerViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);
        this.mContext = context;
        mViews = new SparseArray<>();
        mConvertView = itemView;
    }
    public static RecyclerViewHolder get(Context context, ViewGroup parent, int layoutId) {
        // The parent is passed with attachToRoot false, so its layout params apply but the view is
        // not added; RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new RecyclerViewHolder(context, itemView, parent);
    }

    /**
     * 可以实现自动变大变小的圆角矩形图片
     * 加载本地的图片
     *
     * @param viewId
     * @param url
     * @param width
     * @param height
     * @return
     */
    public RecyclerViewHolder loadFile(int viewId, String url, int width, int height) {
        // Wraps the local path in a file-scheme Uri. Width and height are in dp and are passed on
        // unchanged to setGlideImg.
        Uri uri = (new Uri.Builder())
                .scheme("file")
                .path(url)
                .build();
        setGlideImg(viewId, uri, width, height);
        return this;
    }



    public RequestManager getGlide() {
        // The manager is rebuilt when it was never made or when the weak reference has been
        // cleared. Each holder keeps its own reference.
        if (glideRef == null || glideRef.get() == null) {
            glideRef = new WeakReference<>(Glide.with(itemView.getContext()).setDefaultRequestOptions(ChangeUtils.glideOptions()));
        }
        return glideRef.get();
    }


    /**
     * 按指定尺寸加载圆角图片，uri为空时加载默认图
     *
     * @param viewId
     * @param uri
     * @return
     */
    public RecyclerViewHolder setGlideImg(int viewId, Uri uri, int width, int height) {
        ImageView imge = getView(viewId);

        // Width and height are taken as dp and converted with DisplayUtil.dp2px before they become
        // Glide's target size.
        RequestOptions options = new RequestOptions().override(DisplayUtil.dp2px(mContext.getApplicationContext(), width), DisplayUtil.dp2px(mContext.getApplicationContext(), height)).priority(Priority.HIGH).fitCenter();

        //uri为空时用本地默认图片代替
        RequestManager requestManager = getGlide();
        if (uri == null) {
            // A null uri loads a bundled drawable instead of clearing the view. Both branches
            // round the corners with a 15-pixel radius.
            requestManager.load(R.drawable.xxx1)
                    .apply(options)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                    .into(imge);
        } else {
            requestManager.load(uri)
                    .apply(options)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                    .into(imge);
        }
        return this;
    }


    /**
     * 通过view的id获取控件，如果该控件为空就加入集合
     *
     * @param <T>
     * @param viewId
     * @return
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // On a miss the id is searched in the item view and the result is cached. An id that is
        // not found caches null, so it is searched again on the next call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    /**
     * 加载网络图片
     *
     * @return
     */
    public RecyclerViewHolder setFrescoImg(int viewId, Uri uri) {
        ImageView imageView = getView(viewId);
        if (uri == null) {
            // Clearing cancels any request still loading into this view, so a late response cannot
            // overwrite the blank.
            getGlide().clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            RequestManager requestManager = getGlide();
            requestManager.load(uri).into(imageView);
        }
        return this;
    }

    public RecyclerViewHolder setFrescoImg(int viewId, String imageUrl, int width, int height) {
        // Null is treated like an empty string, so both clear the view. Here width and height go
        // to override unchanged as pixels, unlike setGlideImg, which converts dp.
        if (imageUrl == null) {
            imageUrl = "";
        }
        ImageView imageView = getView(viewId);
        if (TextUtils.isEmpty(imageUrl)) {
            getGlide().clear(imageView);
            imageView.setImageDrawable(null);
        } else {
            RequestManager requestManager = getGlide();
            requestManager.load(Uri.parse(imageUrl)).override(width, height).into(imageView);
        }
        return this;
    }

    /**
     * 设置TextView文本
     *
     * @param viewId
     * @param text
     * @return
     */
    public RecyclerViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        // Null text is shown as an empty string.
        if (text == null) {
            text = "";
        }
        view.setText(text);
        return this;
    }

    /**
     * 设置TextView的图标
     *
     * @param viewId
     * @return
     */
    public RecyclerViewHolder setCompoundDrawablesWithIntrinsicBounds(int viewId, Drawable left, Drawable top, Drawable right, Drawable bottom) {
        TextView view = getView(viewId);
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        return this;
    }

    /**
     * 为ImageView设置图片
     *
     * @param viewId
     * @param resId
     * @return
     */
    public RecyclerViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }


    /**
     * 为view添加点击事件
     *
     * @param viewId
     * @param listener
     * @return
     */
    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置item的长点击监听器
     *
     * @param viewId
     * @param listener
     * @return
     */
    public RecyclerViewHolder setOnItemLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }

    /**
     * 设置进度文本
     *
     * @param viewId
     * @param progressBar
     * @return
     */
    public RecyclerViewHolder setProgress(int viewId, int progressBar) {
        TextView view = getView(viewId);
        // Shows the number as plain text, e.g. 42 becomes "42".
        view.setText(progressBar + "");
        return this;
    }

    /**
     * 设置TextView的字体颜色
     *
     * @param viewId
     * @param textColor
     * @return
     */
    public RecyclerViewHolder setTextColor(int viewId, String textColor) {
        TextView view = getView(viewId);
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // hex colour without the leading #.
        view.setTextColor(Color.parseColor(textColor));
        return this;
    }

    /**
     * view设置背景shape
     *
     * @param strokeColor
     * @param solidColor
     * @return
     */
    public RecyclerViewHolder setViewBackGround(int viewId, int corners, int strokeWidth, String strokeColor, String solidColor) {
        View view = getView(viewId);
        // The drawable ShapeUtil returns replaces any background the view had.
        Drawable drawable = ShapeUtil.setBackgroundDrawable(corners, strokeWidth, strokeColor, solidColor);
        view.setBackground(drawable);
        return this;
    }

    public RecyclerViewHolder setSingleImg(int viewId, Uri uri, int width, int height) {
        ImageView imge = getView(viewId);
        // padding and radius hold width and height converted from dp, and they become Glide's
        // target size.
        int padding = DisplayUtil.dp2px(mContext.getApplicationContext(), width);
        int radius = DisplayUtil.dp2px(mContext.getApplicationContext(), height);

        if (uri == null) {
            getGlide().clear(imge);
            imge.setImageDrawable(null);
        } else {
            RequestManager requestManager = getGlide();
            requestManager.load(uri)
                    .override(padding, radius)
                    .into(imge);
        }
        return this;
    }

    public RecyclerViewHolder setVisibility(int viewId, int visibility) {
        View view = getView(viewId);
        // visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
        view.setVisibility(visibility);
        return this;
    }
}
