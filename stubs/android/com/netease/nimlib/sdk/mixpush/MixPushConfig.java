// Stand-in for the NIM IM SDK's MixPushConfig (not served): the phone makers' push keys. The app has none,
// so it stays empty and no maker push is set up.
package com.netease.nimlib.sdk.mixpush;

import java.io.Serializable;

public class MixPushConfig implements Serializable {
}
