// Stand-in for MagicIndicator: the mark under the current tab, moved as the pages are swiped.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** For each title: {left, right, contentLeft, contentRight} in the strip's coordinates. */
    void onPositionDataProvide(List<int[]> positions);
}
