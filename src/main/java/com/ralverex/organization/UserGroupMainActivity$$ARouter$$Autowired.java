/*
 * Fills UserGroupMainActivity's orgId and orgName from the "deptId" and "deptName" string extras
 * of its launching intent. Each field keeps its current value when the intent has no extras bundle
 * or that key is absent.
 */
package com.ralverex.organization;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserGroupMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched on every inject call; neither field assignment below uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserGroupMainActivity substitute = (UserGroupMainActivity)target;
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("deptId", substitute.orgId);
    substitute.orgName = substitute.getIntent().getExtras() == null ? substitute.orgName : substitute.getIntent().getExtras().getString("deptName", substitute.orgName);
  }
}
