// Stand-in for the NIM UI kit's SimpleCallback (not served): the answer of a kit call that fetches something.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {

    /**
     * @param code the IM server's code (200 on success)
     */
    void onResult(boolean success, T result, int code);
}
