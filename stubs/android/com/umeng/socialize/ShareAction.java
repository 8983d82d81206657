// Stand-in for the Umeng share SDK's ShareAction (not served): no share app exists here, so share()
// records what would have been shared (platform, title, text, link, image) in SHARED and reports it
// to the listener as started and done.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareAction {
    /** Every share made, oldest first. */
    public static final List<ShareAction> SHARED = new CopyOnWriteArrayList<>();

    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (listener != null) {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getTitle() {
        return media == null ? null : media.getTitle();
    }

    /** The message text, or else the card's description. */
    public String getText() {
        return text != null || media == null ? text : media.getDescription();
    }

    /** The shared link, or null when an image is shared. */
    public String getLink() {
        return media == null || media instanceof UMImage ? null : media.toUrl();
    }

    /** The shared image: the image itself, or the card's thumbnail. */
    public UMImage getImage() {
        return media instanceof UMImage ? (UMImage) media : media == null ? null : media.getThumbImage();
    }
}
