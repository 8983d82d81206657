/*
 * Fills in an UpdatePlateNoPicActivity's image preview service. inject casts the target to that
 * activity and sets its iImagePreviewService field to whatever ARouter returns for the route
 * /preview/image_preview_impl. The target must be an UpdatePlateNoPicActivity or the cast throws
 * ClassCastException.
 */
package agi.wwyl.huoling.ui.parkInfo;

import agi.wwyl.common.arouter.api.IImagePreviewService;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdatePlateNoPicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdatePlateNoPicActivity substitute = (UpdatePlateNoPicActivity)target;
    substitute.iImagePreviewService = (IImagePreviewService) ARouter.getInstance().build("/preview/image_preview_impl").navigation();
  }
}
