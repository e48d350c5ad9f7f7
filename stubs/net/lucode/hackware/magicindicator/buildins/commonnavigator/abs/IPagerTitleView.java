// Stand-in for MagicIndicator: a tab title that follows selection and the swipe between pages.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** fraction 0..1 of how far the swipe has moved onto this title. */
    void onEnter(int index, int totalCount, float enterPercent);

    /** fraction 0..1 of how far the swipe has moved away from this title. */
    void onLeave(int index, int totalCount, float leavePercent);

    int getContentLeft();

    int getContentRight();
}
