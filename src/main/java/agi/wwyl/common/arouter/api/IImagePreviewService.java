package agi.wwyl.common.arouter.api;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

/**
 * Image preview provider at ARouterPath.IMAGE_PREVIEW_SERVICE; both methods need a host Activity
 * and take curIndex alongside URL lists.
 */
public interface IImagePreviewService extends IProvider {

    /**
     * 缩略图预览
     *
     * @param activity
     * @param thumbnailUrls
     * @param curIndex
     */
    void thumbnailPreview(Activity activity, List<String> thumbnailUrls, int curIndex);


    /**
     * 原图预览
     *
     * @param activity
     * @param thumbnailUrls
     * @param originUrls
     * @param curIndex
     */
    void originalPreview(Activity activity, List<String> thumbnailUrls, List<String> originUrls, int curIndex);

}
