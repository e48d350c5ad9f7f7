// Stand-in for MagicIndicator: a line under the current title that slides and stretches with the swipe
// (its left edge eased by the start interpolator, its right edge by the end one) and blends between
// the colours given per position.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the title's text rather than the whole title. */
    public static final int MODE_WRAP_CONTENT = 1;

    private int mode;
    private float lineHeight;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<int[]> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<int[]> positions) {
        this.positions = positions;
    }

    @Override
    public void onPageSelected(int position) {
        // Places the line at the selected title with no offset. The library's LinePagerIndicator
        // does nothing on selection and moves only with the scroll callbacks.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        int[] current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        int[] next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // Only MODE_WRAP_CONTENT is told apart here, and any other mode value spans the full title
        // edges. The library also has an exact-width mode, plus line width, offsets and a corner
        // radius, none of which this stub offers.
        int l = mode == MODE_WRAP_CONTENT ? 2 : 0;
        int r = l + 1;
        line.left = current[l] + (next[l] - current[l]) * startInterpolator.getInterpolation(positionOffset);
        line.right = current[r] + (next[r] - current[r]) * endInterpolator.getInterpolation(positionOffset);
        line.bottom = getHeight();
        line.top = getHeight() - lineHeight;
        if (!colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argb.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(line, paint);
    }
}
