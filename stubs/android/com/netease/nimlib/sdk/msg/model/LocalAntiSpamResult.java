// Stand-in for the NIM IM SDK's LocalAntiSpamResult (not served): the outcome of the on-device word filter.
// Operator 0 no hit, 1 content replaced, 2 do not send, 3 let the server decide.
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {

    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}
