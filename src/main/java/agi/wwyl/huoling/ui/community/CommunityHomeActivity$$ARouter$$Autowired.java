/*
 * Fills a CommunityHomeActivity's routed fields: inject casts the target, copies the community
 * type, uid and yunxin id from the launching intent, and keeps each field's current value when its
 * key is missing. It then looks up the image preview service by route path and the share service
 * by interface through ARouter.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.arouter.api.IShareService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityHomeActivity substitute = (CommunityHomeActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("intent_key_community_type", substitute.type);
    // getIntExtra needs no null check, but the string reads first guard against an intent with no
    // extras bundle, so a missing bundle leaves uid and yunxinid untouched.
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("intent_key_uid", substitute.uid);
    substitute.yunxinid = substitute.getIntent().getExtras() == null ? substitute.yunxinid : substitute.getIntent().getExtras().getString("intent_key_yun_xin_id", substitute.yunxinid);
    substitute.iImagePreviewService = (IImagePreviewService) ARouter.getInstance().build("/preview/image_preview_impl").navigation();
    substitute.shareService = ARouter.getInstance().navigation(IShareService.class);
  }
}
