package agi.wwyl.huoling.bean;

import java.util.ArrayList;

/**
 * The travel settings of huoling/system/config/getAppConfig: the entries of the AI tab's "more"
 * menu. Type 0 opens the parking list, type 1 the user's vehicles.
 */
public class ChuXingBaoConfigResp {
    private ArrayList<ChuXingBaoConfigBO> menus;

    public ArrayList<ChuXingBaoConfigBO> getMenus() {
        return menus;
    }

    public void setMenus(ArrayList<ChuXingBaoConfigBO> menus) {
        this.menus = menus;
    }

    public static class ChuXingBaoConfigBO {
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
