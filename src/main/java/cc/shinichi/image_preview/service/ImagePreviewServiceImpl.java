/*
 * Exposes image previewing through the router path on the @Route annotation. Both preview methods
 * turn URL lists into ImageInfo objects, one per thumbnail, and pass them to one private method
 * that configures ImagePreview with the start index, a download icon and the AlwaysOrigin strategy
 * before calling start. init does nothing.
 */
package cc.shinichi.image_preview.service;

import agi.wwyl.common.arouter.ARouterPath;
import agi.wwyl.common.arouter.api.IImagePreviewService;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import cc.shinichi.image_preview.ImagePreview;
import cc.shinichi.image_preview.R;
import cc.shinichi.image_preview.bean.ImageInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.IMAGE_PREVIEW_SERVICE)
public class ImagePreviewServiceImpl implements IImagePreviewService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void thumbnailPreview(Activity activity, List<String> thumbnailList, int index) {
        ArrayList<ImageInfo> imageInfoArrayList = new ArrayList<>();
        // Only thumbnail URLs are set, so each ImageInfo is left with no origin URL here.
        for (int i = 0; i < thumbnailList.size(); ++i) {
            final ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(thumbnailList.get(i));
            imageInfoArrayList.add(imageInfo);
        }
        this.imagePreview(activity, imageInfoArrayList, index);
    }

    @Override
    public void originalPreview(Activity activity, List<String> thumbnailList, List<String> originalList, int index) {
        ArrayList<ImageInfo> imageInfoArrayList = new ArrayList<>();
        // The loop runs over thumbnailList and reads originalList at the same index, so
        // originalList needs at least as many entries or List.get throws
        // IndexOutOfBoundsException; extra originals are ignored.
        for (int i = 0; i < thumbnailList.size(); ++i) {
            final ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(thumbnailList.get(i));
            imageInfo.setOriginUrl(originalList.get(i));
            imageInfoArrayList.add(imageInfo);
        }
        this.imagePreview(activity, imageInfoArrayList, index);
    }

    private void imagePreview(Activity activity, ArrayList<ImageInfo> imageInfoArrayList, int index) {
        // Settings are applied through chained setters, and start is called last, after the index,
        // list, icon and strategy are in place.
        ImagePreview.getInstance().setContext(activity)
                .setIndex(index)
                .setImageInfoList(imageInfoArrayList)
                .setDownIconResId(R.drawable.image_preview_download)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .start();
    }
}
