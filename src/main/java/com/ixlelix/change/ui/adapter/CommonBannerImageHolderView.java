/*
 * Supplies the page view for a ConvenientBanner carousel of image URL strings. createView inflates
 * the banner layout and keeps its ImageView in a field. UpdateUI later loads the given string into
 * that same ImageView through Glide, so createView must run before UpdateUI.
 */
package com.ixlelix.change.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ixlelix.change.R;

/**
 *
 * 这个Holder视图用在应用内轮播图
 */
public class CommonBannerImageHolderView implements Holder<String> {
    private ImageView imageView;
    private View rootview;
    @Override
    public View createView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootview = inflater.inflate(R.layout.layout_common_top_banner,null);
        imageView = rootview.findViewById(R.id.id_common_poster);
        return rootview;
    }


    @Override
    public void UpdateUI(Context context, int position, String data) {
        RequestManager requestManager = Glide.with(imageView);
        // A null URL becomes an empty Uri rather than null, so Glide still receives a model.
        // fitCenter scales the whole image to fit inside the view.
        requestManager.load(data == null ? Uri.parse("") : Uri.parse(data))
                .fitCenter()
                .into(imageView);
    }
}
