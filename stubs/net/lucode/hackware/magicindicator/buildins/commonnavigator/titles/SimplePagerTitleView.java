// Stand-in for MagicIndicator: a centred text title shown in its selected colour when its page is the
// current one and in its normal colour otherwise.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // No end ellipsis is set here, unlike the library's title view, which also ellipsizes long
        // text at its end after making it single-line.
        setSingleLine();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent) {
    }

    @Override
    public int getContentLeft() {
        float textWidth = getPaint().measureText(getText().toString());
        // Measured from the view's own left edge; the library's title adds its getLeft() so the
        // value is in the parent's coordinates. For example, with a 100 px text in a 160 px title
        // at left 200, this gives 30 where the library gives 230.
        return (int) ((getWidth() - textWidth) / 2);
    }

    @Override
    public int getContentRight() {
        float textWidth = getPaint().measureText(getText().toString());
        return (int) ((getWidth() + textWidth) / 2);
    }
}
