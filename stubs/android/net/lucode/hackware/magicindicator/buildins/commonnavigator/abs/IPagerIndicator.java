// Stand-in for MagicIndicator's IPagerIndicator (not served): the mark under the selected tab title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each tab title inside the navigator, in tab order. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
