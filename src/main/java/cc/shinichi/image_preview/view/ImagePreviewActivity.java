/*
 * Shows the picture URLs from the starting intent in a ViewPager, one ImageView per page, each
 * loaded by Glide as a bitmap. A page listener keeps the indicator in step with the pager. The
 * start index from the intent is clamped into range before the pager moves there. Each page view
 * is tagged with its position, which is how the download button finds the shown page and passes
 * its bitmap to DownloadPhotoUtil. The adapter creates and removes page views as the pager asks.
 */
package cc.shinichi.image_preview.view;

import agi.wwyl.common.utils.DownloadPhotoUtil;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import cc.shinichi.image_preview.R;

import java.util.ArrayList;

/**
 * Full-screen pictures in a pager, starting at the given index, with "n/total" on top and a button
 * that saves the shown picture to the gallery. A tap on a picture closes the preview.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    /**
     * These keys are shared with ImagePreview, which fills them; changing one on only one side
     * breaks the handoff.
     */
    public static final String EXTRA_URLS = "image_preview_urls";
    public static final String EXTRA_INDEX = "image_preview_index";
    public static final String EXTRA_DOWN_ICON = "image_preview_down_icon";

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview_activity);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing list becomes an empty one, so the pager shows no pages and the indicator stays
        // blank instead of failing on null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        final int total = urls.size();
        viewPager = findViewById(R.id.image_preview_pager);
        TextView tvIndicator = findViewById(R.id.image_preview_indicator);
        ImageView ivDownload = findViewById(R.id.image_preview_download);
        // Falls back to the library's own download icon when the extra is absent.
        ivDownload.setImageResource(getIntent().getIntExtra(EXTRA_DOWN_ICON, R.drawable.image_preview_download));
        viewPager.setAdapter(new ImagePagerAdapter(urls));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the first page reads 1/total.
                tvIndicator.setText((position + 1) + "/" + total);
            }
        });
        // Clamps the index into 0 to total-1. With 5 URLs, an index of 9 gives 4 and -2 gives 0.
        // With no URLs, min gives -1 and max lifts it to 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), total - 1));
        // false skips the scroll animation to the start page.
        viewPager.setCurrentItem(index, false);
        // Set directly because the listener does not fire when the start page is already the
        // current page 0.
        tvIndicator.setText(total == 0 ? "" : (index + 1) + "/" + total);
        // The counter is shown only when there are two or more pictures.
        tvIndicator.setVisibility(total > 1 ? View.VISIBLE : View.GONE);
        ivDownload.setOnClickListener(v -> saveCurrent());
    }

    private void saveCurrent() {
        // The Integer tag set in instantiateItem is what this finds; when no view matches, page is
        // null and nothing is saved.
        View page = viewPager.findViewWithTag(viewPager.getCurrentItem());
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        // Only a page showing a BitmapDrawable is saved, so a tap while the picture has not yet
        // loaded does nothing.
        if (drawable instanceof BitmapDrawable) {
            DownloadPhotoUtil.saveImage(this, ((BitmapDrawable) drawable).getBitmap());
        }
    }

    /**
     * Each page object is the ImageView itself, which isViewFromObject's identity check and
     * destroyItem's cast both rely on.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<String> urls;

        ImagePagerAdapter(ArrayList<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            // saveCurrent looks pages up by this tag, so it must stay the int position.
            imageView.setTag(position);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setContentDescription(urls.get(position));
            imageView.setOnClickListener(v -> finish());
            // asBitmap makes Glide show a bitmap drawable, which is the kind saveCurrent can save.
            Glide.with(ImagePreviewActivity.this).asBitmap().load(urls.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
