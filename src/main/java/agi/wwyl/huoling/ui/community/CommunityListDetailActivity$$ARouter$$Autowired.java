/*
 * Fills the detail activity's routed fields when ARouter injects it. The community id and the post
 * id come from the launching intent's extras, under "intent_key_community_id" and "id". The image
 * preview service is looked up by its route path.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.arouter.api.IImagePreviewService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityListDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityListDetailActivity substitute = (CommunityListDetailActivity)target;
    // With no extras bundle the field keeps its current value, and a missing key also falls back
    // to that value through getString's default.
    substitute.communityId = substitute.getIntent().getExtras() == null ? substitute.communityId : substitute.getIntent().getExtras().getString("intent_key_community_id", substitute.communityId);
    substitute.subjectId = substitute.getIntent().getExtras() == null ? substitute.subjectId : substitute.getIntent().getExtras().getString("id", substitute.subjectId);
    substitute.iImagePreviewService = (IImagePreviewService) ARouter.getInstance().build("/preview/image_preview_impl").navigation();
  }
}
