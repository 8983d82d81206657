/*
 * Fills CommunityQRCodeActivity's annotated fields from its launching intent and the router.
 * inject reads the is-community flag, falling back to the field's current value, and the
 * parcelable bean from intent extras. It then fetches the QR code service by route path and the
 * share service by interface type.
 */
package agi.wwyl.huoling.ui.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityQRCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityQRCodeActivity substitute = (CommunityQRCodeActivity)target;
    substitute.isCommunity = substitute.getIntent().getBooleanExtra("extra_key_is_community", substitute.isCommunity);
    substitute.communityBriefInfoBean = substitute.getIntent().getParcelableExtra("intent_key_community_bean");
    substitute.iZxingService = (agi.wwyl.common.arouter.api.IZxingService) ARouter.getInstance().build("/qrcode/zxing_service_impl").navigation();
    substitute.shareService = ARouter.getInstance().navigation(agi.wwyl.common.arouter.api.IShareService.class);
  }
}
