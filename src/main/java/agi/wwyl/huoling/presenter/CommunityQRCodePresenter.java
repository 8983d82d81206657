/*
 * Binds CommunityQRCodeActivity to a presenter that adds no requests beyond those BasePresenter
 * provides.
 */
package agi.wwyl.huoling.presenter;

import agi.wwyl.common.presenter.BasePresenter;
import agi.wwyl.huoling.ui.community.CommunityQRCodeActivity;

public class CommunityQRCodePresenter extends BasePresenter<CommunityQRCodeActivity> {

    public CommunityQRCodePresenter(CommunityQRCodeActivity activity) {
        super(activity);
    }


}
