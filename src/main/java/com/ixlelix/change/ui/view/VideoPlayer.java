// The GSY standard player fed with a list of video sources.
package com.ixlelix.change.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlelix.change.model.SwitchVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard player of VideoPlayerActivity set up with a list of sources (name and URL); it plays
 * the first one.
 */
public class VideoPlayer extends StandardGSYVideoPlayer {
    private final List<SwitchVideoModel> mUrlList = new ArrayList<>();

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        mUrlList.clear();
        mUrlList.addAll(url);
        if (mUrlList.isEmpty()) {
            return false;
        }
        return setUp(mUrlList.get(0).getUrl(), cacheWithPlay, title);
    }
}
