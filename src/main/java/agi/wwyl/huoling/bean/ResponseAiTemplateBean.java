package agi.wwyl.huoling.bean;

import java.util.List;

/**
 * One page of AI cover templates. endToken is the cursor for the next page.
 */
public class ResponseAiTemplateBean {

    private String endToken;
    private List<ListBean> list;

    public String getEndToken() {
        return endToken;
    }

    public void setEndToken(String endToken) {
        this.endToken = endToken;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A template: its id and the picture url, both handed back as the chosen cover.
     */
    public static class ListBean {

        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
