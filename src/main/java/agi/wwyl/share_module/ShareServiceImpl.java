/*
 * Routes share requests to one ShareUtils instance. The scene number is turned into a platform
 * enum, and the content type picks which ShareUtils method gets the activity, the platform, the
 * share info and the callback. A second toShare overload skips the type switch and always sends a
 * bitmap down the picture path. init and initSDK do nothing.
 */
package agi.wwyl.share_module;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IShareCallback;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.ShareInfo;
import agi.wwyl.common.constants.Constant;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares through ShareUtils: type is a Constant.SHARE_TYPE (which kind of content), scene a
 * Constant.SHARE_PLAT_TYPE (which platform). An unknown type shares nothing.
 */
@Route(path = ARouterPath.SHARE_SERVICE)
public class ShareServiceImpl implements IShareService {
    /**
     * One helper is used by every call of this service.
     */
    private final ShareUtils shareUtils = new ShareUtils();

    @Override
    public void init(Context context) {

    }

    /**
     * The share SDK needs no keys here.
     */
    @Override
    public void initSDK() {

    }

    @Override
    public void toShare(Activity activity, int type, int scene, ShareInfo shareInfo, IShareCallback iShareCallback) {
        // For example, scene QZONE gives SHARE_MEDIA.QZONE. The platform is worked out before the
        // type is checked.
        SHARE_MEDIA media = toShareMedia(scene);
        switch (type) {
            case Constant.SHARE_TYPE.WEBLINK:
                shareUtils.shareWebLink(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.UMMIN:
                shareUtils.shareUMMin(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.QQMINIAPP:
                shareUtils.shareQQMiniApp(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.PIC:
                shareUtils.sharePic(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.VIDEO:
                shareUtils.shareVideo(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.MUSIC:
                shareUtils.shareMusic(activity, media, shareInfo, iShareCallback);
                break;
            case Constant.SHARE_TYPE.EMOJI:
                shareUtils.shareEmoji(activity, media, shareInfo, iShareCallback);
                break;
            // For an unknown type the callback is not invoked either.
            default:
                break;
        }
    }

    @Override
    public void toShare(Activity activity, int type, int scene, Bitmap icon, IShareCallback iShareCallback) {
        // Has no type parameter: the bitmap always goes to ShareUtils.sharePic with the mapped
        // platform.
        shareUtils.sharePic(activity, toShareMedia(scene), icon, iShareCallback);
    }

    private static SHARE_MEDIA toShareMedia(int scene) {
        switch (scene) {
            case Constant.SHARE_PLAT_TYPE.QQ:
                return SHARE_MEDIA.QQ;
            case Constant.SHARE_PLAT_TYPE.QZONE:
                return SHARE_MEDIA.QZONE;
            case Constant.SHARE_PLAT_TYPE.WEIXIN_CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            // Every scene other than QQ, QZONE and WEIXIN_CIRCLE, WEIXIN included, maps to WEIXIN,
            // so no scene is rejected.
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }
}
