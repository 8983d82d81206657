/*
 * Exercises BaseObserver's handling of responses and transport errors against a started
 * LoginActivity screen. Each observer built by observer() records its onSuccess and onComplete
 * calls as strings in the shared calls list. It takes its toast flags, background flag and
 * intercepted codes from the helper's arguments. The tests check callback order, which toasts
 * appear for each code and flag, and the message and code -1 that errors complete with.
 */
package agi.wwyl.common.http;

import static org.junit.Assert.assertEquals;

import agi.wwyl.login_module.ui.LoginActivity;
import agi.wwyl.rx.beans.BaseResponse;
import agi.wwyl.rx.interfaces.BaseUiInterface;
import agi.wwyl.testing.Screens;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test and
     * collects the calls of all observers made within it.
     */
    private final List<String> calls = new ArrayList<>();
    private BaseUiInterface screen;

    @Before
    public void startScreen() {
        // The observer is constructed with this screen, which it shows its toasts through.
        screen = Screens.start(LoginActivity.class);
    }

    @Test
    public void successCodeCallsOnSuccessThenCompleteAndShowsTheMessageWhenAsked() {
        // With code 200 and showSuccess true, onSuccess gets the data first, then onComplete(true,
        // 200, message), and the message is toasted.
        observer(true, false, false).onNext(response(200, "已保存", "{\"a\":1}"));
        assertEquals(Arrays.asList("success {\"a\":1}", "complete true 200 已保存"), calls);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Here showSuccess is false, so a 200 shows no toast even though failure messages are
        // enabled.
        observer(false, true, false).onNext(response(200, "已保存", null));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void otherCodeCompletesAsFailureAndShowsTheMessageUnlessInterceptedOrBackground() {
        observer(false, true, false).onNext(response(400, "验证码错误", null));
        assertEquals(Arrays.asList("complete false 400 验证码错误"), calls);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // 403 is listed as intercepted, so its message is not toasted. The 500 in the next line is
        // silenced by the background flag but still completes as a failure.
        observer(false, true, false, 403).onNext(response(403, "存在敏感词", null));
        observer(false, true, true).onNext(response(500, "服务器错误", null));
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("complete false 500 服务器错误", calls.get(calls.size() - 1));
    }

    @Test
    public void transportErrorsShowTheirMessageAndCompleteWithCodeMinusOne() {
        BaseObserver<BaseResponse<String>> o = observer(false, true, false);
        o.onError(new ConnectException());
        assertEquals("网络出现问题，请检查网络设置", ShadowToast.getTextOfLatestToast());
        o.onError(new SocketTimeoutException());
        assertEquals("请求超时，请稍后再试", ShadowToast.getTextOfLatestToast());
        o.onError(new SSLException("bad certificate"));
        assertEquals("证书验证失败", ShadowToast.getTextOfLatestToast());
        o.onError(new IllegalStateException("unreadable body"));
        assertEquals("服务繁忙，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Each onError adds one completion, so index 3 is the fourth, from the
        // IllegalStateException. An exception of no recognised kind gets the generic busy message.
        assertEquals("complete false -1 服务繁忙，请稍后再试", calls.get(3));
    }

    /**
     * The varargs give an empty array when no intercepted codes are passed.
     */
    private BaseObserver<BaseResponse<String>> observer(boolean showSuccess, boolean showFailure, boolean background,
                                                        int... intercepted) {
        return new BaseObserver<BaseResponse<String>>(screen) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                calls.add("success " + response.getData());
            }

            @Override
            public void onComplete(boolean success, int code, String msg) {
                calls.add("complete " + success + " " + code + " " + msg);
            }

            @Override
            public boolean shouldShowSuccessMsg() {
                return showSuccess;
            }

            @Override
            public boolean isShowCompleteMsg() {
                return showFailure;
            }

            @Override
            public boolean isBackgroundRequest() {
                return background;
            }

            @Override
            public int[] getInterceptErrorCode() {
                return intercepted;
            }
        };
    }

    private static BaseResponse<String> response(int code, String message, String data) {
        BaseResponse<String> r = new BaseResponse<>();
        r.setCode(code);
        r.setMessage(message);
        r.setData(data);
        return r;
    }
}
