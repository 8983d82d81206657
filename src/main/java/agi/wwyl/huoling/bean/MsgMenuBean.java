/*
 * Holds a menu type code and a centering flag. Only these two fields are serialized: context is
 * transient, so it comes back null after deserialization.
 */
package agi.wwyl.huoling.bean;

import android.content.Context;

import java.io.Serializable;

public class MsgMenuBean implements Serializable {
    private static final long serialVersionUID = -4694034175987478933L;

    /**
     * Not restored on deserialization, and no getter exposes it.
     */
    transient Context context;
    private int type;
    private boolean centerIn;

    public MsgMenuBean(Context context, int type, boolean centerIn) {
        this.type = type;
        this.centerIn = centerIn;
        this.context = context;

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCenterIn() {
        return centerIn;
    }

    public void setCenterIn(boolean centerIn) {
        this.centerIn = centerIn;
    }

}
