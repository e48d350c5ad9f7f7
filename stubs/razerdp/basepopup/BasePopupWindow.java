// Stand-in for BasePopup 1.x: a full-screen popup built from the subclass's view. It plays the show
// animation on its animated view when shown, dismisses when the click-to-dismiss view is tapped (or on
// back), and plays the exit animator before it closes.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow popupWindow;
    protected View mPopupView;
    protected View mAnimaView;
    private boolean exiting;

    public BasePopupWindow(Context context) {
        this.context = context;
        mPopupView = onCreatePopupView();
        mAnimaView = initAnimaView();
        popupWindow = new PopupWindow(mPopupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public abstract View onCreatePopupView();

    public abstract View initAnimaView();

    protected abstract Animation initShowAnimation();

    public abstract View getClickToDismissView();

    protected Animator initExitAnimator() {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int resId) {
        return LayoutInflater.from(context).inflate(resId, null);
    }

    public View getPopupWindowView() {
        return mPopupView;
    }

    public View findViewById(int id) {
        return mPopupView == null ? null : mPopupView.findViewById(id);
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    /** Scales the view up from nothing around its centre. */
    public Animation getDefaultScaleAnimation() {
        Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        animation.setDuration(300);
        return animation;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        Activity activity = activityOf(context);
        View anchor = activity != null ? activity.getWindow().getDecorView() : mPopupView;
        exiting = false;
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animation show = initShowAnimation();
        if (show != null && mAnimaView != null) {
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(show);
        }
    }

    public void dismiss() {
        if (!popupWindow.isShowing() || exiting) {
            return;
        }
        Animator exit = initExitAnimator();
        if (exit == null) {
            popupWindow.dismiss();
            return;
        }
        exiting = true;
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                exiting = false;
                popupWindow.dismiss();
                if (mAnimaView != null) {
                    mAnimaView.setTranslationY(0);
                    mAnimaView.setAlpha(1f);
                }
            }
        });
        exit.start();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
