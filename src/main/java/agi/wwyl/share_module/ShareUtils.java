/*
 * Sends content to a social platform through the Umeng ShareAction API, with one public method per
 * media kind: web link, two kinds of mini program, image from a URL or a Bitmap, video, music and
 * emoji. Each method builds a media object from a ShareInfo or a Bitmap and attaches it with the
 * chosen SHARE_MEDIA platform. Except in the Bitmap overload, it also attaches the ShareInfo text,
 * then calls share(). Results arrive later through an anonymous UMShareListener, which forwards
 * each of its four events to the caller's IShareCallback, with the platform enum replaced by its
 * getName() string. The class has no fields, so calls share no state and need no particular order.
 */
package agi.wwyl.share_module;

import agi.wwyl.common.arouter.api.IShareCallback;
import agi.wwyl.common.beans.ShareInfo;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMEmoji;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMQQMini;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

public class ShareUtils {

    /**
     * Shares shareUrl as a web page card whose title, description and thumbnail come from
     * shareInfo; the thumbnail is built from thumbUrl with the activity as context. shareInfo must
     * be non-null, since its getters run before anything else.
     */
    public void shareWebLink(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMWeb umWeb = new UMWeb(shareInfo.getShareUrl());
        umWeb.setTitle(shareInfo.getTitle());
        UMImage umImage = new UMImage(activity, shareInfo.getThumbUrl());
        umWeb.setThumb(umImage);
        umWeb.setDescription(shareInfo.getDescription());
        // Chains platform, caption text, media and listener, and share() then starts the platform
        // flow. The callbacks fire later, and each one calls listener directly, so a null listener
        // fails only when a callback fires, not at this call.
        new ShareAction(activity).setPlatform(share_media).withText(shareInfo.getTextContent()).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                // The enum is reduced to getName(), so IShareCallback implementations compare
                // platform name strings, not SHARE_MEDIA values.
                listener.onStart(share_media.getName());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.onResult(share_media.getName());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.onError(share_media.getName(), throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.onCancel(share_media.getName());
            }
        }).share();
    }

    /**
     * Shares a mini program card. shareUrl becomes the UMMin web address, and the thumbnail, title
     * and description come from shareInfo as in shareWebLink.
     */
    public void shareUMMin(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMMin umMin = new UMMin(shareInfo.getShareUrl());
        umMin.setThumb(new UMImage(activity, shareInfo.getThumbUrl()));
        umMin.setTitle(shareInfo.getTitle());
        umMin.setDescription(shareInfo.getDescription());
        // The page path and user name are fixed literals, so every call targets the same mini
        // program page whatever shareInfo holds; changing the target means editing these strings.
        umMin.setPath("pages/page10007/xxxxxx");
        umMin.setUserName("gh_xxxxxxxxxxxx");
        new ShareAction(activity).setPlatform(share_media).withText(shareInfo.getTextContent()).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                listener.onStart(share_media.getName());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.onResult(share_media.getName());

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.onError(share_media.getName(), throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.onCancel(share_media.getName());
            }
        }).share();
    }

    /**
     * QQ form of the mini program share. It uses the same shareInfo fields, but the app id and
     * page path set below are fixed literals that do not depend on shareInfo.
     */
    public void shareQQMiniApp(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMQQMini umQQMini = new UMQQMini(shareInfo.getShareUrl());
        umQQMini.setThumb(new UMImage(activity, shareInfo.getThumbUrl()));
        umQQMini.setTitle(shareInfo.getTitle());
        umQQMini.setDescription(shareInfo.getDescription());
        umQQMini.setMiniAppId("YOUR_QQ_MINI_APP_ID");
        umQQMini.setPath("pages/index/index");
        new ShareAction(activity).setPlatform(share_media).withText(shareInfo.getTextContent()).withMedia(umQQMini).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                listener.onStart(share_media.getName());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.onResult(share_media.getName());

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.onError(share_media.getName(), throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.onCancel(share_media.getName());
            }
        }).share();
    }

    /**
     * Shares a single image loaded from thumbUrl. shareUrl, title and description are not used,
     * while the caption still comes from getTextContent.
     */
    public void sharePic(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMImage umImage = new UMImage(activity, shareInfo.getThumbUrl());
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // This second assignment overwrites SCALE, so QUALITY is the style that takes effect; the
        // same holds in the Bitmap overload below.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction(activity).setPlatform(share_media)
                .withText(shareInfo.getTextContent())
                .withMedia(umImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        listener.onStart(share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        listener.onResult(share_media.getName());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        listener.onError(share_media.getName(), throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        listener.onCancel(share_media.getName());
                    }
                }).share();
    }

    /**
     * Overload for an in-memory Bitmap; it attaches no caption text, so only the image is sent,
     * and no ShareInfo is needed.
     */
    public void sharePic(Activity activity, SHARE_MEDIA share_media, Bitmap bitmap, IShareCallback listener) {
        UMImage umImage = new UMImage(activity, bitmap);
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        umImage.compressFormat = Bitmap.CompressFormat.PNG;
        ShareAction shareAction = new ShareAction(activity).setPlatform(share_media).withMedia(umImage).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                listener.onStart(share_media.getName());
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                listener.onResult(share_media.getName());

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                listener.onError(share_media.getName(), throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                listener.onCancel(share_media.getName());
            }

        });
        // The action is built into a local variable first and shared afterwards; the effect is the
        // same as the chained share() calls in the other methods.
        shareAction.share();
    }

    /**
     * Shares shareUrl as a video link, with title, description and thumbnail taken from shareInfo
     * as in the web link case.
     */
    public void shareVideo(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMVideo umVideo = new UMVideo(shareInfo.getShareUrl());
        umVideo.setTitle(shareInfo.getTitle());
        umVideo.setThumb(new UMImage(activity, shareInfo.getThumbUrl()));
        umVideo.setDescription(shareInfo.getDescription());
        new ShareAction(activity)
                .setPlatform(share_media)
                .withText(shareInfo.getTextContent())
                .withMedia(umVideo)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        listener.onStart(share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        listener.onResult(share_media.getName());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        listener.onError(share_media.getName(), throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        listener.onCancel(share_media.getName());
                    }
                }).share();
    }

    public void shareMusic(Activity activity, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        // shareUrl is used as the music address, while getMusicTargetUrl supplies the separate
        // target link set below; both come from the same shareInfo.
        UMusic uMusic = new UMusic(shareInfo.getShareUrl());
        uMusic.setTitle(shareInfo.getTitle());
        uMusic.setThumb(new UMImage(activity, shareInfo.getThumbUrl()));
        uMusic.setDescription(shareInfo.getDescription());
        uMusic.setmTargetUrl(shareInfo.getMusicTargetUrl());
        new ShareAction(activity)
                .setPlatform(share_media)
                .withText(shareInfo.getTextContent())
                .withMedia(uMusic)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        listener.onStart(share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        listener.onResult(share_media.getName());

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        listener.onError(share_media.getName(), throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        listener.onCancel(share_media.getName());
                    }
                }).share();
    }

    /**
     * Shares an emoji image from shareUrl. Unlike the other ShareInfo methods, it sets only a
     * thumbnail and no title or description, so those shareInfo fields are not used.
     */
    public void shareEmoji(Activity context, SHARE_MEDIA share_media, ShareInfo shareInfo, IShareCallback listener) {
        UMEmoji umEmoji = new UMEmoji(context, shareInfo.getShareUrl());
        umEmoji.setThumb(new UMImage(context, shareInfo.getThumbUrl()));

        // The same activity, passed here as context, both builds the media objects and hosts the
        // ShareAction, so it must still be alive when the callbacks arrive.
        new ShareAction(context)
                .setPlatform(share_media)
                .withText(shareInfo.getTextContent())
                .withMedia(umEmoji)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        listener.onStart(share_media.getName());
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        listener.onResult(share_media.getName());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        listener.onError(share_media.getName(), throwable);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        listener.onCancel(share_media.getName());
                    }
                }).share();
    }

}
