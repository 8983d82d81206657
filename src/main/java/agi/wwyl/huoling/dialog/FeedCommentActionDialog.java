/*
 * Shows a bottom, full-width action sheet for one feed comment with reply, copy, report, delete
 * and to-top entries. The constructor stores the comment, its list position and display flags.
 * initViews builds the text shown for copying, decides which entries are visible, and wires each
 * entry to the matching listener callback. Each callback gets the comment and position back and is
 * followed by dismissal.
 */
package agi.wwyl.huoling.dialog;

import agi.wwyl.common.beans.common.UserBean;
import agi.wwyl.common.db.manager.UserManager;
import agi.wwyl.common.dialog.BaseDialog;
import agi.wwyl.common.utils.ResourceUtils;
import agi.wwyl.huoling.R;
import agi.wwyl.huoling.bean.GroupSubjectFeedResponse;
import agi.wwyl.huoling.databinding.DialogFeedCommentActionBinding;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class FeedCommentActionDialog extends BaseDialog<DialogFeedCommentActionBinding> {

    private GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp;
    private int position;
    private FeedCommentActionDialogListener listener;
    /**
     * Passed straight to the binding, whereas the report and delete flags are combined with user
     * and permission checks in initViews.
     */
    boolean showReplay;
    private String copyTxt;
    private boolean hideReport;
    private boolean hideDelete;
    private boolean showToTop;

    public interface FeedCommentActionDialogListener {
        void onReply(GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp, int position);

        void onCopy(GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp, int position);

        void onReport(GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp, int position);

        void onDelete(GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp, int position);

        /**
         * Empty default, so only listeners that enable the to-top entry need to handle it.
         */
        default void onToTop(GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp, int position) {
        }
    }

    public FeedCommentActionDialog(Context context, GroupSubjectFeedResponse.SubjectFeedData subjectFeedResp,
                                   int position, String copyTxt, boolean showReplay,
                                   boolean hideReport, boolean hideDelete, boolean showToTop, FeedCommentActionDialogListener listener) {
        super(context);
        this.subjectFeedResp = subjectFeedResp;
        this.position = position;
        this.listener = listener;
        this.showReplay = showReplay;
        this.copyTxt = copyTxt;
        this.hideReport = hideReport;
        this.hideDelete = hideDelete;
        this.showToTop = showToTop;
    }

    @Override
    protected void initViews() {
        String contentTxt = "";
        // With no copyTxt, the text is the author's nickname, a colon and the comment content.
        // With copyTxt, it uses the first at-user's nickname instead; for example, nickname "x"
        // and copyTxt "hi" give "x: hi". If a needed part is missing, the text stays empty.
        if (TextUtils.isEmpty(copyTxt)) {
            if (subjectFeedResp != null && subjectFeedResp.getUserInfo() != null && subjectFeedResp.getSubjectFeedItem() != null) {
                contentTxt = subjectFeedResp.getUserInfo().getNickname() + ": " + subjectFeedResp.getSubjectFeedItem().getContent();
            }
        } else {
            if (subjectFeedResp != null && subjectFeedResp.getAtUserInfo() != null && !subjectFeedResp.getAtUserInfo().isEmpty()) {
                // The first at-user entry is cast to UserBean, so that list must hold UserBean
                // objects.
                contentTxt = ((UserBean) subjectFeedResp.getAtUserInfo().get(0)).getNickname() + ": " + copyTxt;
            }
        }
        mBinding.setCopyTxt(contentTxt);
        mBinding.setBean(subjectFeedResp);
        mBinding.setShowReplay(showReplay);
        mBinding.setShowToTop(showToTop);
        // A null top flag counts as not on top. From here on, subjectFeedResp, its user info and
        // its operation permissions are used without null checks, so they must be non-null.
        mBinding.tvToTop.setText(ResourceUtils.getString(subjectFeedResp.getTop()!=null && subjectFeedResp.getTop() ? R.string.community_list_cancel_to_top : R.string.community_list_to_top));
        String useId = UserManager.selectUid();
        // The stored uid is compared as text with the author's uid converted by String.valueOf. A
        // match means the comment is the user's own, and the report entry is then hidden.
        boolean isSameUser = TextUtils.equals(useId, String.valueOf(subjectFeedResp.getUserInfo().getUid()));
        mBinding.setIsShowReport(!hideReport && !isSameUser);
        mBinding.setIsShowDel(!hideDelete && subjectFeedResp.getOperationPermissions().isAllowDelete());
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        // Each of the five handlers calls the listener without a null check, so a listener is
        // required. The sheet is dismissed only after the callback returns.
        mBinding.tvReply.setOnClickListener(v -> {
            listener.onReply(subjectFeedResp, position);
            dismiss();
        });
        mBinding.tvCopy.setOnClickListener(v -> {
            listener.onCopy(subjectFeedResp, position);
            dismiss();
        });
        mBinding.tvReport.setOnClickListener(v -> {
            listener.onReport(subjectFeedResp, position);
            dismiss();
        });
        mBinding.tvDelete.setOnClickListener(v -> {
            listener.onDelete(subjectFeedResp, position);
            dismiss();
        });
        mBinding.rlToTop.setOnClickListener(v -> {
            listener.onToTop(subjectFeedResp, position);
            dismiss();
        });
    }

    @Override
    protected void initWindow() {
        super.initWindow();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feed_comment_action;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }
}
