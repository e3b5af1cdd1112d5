// Stand-in for U-Share's UMWeb: a shared Web link with title, thumb and description.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
