package cc.shinichi.image_preview;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.image_preview.bean.ImageInfo;
import cc.shinichi.image_preview.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a full-screen picture preview: set the pictures, the one to start at, the download
 * button's icon and which URL to load, then start().
 */
public class ImagePreview {

    /**
     * AlwaysThumb loads the thumbnails; AlwaysOrigin loads the originals, or the thumbnail of a
     * picture that has no original.
     */
    public enum LoadStrategy {
        AlwaysThumb, AlwaysOrigin
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private int downIconResId = R.drawable.image_preview_download;
    private LoadStrategy loadStrategy = LoadStrategy.AlwaysOrigin;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    /**
     * Opens the preview with the URLs the strategy picks, then forgets the context.
     */
    public void start() {
        ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfoList) {
            String origin = info.getOriginUrl();
            boolean useOrigin = loadStrategy == LoadStrategy.AlwaysOrigin && origin != null && !origin.isEmpty();
            urls.add(useOrigin ? origin : info.getThumbnailUrl());
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, urls)
                .putExtra(ImagePreviewActivity.EXTRA_INDEX, index)
                .putExtra(ImagePreviewActivity.EXTRA_DOWN_ICON, downIconResId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        context = null;
    }
}
