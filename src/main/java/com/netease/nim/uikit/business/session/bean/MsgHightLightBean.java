package com.netease.nim.uikit.business.session.bean;

import java.io.Serializable;

/**
 * One tappable highlight of an AI reply (remote extension "highlightList"): the characters from
 * highlightStart, length long. jumpType 1 opens text in the app's web page, 2 in the browser.
 */
public class MsgHightLightBean implements Serializable {

    private int highlightStart;
    private int length;
    private int jumpType;
    private String text;

    public int getHighlightStart() {
        return highlightStart;
    }

    public void setHighlightStart(int highlightStart) {
        this.highlightStart = highlightStart;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
