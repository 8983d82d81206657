// Stand-in for the NIM IM SDK's SDKOptions (not served): the settings handed to NIMClient.config.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {

    public String appKey;

    public StatusBarNotificationConfig statusBarNotificationConfig;

    public String sdkStorageRootPath;

    public boolean preloadAttach;

    public boolean asyncInitSDK;

    public boolean animatedImageThumbnailEnabled;

    public int thumbnailSize;

    public MixPushConfig mixPushConfig;
}
