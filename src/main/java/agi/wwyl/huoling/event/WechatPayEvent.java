package agi.wwyl.huoling.event;

import agi.wwyl.common.eventbus.core.BaseEvent;
import agi.wwyl.huoling.bean.PayExtraBean;

/**
 * The result of a WeChat pay request: WeChat's errCode (0 paid, -2 cancelled) and the extData the
 * request carried.
 */
public class WechatPayEvent extends BaseEvent {

    private final int errCode;
    private final PayExtraBean payExtraBean;

    public WechatPayEvent(int errCode, PayExtraBean payExtraBean) {
        this.errCode = errCode;
        this.payExtraBean = payExtraBean;
    }

    public int getErrCode() {
        return errCode;
    }

    public PayExtraBean getPayExtraBean() {
        return payExtraBean;
    }
}
