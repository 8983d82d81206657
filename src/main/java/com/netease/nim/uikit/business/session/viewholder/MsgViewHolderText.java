/*
 * Renders a text chat message: bindContentView first sets colors, size and padding by message
 * direction and session type, then shows the content with emoji images. After that it reads the
 * message's remote extension map and may lay clickable, colored spans over the text. It takes up
 * to three passes: a single highlight range chosen by linkType, a list of highlight ranges, and
 * rich-text segments. Each pass builds a fresh SpannableStringBuilder from the plain
 * getDisplayText string and calls setText, so a later pass replaces the text and spans shown by an
 * earlier one, including the emoji text.
 */
package com.netease.nim.uikit.business.session.viewholder;

import agi.wwyl.common.beans.MsgRichTextInfo;
import agi.wwyl.common.utils.ActivitySkipUtil;
import agi.wwyl.common.utils.AppUtils;
import agi.wwyl.common.utils.LogUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.bean.MsgHightLightBean;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文本消息的ViewHolder。
 */

public class MsgViewHolderText extends MsgViewHolderBase {

    /**
     * Set in inflateContentView; every styling and span method below writes into this view.
     */
    protected TextView bodyTextView;
    private Object targetId;
    private Object tileX;
    private Object tileY;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * Order matters: layout styling and the emoji text come first, and each extension pass that
     * runs after them replaces the whole text of bodyTextView.
     */
    @Override
    protected void bindContentView() {
        layoutDirection();

        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

        // Puts the content into the view with emoji turned into image spans aligned to the bottom
        // of the line.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        bodyTextView.setOnLongClickListener(longClickListener);

        // With no remote extension the emoji text from above is what stays shown.
        Map<String, Object> map = message.getRemoteExtension();
        if(map != null){
            Object highlightStart = map.get("highlightStart");
            Object length = map.get("length");

            Object highlightList = map.get("highlightList");
            Object richText = map.get("richText");

            Object linkType = map.get("linkType");
            Object linkUrl = map.get("linkUrl");
            Object versionCode = map.get("versionCode");
            LogUtils.d("highlightStart:"+highlightStart+";length:"+length+";highlightList:"
                    +highlightList+";linkType:"+linkType+";linkUrl:"+linkUrl
                    + ";versionCode:" + versionCode);

            // Both values must be Integers; a Long or a String from the extension skips the
            // single-highlight pass entirely.
            if(highlightStart != null && length != null){
                if(highlightStart instanceof Integer && length instanceof Integer){
                    //判断字符串长度够不够，不够那会下标越界
                    int start = (int)highlightStart;
                    int len = (int)length;
                    // Example: start 4 and length 3 give end 7, so the span is added only when the
                    // display text has at least 7 characters.
                    int end = start + len;
                    if(end<=getDisplayText().length()){
                        // linkType is cast to String, so any other value type throws here. An
                        // unmatched linkType adds no span.
                        if(linkType != null && ((String) linkType).equals("openMembershipLink")){
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "openMembershipLink", getRobotTag(map));
                        }else if (linkType != null && ((String) linkType).equals("downNewVersionAppLink")) {
                            // Both linkUrl and versionCode must be present. linkUrl rides in the
                            // robotTag slot, and a versionCode that is neither Integer nor String
                            // stays "0".
                            if(linkUrl != null && versionCode != null) {
                                    String versionCodeStr = "0";
                                if(versionCode instanceof Integer) {
                                    versionCodeStr = String.valueOf(versionCode);
                                } else if(versionCode instanceof String) {
                                    versionCodeStr = (String)versionCode;
                                }
                                textOnclick(bodyTextView, getDisplayText(),
                                        start, end, "downNewVersionAppLink", (String) linkUrl, versionCodeStr);
                            }
                        } else if (linkType != null && ((String) linkType).equals("aiGiftReceive")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "aiGiftReceive", getRobotTag(map));
                        } else if (linkType != null && ((String) linkType).equals("aiGiftSent")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "aiGiftSent", getRobotTag(map));
                        } else if (linkType != null && ((String) linkType).equals("aiGiftMy")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "aiGiftMy", getRobotTag(map));
                        } else if (linkType != null && ((String) linkType).equals("aiGiftExpired")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "aiGiftExpired", getRobotTag(map));
                        } else if (linkType != null && ((String) linkType).equals("activityLink")) {
                            if(linkUrl != null) {
                                textOnclick(bodyTextView, getDisplayText(),
                                        start, end, "activityLink", (String) linkUrl);
                            }
                        } else if (linkType != null && ((String) linkType).equals("activeXbt")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "activeXbt", getRobotTag(map));
                        } else if (linkType != null && ((String) linkType).equals("watchCsjAd")) {
                            textOnclick(bodyTextView, getDisplayText(),
                                    start, end, "watchCsjAd", getRobotTag(map));
                        }
                    }
                }
            }

            // Runs independently of the single highlight above. fastjson round-trips the raw
            // extension value through toJSON and text so it can be read as MsgHightLightBean
            // objects.
            if(highlightList != null){
                List<MsgHightLightBean> lists = JSON.parseArray(JSON.toJSON(highlightList).toString(),
                        MsgHightLightBean.class);
                textOnclick(bodyTextView,getDisplayText(),lists);
            }

            // Rich text is used only when linkType is exactly richText and a richText value
            // exists; its segments come from getSs.
            if(linkType != null && ((String) linkType).equals("richText")){
                if(richText != null){
                    MsgRichTextInfo richTextInfo = JSON.parseObject(JSON.toJSON(richText).toString(),
                            MsgRichTextInfo.class);
                    List<MsgRichTextInfo.BoteSegment> boteSegments = richTextInfo.getSs();
                    richTextsOnclick(bodyTextView,getDisplayText(),boteSegments);
                }
            }

        }


    }

    /**
     * 添加点击事件
     * view 需要添加点击事件的textview
     * word 需要添加点击事件的文字
     * beginPosition 需要添加点击事件，该文字在整个文本中的开始下标
     * endPosition 需要添加点击事件，该文字在整个文本中的结束下标
     */
    private void textOnclick(TextView view, String word, final int beginPosition,final int endPosition,
                             String typeString) {
        // Fills robotTag with an empty string and delegates to the six-argument overload.
        textOnclick(view,word,beginPosition,endPosition,typeString,"");
    }

    private void textOnclick(TextView view, String word, final int beginPosition,final int endPosition,
                             String typeString, String robotTag) {
        // Fills versionCode with an empty string and delegates to the full overload.
        textOnclick(view,word,beginPosition,endPosition,typeString, robotTag, "");
    }

    /**
     * robotTag holds the robot tag from getRobotTag for most link types, but for
     * downNewVersionAppLink and activityLink the callers pass linkUrl in it. versionCode is only
     * read for downNewVersionAppLink.
     */
    private void textOnclick(TextView view, String word, final int beginPosition,final int endPosition,
                             final String typeString, final String robotTag, final String versionCode) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(word);

        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 文字点击事件
                if(typeString.equals("openMembershipLink")){

                } else if (typeString.equals("downNewVersionAppLink")) {
                    // Opens robotTag as a VIEW intent. When no app can handle it, the exception is
                    // printed and the click does nothing.
                    if (!TextUtils.isEmpty(robotTag)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri url = Uri.parse(robotTag);
                        intent.setData(url);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (typeString.equals("aiGiftReceive")) {//管家送礼的链接
                    
                } else if (typeString.equals("aiGiftSent")) {//管家送礼的链接

                } else if (typeString.equals("aiGiftExpired")) {//管家送礼的链接

                } else if (typeString.equals("aiGiftMy")) {//管家送礼的链接
                    ActivitySkipUtil.skipActivity(context, "/app/ai_gift_activity");
                } else if (typeString.equals("activityLink")) {//跳转到管家开通会员页面
                    // The URL from the extension goes to the recharge page as the url string
                    // extra.
                    Postcard rechargeActivity = ActivitySkipUtil.createPostcard("/app/member_recharge_activity")
                            .withString("url", robotTag);
                    ActivitySkipUtil.navigationWithNavCallback(context, rechargeActivity, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                        }
                    });
                } else if (typeString.equals("activeXbt")) {

                } else if (typeString.equals("watchCsjAd")) {//广告激励视频任务页
                    ActivitySkipUtil.skipActivity(context, "/app/mediation_reward_activity");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //设置无下划线
                ds.setUnderlineText(false);
            }
        }, beginPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The color span is added only after this first setText. The later setText is the one that
        // shows both the click and the color spans.
        view.setText(style);
        //设置字体颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff507daf")), beginPosition, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(style);

        // Example: versionCode "120" with an installed version code of 120 or higher replaces the
        // text with the upgrade-done message, dropping the link. The default "0" always passes
        // this check. A non-numeric versionCode makes parseInt throw.
        if (typeString.equals("downNewVersionAppLink")) {
            if (!TextUtils.isEmpty(robotTag) && !TextUtils.isEmpty(versionCode) && 
                    Integer.parseInt(versionCode) <= AppUtils.getVersionCode(context)) {
                view.setText("您已成功升级到最新版本！");
            }
        }
    }

    /**
     * Each bean whose start plus length goes past the end of word is skipped silently. An empty
     * list still sets the plain text, which replaces any span set earlier.
     */
    private void textOnclick(TextView view, String word, List<MsgHightLightBean> lists){
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(word);
        for (MsgHightLightBean lightBean : lists) {
            int end = lightBean.getHighlightStart() + lightBean.getLength();
            if (end <= word.length()) {
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // jumpType 1 opens the bean's text in the in-app web page. jumpType 2
                        // hands it to an external VIEW intent. Other values do nothing on click.
                        if (lightBean.getJumpType() == 1) {
                            ActivitySkipUtil.startWebActivity(context, lightBean.getText());
                        } else if (lightBean.getJumpType() == 2) {
                            String url = lightBean.getText();
                            String p = "http://";
                            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                                url = p + url;
                            }
                            Uri uri = Uri.parse(url);
                            Intent it = new Intent();
                            it.setAction("android.intent.action.VIEW");
                            it.setData(uri);
                            try {
                                context.startActivity(it);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //设置无下划线
                        ds.setUnderlineText(false);
                    }
                }, lightBean.getHighlightStart(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // This setText runs on every loop pass; only the one after the loop is sure to
                // show every span that was added.
                view.setText(style);
                //设置字体颜色
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff507daf")), lightBean.getHighlightStart(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        view.setText(style);
    }

    /**
     * Segments are applied the same way as highlight beans: st plus len must fit within word, and
     * a segment past the end is skipped. The clickable span only serves to remove the underline,
     * because its onClick is empty.
     */
    private void richTextsOnclick(TextView view, String word, List<MsgRichTextInfo.BoteSegment> lists) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(word);
        for (MsgRichTextInfo.BoteSegment boteSegment : lists) {
            int st = boteSegment.getSt();
            int end = boteSegment.getSt() + boteSegment.getLen();
            if (end <= word.length()) {
                style.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {}
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //设置无下划线
                        ds.setUnderlineText(false);
                    }
                }, st, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                view.setText(style);
                //设置字体颜色
                String fontColor = boteSegment.getTypeface().getColor();
                if (!TextUtils.isEmpty(fontColor)) {
                    String color = fontColor.startsWith("#") ?
                            boteSegment.getTypeface().getColor() : "#" + boteSegment.getTypeface().getColor();
                    style.setSpan(new ForegroundColorSpan(Color.parseColor(color)), st, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        // Shows the builder with all segment spans; with no fitting segments this is the plain
        // text.
        view.setText(style);
    }

    /**
     * Reads robotTag from the JSON string stored under the extension's body key. A non-String
     * body, invalid JSON or a missing robotTag key (org.json's getString throws, and the catch
     * handles it) all return an empty string.
     */
    private String getRobotTag(Map<String, Object> remoteExtension) {
        Object body = remoteExtension.get("body");
        if (body instanceof String) {
            try {
                JSONObject jsonObject = new JSONObject((String) body);
                String robotTag = jsonObject.getString("robotTag");
                return robotTag;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    private void layoutDirection() {

        // Received and sent messages mirror their padding: received messages get 15dp on the left
        // and 10dp on the right, sent messages the reverse.
        boolean isReceived = isReceivedMessage();

        if(isReceived){
            bodyTextView.setTextColor(Color.WHITE);
            bodyTextView.setLinkTextColor(context.getResources().getColor(R.color.color_d9d4db));
            if (message.getSessionType() == SessionTypeEnum.Team) {
                // For team sessions, size and padding depend on the simple class name of the
                // hosting context. MainActivity only changes the text size, and any other host
                // keeps the view's current size and padding.
                String contextName = context.getClass().getSimpleName();
                if ("MainActivity".equals(contextName)) {
                    bodyTextView.setTextSize(18);
                } else if ("HLTeamMessageActivity".equals(contextName)) {
                    bodyTextView.setTextSize(16);
                    bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
                            ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
                }
            } else if (message.getSessionType() == SessionTypeEnum.P2P) {

                bodyTextView.setTextSize(16);
                bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8),
                        ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));
            }
        }else{
            bodyTextView.setTextColor(context.getResources().getColor(R.color.day_night_msg_right));
            bodyTextView.setLinkTextColor(context.getResources().getColor(R.color.color_d9d4db));
            if (message.getSessionType() == SessionTypeEnum.Team) {
                String contextName = context.getClass().getSimpleName();
                if ("MainActivity".equals(contextName)) {
                    bodyTextView.setTextSize(24);
                } else if ("HLTeamMessageActivity".equals(contextName)) {
                    bodyTextView.setTextSize(16);
                    bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
                            ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
                }
            } else if (message.getSessionType() == SessionTypeEnum.P2P) {
                bodyTextView.setTextSize(16);
                bodyTextView.setPadding(ScreenUtil.dip2px(10), ScreenUtil.dip2px(8),
                        ScreenUtil.dip2px(15), ScreenUtil.dip2px(8));
            }
        }
    }

    /**
     * Every highlight offset and length from the extension is measured against this string;
     * subclasses that override it change what those offsets index into.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        // Both backgrounds return 0 instead of a drawable resource id.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
