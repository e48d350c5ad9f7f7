// Stand-in for TabPageIndicator (shanyao): a scrolling row of the ViewPager's page titles. Tapping a title
// shows its page; the current title takes the selected colour and a line follows the pages; titles are
// split by dividers. notifyDataSetChanged rebuilds the titles from the pager's adapter.
package shanyao.tabpagerindictor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabPageIndicator extends HorizontalScrollView {
    public enum IndicatorMode {
        /** Titles keep their own widths; spare width is shared among them. */
        MODE_NOWEIGHT_EXPAND_NOSAME
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private ViewPager viewPager;
    private IndicatorMode indicatorMode = IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME;
    private int dividerPadding;
    private int textColor = Color.DKGRAY;
    private int textColorSelected = Color.BLACK;
    private float textSizePx;
    private int currentPosition;
    private float currentOffset;

    public TabPageIndicator(Context context) {
        this(context, null);
    }

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textSizePx = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        indicatorPaint.setColor(Color.BLACK);
        dividerPaint.setColor(Color.LTGRAY);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            LinearLayout.LayoutParams lp = indicatorMode == IndicatorMode.MODE_NOWEIGHT_EXPAND_NOSAME
                    ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            tabsContainer.addView(tab, lp);
        }
        currentPosition = viewPager == null ? 0 : viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabStyles(currentPosition);
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            tab.setTextColor(i == selected ? textColorSelected : textColor);
        }
        invalidate();
    }

    public void setIndicatorMode(IndicatorMode mode) {
        this.indicatorMode = mode;
        notifyDataSetChanged();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerPadding(int padding) {
        this.dividerPadding = padding;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextColorSelected(int color) {
        this.textColorSelected = color;
        updateTabStyles(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    public void setTextColor(int color) {
        this.textColor = color;
        updateTabStyles(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    /** Text size in pixels. */
    public void setTextSize(int textSizePx) {
        this.textSizePx = textSizePx;
        updateTabStyles(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), dividerPadding, tab.getRight() + 1, height - dividerPadding, dividerPaint);
        }
        View current = tabsContainer.getChildAt(Math.min(currentPosition, count - 1));
        float left = current.getLeft();
        float right = current.getRight();
        if (currentOffset > 0 && currentPosition + 1 < count) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float lineHeight = 2 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, height - lineHeight, right, height, indicatorPaint);
    }
}
