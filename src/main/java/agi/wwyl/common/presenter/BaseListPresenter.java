/*
 * Drives paged list requests for a list fragment: it keeps the current page, page size, a page
 * token and a parameter list, and sends GET or POST requests to one path. requestIndexPage,
 * requestNextPage and requestReverse set the paging state, then request appends the default paging
 * parameters and dispatches. Each response's data string goes to the fragment's onGetData after
 * any page token in it is recorded. mOnLoading blocks overlapping requests and is cleared in
 * onComplete, which then calls the fragment's onRequestComplete.
 */
package agi.wwyl.common.presenter;

import agi.wwyl.common.fragment.SupportListFragment;
import agi.wwyl.common.http.BaseObserver;
import agi.wwyl.rx.HostType;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.beans.Param;
import agi.wwyl.rx.interfaces.BaseUiInterface;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class BaseListPresenter<T extends BaseUiInterface> extends BasePresenter<T> {

    private static final String TAG = "BaseListPresenter";
    public static final int PER_PAGE = 20;
    public static final int INDEX_PAGE = 1;
    /**
     * Set before each request is sent and cleared when the request completes, whatever its
     * outcome, so only one page request runs at a time.
     */
    public boolean mOnLoading;
    protected int mCurPage;
    protected int mPerPage;
    public ArrayList<Param> mParams;
    private String mPath;


    public boolean isGetRequest() {
        return isGetRequest;
    }

    public void setGetRequest(boolean getRequest) {
        isGetRequest = getRequest;
    }

    /**
     * False by default, so requests are sent as POST unless setGetRequest(true) is called.
     */
    private boolean isGetRequest;

    /**
     * Cursor from the last response that carried one; it is reset to empty on index and reverse
     * loads and sent under two key spellings.
     */
    private String page_token;

    /**
     * hostType defaults to HostType.BASE_USER_URL.
     */
    public BaseListPresenter(String path, T ui) {
        super(ui);
        mPath = path;
        mParams = new ArrayList<>();
        mCurPage = INDEX_PAGE;
        mPerPage = PER_PAGE;
        hostType = HostType.BASE_USER_URL;
    }

    private int hostType;

    public BaseListPresenter(String path, T ui, int hostType) {
        super(ui);
        mPath = path;
        mParams = new ArrayList<>();
        mCurPage = INDEX_PAGE;
        mPerPage = PER_PAGE;
        this.hostType = hostType;
    }

    public void setParams(Param... params) {
        mParams.clear();
        addParams(params);
    }

    /**
     * Replaces the parameters and appends the current paging defaults; request appends them again
     * anyway, refreshing their values.
     */
    public void setParamsWithDefault(Param... params) {
        mParams.clear();
        addParams(params);
        addParams(getDefaultParams());
    }

    public void addParams(Param... params) {
        if (params != null) {
            for (Param param : params) {
                // An equal Param, by Param's equals, is removed first so the new value replaces it
                // and moves to the end of the list.
                if (mParams.contains(param)) {
                    mParams.remove(param);
                }
                mParams.add(param);
            }
        }
    }

    public int getPerPage() {
        return mPerPage;
    }

    public void setPerPage(int mPerPage) {
        this.mPerPage = mPerPage;
    }

    public int getCurPage() {
        return mCurPage;
    }

    public void setmCurPage(int mCurPage) {
        this.mCurPage = mCurPage;
    }

    /**
     * The same paging values are sent under several key names. Example: page 3 with 20 per page
     * gives page=3, pageNumber=3, count=size=pageSize=page_size=20, and pageToken=page_token=""
     * when no token is stored.
     */
    public Param[] getDefaultParams() {
        return new Param[]{new Param("page", mCurPage), new Param("pageNumber", mCurPage), new Param("count", getPerPage()), new Param("size", getPerPage()), new Param("pageSize", getPerPage()), new Param("page_size", getPerPage())
                , new Param("pageToken", page_token == null ? "" : page_token), new Param("page_token", page_token == null ? "" : page_token)};
    }

    public String getPath() {
        return mPath;
    }

    public boolean isOnLoading() {
        return mOnLoading;
    }

    public void changePath(String path) {
        this.mPath = path;
    }

    public void requestNextPage() {
        if (mOnLoading) {
            return;
        }
        mOnLoading = true;
        // The page is advanced before sending, and it stays advanced even if the request fails.
        mCurPage++;
        request();
    }

    public void requestIndexPage() {
        // The page and token are reset before the busy check, so they change even when the call
        // returns early.
        mCurPage = INDEX_PAGE;
        page_token = "";
        if (mOnLoading) {
            return;
        }
        mOnLoading = true;
        request();
    }

    /**
     * Clears only the token and keeps the current page number.
     */
    public void requestReverse() {

        page_token = "";
        if (mOnLoading) {
            return;
        }
        mOnLoading = true;
        request();
    }

    public boolean isLoadIndexPage() {
        return mCurPage == INDEX_PAGE;
    }


    protected void request() {
        getUiInterface();
        // Appended on every request so the paging parameters carry the current page and token
        // values.
        addParams(getDefaultParams());
        if (isGetRequest()) {
            doGetRequest();
        } else {
            doPostRequest();
        }

    }

    private void doGetRequest() {
        T uiInterface = getUiInterface();
        String path = getPath();
        BaseObserver o = new BaseObserver<BaseResponse<String>>(uiInterface) {
            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                String dataObj = stringBaseResponse.getData();
                // Data is forwarded only when the UI is a SupportListFragment; the token is stored
                // before the fragment receives the data.
                if (uiInterface != null && uiInterface instanceof SupportListFragment) {
                    recordPageToken(dataObj);
                    ((SupportListFragment) uiInterface).onGetData(dataObj);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String errorMsg) {
                super.onDataFailure(baseResponse, errorCode, errorMsg);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String msg) {
                super.onComplete(isSuccess, errorCode, msg);
                mOnLoading = false;
                if (uiInterface != null && uiInterface instanceof SupportListFragment) {
                    ((SupportListFragment) uiInterface).onRequestComplete();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }

            @Override
            public int[] getInterceptErrorCode() {
                // Code 502 is returned as an intercept code for GET requests.
                return new int[]{502};
            }
        };
        get(path, o, getHostType(), mParams.toArray(new Param[mParams.size()]));
    }

    private void doPostRequest() {
        T uiInterface = getUiInterface();
        String path = getPath();
        BaseObserver o = new BaseObserver<BaseResponse<String>>(uiInterface) {
            @Override
            public int[] getInterceptErrorCode() {
                // POST requests use both 502 and 2062 as intercept codes; 2062 is also passed on
                // to the fragment in onDataFailure.
                return new int[]{502, 2062};
            }

            @Override
            public void onSuccess(BaseResponse<String> stringBaseResponse) {
                String dataObj = stringBaseResponse.getData();
                if (uiInterface != null && uiInterface instanceof SupportListFragment) {
                    recordPageToken(dataObj);
                    ((SupportListFragment) uiInterface).onGetData(dataObj);
                }
            }

            @Override
            protected void onDataFailure(BaseResponse<String> baseResponse, int errorCode, String errorMsg) {
                // For code 2062 the fragment gets the error message first, then base failure
                // handling runs.
                if (errorCode == 2062 && uiInterface != null && uiInterface instanceof SupportListFragment) {
                    ((SupportListFragment) uiInterface).onDataFailure(errorMsg);
                }
                super.onDataFailure(baseResponse, errorCode, errorMsg);
            }

            @Override
            public void onComplete(boolean isSuccess, int errorCode, String msg) {
                super.onComplete(isSuccess, errorCode, msg);
                // Clearing the flag here, after success or failure, lets the next page request
                // through.
                mOnLoading = false;
                if (uiInterface != null && uiInterface instanceof SupportListFragment) {
                    ((SupportListFragment) uiInterface).onRequestComplete();
                }
            }

            @Override
            public boolean autoShowLoadingDialog() {
                return false;
            }
        };
        post(path, o, getHostType(), mParams.toArray(new Param[mParams.size()]));
    }

    private void recordPageToken(String dataObj) {
        // A quick substring check skips JSON parsing when neither token key appears; in that case
        // the stored token is kept.
        if (TextUtils.isEmpty(dataObj) || (!dataObj.contains("page_token") && !dataObj.contains("pageToken"))) {
            return;
        }

        try {
            JSONObject root = JSON.parseObject(dataObj);
            String pageToken = root.getString("page_token");
            String pageToken1 = root.getString("pageToken");
            // The snake_case key wins when it is non-empty. Example:
            // {"page_token":"","pageToken":"x"} stores "x"; if both are absent, null is stored and
            // later sent as an empty string.
            page_token = TextUtils.isEmpty(pageToken) ? pageToken1 : pageToken;
        } catch (Exception e) {
            // A parse failure is only logged, and the previously stored token stays in place.
            Log.e(TAG, e.getMessage());
        }
    }


    public void setHostType(int hostType) {
        this.hostType = hostType;
    }

    public int getHostType() {
        return hostType;
    }
}
