/*
 * Turns a server share descriptor (ResponseShareInfoBean) into a ShareDialog whose buttons send a
 * ShareInfo to WeChat through the injected IShareService. Both entry points branch on the
 * descriptor's type string: "1" is text, "2" is an image and "3" is a link. Each reads the
 * matching sub-bean and maps its fields onto ShareInfo. aiGiftShare offers only the WeChat chat
 * target. aiCommunityShare uses the titled dialog variant and wires both the WeChat chat and
 * Moments buttons to the same ShareInfo. Nothing is returned; the work happens when the user taps
 * a button in the shown dialog.
 */
package agi.wwyl.huoling.utils;

import agi.wwyl.common.arouter.api.IShareCallback;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.ResponseShareInfoBean;
import agi.wwyl.common.beans.ShareInfo;
import agi.wwyl.common.constants.Constant;
import agi.wwyl.huoling.dialog.ShareDialog;

import android.app.Activity;

/**
 * Stateless holder of static helpers; every call builds and shows its own dialog.
 */
public class ShareUtils {

    /**
     * infoBean must be non-null because getType is called on it directly. A type other than "1",
     * "2" or "3", including null, matches no branch, so no dialog appears. A missing sub-bean for
     * the matching type likewise shows nothing. The share callbacks below have empty bodies, so
     * the outcome is not passed back to the caller.
     */
    public static void aiGiftShare(Activity context, ResponseShareInfoBean infoBean, IShareService shareService){
        // Comparing as "1".equals(type), not type.equals("1"), keeps a null type from throwing and
        // simply matches no branch.
        String type = infoBean.getType();
        //文本
        if ("1".equals(type)){
            ResponseShareInfoBean.TextBean textBean = infoBean.getText();
            // A text descriptor without its text bean is skipped silently.
            if (textBean != null) {
                String content = textBean.getContent();

                // Single-argument dialog constructor; aiCommunityShare uses the titled variant
                // instead.
                ShareDialog shareDialog = new ShareDialog(context);
                // ShareInfo is built inside the listener, so each tap creates a fresh object from
                // the values captured above.
                shareDialog.setOnDialogListener(() -> {
                    ShareInfo shareInfo = new ShareInfo();
                    // Plain text goes out as a web-link share: the text becomes the title, and
                    // description, thumbnail and URL are set to empty strings rather than left
                    // unset.
                    shareInfo.setTitle(content);
                    shareInfo.setDescription("");
                    shareInfo.setThumbUrl("");
                    shareInfo.setShareUrl("");
                    // Text is sent with SHARE_TYPE.WEBLINK, not a separate text type, and only to
                    // the WEIXIN chat platform.
                    shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN,
                            shareInfo, new IShareCallback() {
                                @Override
                                public void onStart(String shareType) {

                                }

                                @Override
                                public void onResult(String shareType) {

                                }

                                @Override
                                public void onError(String shareType, Throwable e) {

                                }

                                @Override
                                public void onCancel(String shareType) {

                                }
                            });
                });
                shareDialog.show();
            }

        } else if ("2".equals(type)){
            //图片

            ResponseShareInfoBean.ImageBean imageBean = infoBean.getImage();
            // An image descriptor without its image bean is skipped silently.
            if (imageBean != null) {
                String imageUrl = imageBean.getImageUrl();
                String title = imageBean.getTitle();

                ShareDialog shareDialog = new ShareDialog(context);
                shareDialog.setOnDialogListener(() -> {
                    ShareInfo shareInfo = new ShareInfo();
                    // For images, the descriptor's title goes into textContent rather than title,
                    // and the image URL is carried in thumbUrl, which is the field the PIC share
                    // type reads here.
                    shareInfo.setTextContent(title);
                    shareInfo.setThumbUrl(imageUrl);
                    // Image shares use SHARE_TYPE.PIC with the WEIXIN chat platform.
                    shareService.toShare(context, Constant.SHARE_TYPE.PIC, Constant.SHARE_PLAT_TYPE.WEIXIN,
                            shareInfo, new IShareCallback() {
                                @Override
                                public void onStart(String shareType) {

                                }

                                @Override
                                public void onResult(String shareType) {

                                }

                                @Override
                                public void onError(String shareType, Throwable e) {

                                }

                                @Override
                                public void onCancel(String shareType) {

                                }
                            });
                });
                shareDialog.show();
            }
        } else if ("3".equals(type)){
            //链接
            ResponseShareInfoBean.LinkBean linkBean = infoBean.getLink();
            // A link descriptor without its link bean is skipped silently.
            if (linkBean != null) {
                String content = linkBean.getContent();
                String coverUrl = linkBean.getCoverUrl();
                String linkUrl = linkBean.getLinkUrl();
                String title = linkBean.getTitle();

                ShareDialog shareDialog = new ShareDialog(context);
                shareDialog.setOnDialogListener(() -> {
                    ShareInfo shareInfo = new ShareInfo();
                    // Link fields map one to one: title to title, content to description, cover
                    // image to thumbnail, and link URL to share URL.
                    shareInfo.setTitle(title);
                    shareInfo.setDescription(content);
                    shareInfo.setThumbUrl(coverUrl);
                    shareInfo.setShareUrl(linkUrl);
                    // Link shares use SHARE_TYPE.WEBLINK with the WEIXIN chat platform.
                    shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN,
                            shareInfo, new IShareCallback() {
                                @Override
                                public void onStart(String shareType) {

                                }

                                @Override
                                public void onResult(String shareType) {

                                }

                                @Override
                                public void onError(String shareType, Throwable e) {

                                }

                                @Override
                                public void onCancel(String shareType) {

                                }
                            });
                });
                shareDialog.show();
            }
        }
    }

    /**
     * Same type switch and field mapping as aiGiftShare. The differences are that the dialog uses
     * the titled constructor, and the ShareInfo is built once before the listener is attached.
     * That single object is then shared by both the chat and Moments buttons and by repeated taps.
     */
    public static void aiCommunityShare(Activity context, ResponseShareInfoBean infoBean, IShareService shareService){
        String type = infoBean.getType();
        //文本
        if ("1".equals(type)){
            ResponseShareInfoBean.TextBean textBean = infoBean.getText();
            if (textBean != null) {
                String content = textBean.getContent();

                // Titled dialog variant; the title string is shown as its heading.
                ShareDialog shareDialog = new ShareDialog(context, "分享至", true);
                // Built eagerly, unlike in aiGiftShare, so any change made to shareInfo by one
                // share call would also be seen by later taps.
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(content);
                shareInfo.setDescription("");
                shareInfo.setThumbUrl("");
                shareInfo.setShareUrl("");
                // A full anonymous OnDialogListener is needed here because both button callbacks
                // are implemented.
                shareDialog.setOnDialogListener(new ShareDialog.OnDialogListener() {
                    @Override
                    public void onWechatClick() {
                        // The chat button sends to WEIXIN; the Moments button below differs only
                        // in the platform constant.
                        shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }

                    @Override
                    public void onWechatMomentClick() {
                        // Moments uses WEIXIN_CIRCLE with the same share type and ShareInfo as the
                        // chat button.
                        shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN_CIRCLE,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }
                });
                shareDialog.show();
            }

        } else if ("2".equals(type)){
            //图片

            ResponseShareInfoBean.ImageBean imageBean = infoBean.getImage();
            if (imageBean != null) {
                String imageUrl = imageBean.getImageUrl();
                String title = imageBean.getTitle();

                // Image branch: same titled dialog, with title and image URL mapped as in
                // aiGiftShare.
                ShareDialog shareDialog = new ShareDialog(context, "分享至", true);
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTextContent(title);
                shareInfo.setThumbUrl(imageUrl);
                shareDialog.setOnDialogListener(new ShareDialog.OnDialogListener() {
                    @Override
                    public void onWechatClick() {
                        // PIC share to WeChat chat.
                        shareService.toShare(context, Constant.SHARE_TYPE.PIC, Constant.SHARE_PLAT_TYPE.WEIXIN,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }

                    @Override
                    public void onWechatMomentClick() {
                        // PIC share to Moments via WEIXIN_CIRCLE.
                        shareService.toShare(context, Constant.SHARE_TYPE.PIC, Constant.SHARE_PLAT_TYPE.WEIXIN_CIRCLE,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }
                });
                shareDialog.show();
            }
        } else if ("3".equals(type)){
            //链接
            ResponseShareInfoBean.LinkBean linkBean = infoBean.getLink();
            if (linkBean != null) {
                String content = linkBean.getContent();
                String coverUrl = linkBean.getCoverUrl();
                String linkUrl = linkBean.getLinkUrl();
                String title = linkBean.getTitle();

                // Link branch: same titled dialog, with all four link fields copied into one
                // shared ShareInfo.
                ShareDialog shareDialog = new ShareDialog(context, "分享至", true);
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setTitle(title);
                shareInfo.setDescription(content);
                shareInfo.setThumbUrl(coverUrl);
                shareInfo.setShareUrl(linkUrl);
                shareDialog.setOnDialogListener(new ShareDialog.OnDialogListener() {
                    @Override
                    public void onWechatClick() {
                        // WEBLINK share to WeChat chat.
                        shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }

                    @Override
                    public void onWechatMomentClick() {
                        // WEBLINK share to Moments via WEIXIN_CIRCLE.
                        shareService.toShare(context, Constant.SHARE_TYPE.WEBLINK, Constant.SHARE_PLAT_TYPE.WEIXIN_CIRCLE,
                                shareInfo, new IShareCallback() {
                                    @Override
                                    public void onStart(String shareType) {

                                    }

                                    @Override
                                    public void onResult(String shareType) {

                                    }

                                    @Override
                                    public void onError(String shareType, Throwable e) {

                                    }

                                    @Override
                                    public void onCancel(String shareType) {

                                    }
                                });
                    }
                });
                // The dialog is shown only after its listener is set, so a tap can never find the
                // listener unset.
                shareDialog.show();
            }
        }
    }

}
