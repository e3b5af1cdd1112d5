// Stand-in for U-Share's UMVideo: a shared Video link with title, thumb and description.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
