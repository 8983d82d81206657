/*
 * Copies launch extras into FollowListActivity's fields during ARouter injection. uid, yunxinId
 * and sex come from the extras bundle, and isFollowList comes from a boolean extra.
 */
package agi.wwyl.huoling.ui.community;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FollowListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowListActivity substitute = (FollowListActivity)target;
    // When the intent has no extras, each field keeps its current value. A missing key also falls
    // back to that value, so values already set on the activity survive.
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("intent_key_uid", substitute.uid);
    substitute.yunxinId = substitute.getIntent().getExtras() == null ? substitute.yunxinId : substitute.getIntent().getExtras().getString("intent_key_yun_xin_id", substitute.yunxinId);
    substitute.sex = substitute.getIntent().getExtras() == null ? substitute.sex : substitute.getIntent().getExtras().getString("intent_key_sex", substitute.sex);
    // getBooleanExtra needs no null check because it returns the given default when the intent has
    // no extras.
    substitute.isFollowList = substitute.getIntent().getBooleanExtra("intent_key_is_follow_list", substitute.isFollowList);
  }
}
