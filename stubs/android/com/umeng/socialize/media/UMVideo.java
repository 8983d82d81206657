// Stand-in for the Umeng share SDK's UMVideo (not served): a video link.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
