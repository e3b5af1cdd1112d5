/*
 * Resolves the src of each img tag for Html.fromHtml by prefix. Sources starting with "http" are
 * fetched with Glide, ones starting with "/" are decoded from a file path, and anything else is
 * read as a drawable resource id. A web image is returned at once as an empty LevelListDrawable,
 * which is filled in and re-laid out when Glide delivers. The TextView is held weakly so pending
 * loads do not keep it alive.
 */
package com.ixlelix.change.util.image;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixlelix.change.ChangeApplication;

import java.lang.ref.WeakReference;

public class HtmlImageGetter implements Html.ImageGetter {
    private WeakReference<TextView> reference;

    public HtmlImageGetter(TextView textView){
        reference = new WeakReference<>(textView);
    }

    private Drawable fromEmbed(String src){

        // src must be a decimal integer; otherwise null is returned and the Html parser shows its
        // default image.
        int imgId;
        try {
            imgId = Integer.parseInt(src);
        } catch (NumberFormatException e) {
            return null;
        }

        Drawable drawable = ChangeApplication.getContext()
                .getResources().getDrawable(imgId);
        // Without bounds, the span would draw the drawable at zero size. Intrinsic bounds keep its
        // natural dimensions.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        return drawable;

    }

    private Drawable fromLocalPath(String src){
        // createFromPath returns null when the file cannot be decoded, and that null is passed
        // back to the Html parser.
        Drawable drawable = Drawable.createFromPath(src);

        if(drawable != null){

            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        }

        return drawable;
    }

    private Drawable fromWeb(String url){

        // Returned with no levels and no bounds, so it takes up no space until a callback below
        // adds a level.
        final LevelListDrawable levelDrawable = new LevelListDrawable();

        CustomTarget<Drawable> target = new CustomTarget<Drawable>() {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                if (reference.get() != null && placeholder != null) {
                    levelDrawable.addLevel(1,1, placeholder);
                    levelDrawable.setBounds(0,0,placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
                    levelDrawable.setLevel(1);
                }
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (reference.get() != null) {
                    // Adding level 1 and selecting it swaps the loaded image into the same
                    // drawable object the span already holds.
                    levelDrawable.addLevel(1,1, resource);
                    levelDrawable.setBounds(0,0,resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                    levelDrawable.setLevel(1);
                    TextView text = reference.get();
                    text.invalidate();
                    text.setText(text.getText()); // re-set the text so the loaded image gets laid out
                }
            }
        };

        Glide.with(reference.get().getContext())
                .load(url)
                .into(target);

        return levelDrawable;
    }




    @Override
    public Drawable getDrawable(String source) {

        // The "http" prefix also matches "https" sources.
        if(source.startsWith("http")){
            return fromWeb(source);
        }else if(source.startsWith("/")){
            return fromLocalPath(source);
        }else{
            return fromEmbed(source);
        }

    }
}
