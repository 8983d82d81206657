/*
 * Fills the injected fields of a CommunityListActivity through the router. The share service is
 * looked up by type and the image preview service by its route path. The community bean comes from
 * a parcelable intent extra and isCreate from a boolean extra.
 */
package agi.wwyl.huoling.ui.community;

import agi.wwyl.common.arouter.api.IImagePreviewService;
import agi.wwyl.common.arouter.api.IShareService;
import agi.wwyl.common.beans.CommunityBriefInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityListActivity substitute = (CommunityListActivity)target;
    substitute.shareService = ARouter.getInstance().navigation(IShareService.class);
    substitute.iImagePreviewService = (IImagePreviewService)ARouter.getInstance().build("/preview/image_preview_impl").navigation();
    substitute.communityBriefInfoBean = (CommunityBriefInfoBean)substitute.getIntent().getParcelableExtra("intent_key_community_bean");
    // When the extra is absent, the field's current value is the default, so isCreate keeps
    // whatever value it already holds.
    substitute.isCreate = substitute.getIntent().getBooleanExtra("extra_key_is_create", substitute.isCreate);
  }
}
