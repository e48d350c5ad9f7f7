/*
 * Base fragment that inflates its layout once, keeps the view in mContent and reuses it when the
 * view is recreated. It subscribes to EventBus between onCreate and onDestroy unless a subclass
 * opts out. It also turns user-visible hints into the onVisible and onVisibleChange hooks.
 * Subclasses supply getLayout and find views through $ once onCreateView has run.
 */
package com.veldador.chatapp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.veldador.chatapp.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment  extends Fragment {


    public View mContent;
    protected boolean mIsVisible;
    protected Activity mActivity;
    protected Context mContext;

    /**
     * Must return the same value in onCreate and onDestroy. Otherwise the fragment is registered
     * without being unregistered, or unregistered without being registered.
     */
    protected boolean needEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (needEventBus()) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (needEventBus())
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the fragment has no activity, getActivity() returns null and the call on it throws.
        // The exception is swallowed, and mContext keeps its earlier value.
        try {
            mActivity = getActivity();
            mContext = getActivity().getApplicationContext();
        }catch (Exception ignored){

        }
        if (mContent == null) {
            mContent = inflater.inflate(getLayout(), container,false);
        }
        // A reused view may still be attached to the previous container. A view can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mContent.getParent();
        if (parent != null) {
            parent.removeView(mContent);
        }
        return mContent;
    }

    public void setFullScreen(boolean isFull) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            if (isFull) {
                params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(params);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(params);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }
    }

    /**
     * Only valid after onCreateView has set mContent; earlier calls throw NullPointerException.
     */
    protected <T extends View> T $(@IdRes int id) {
        return mContent.findViewById(id);
    }

    protected abstract int getLayout();

    @Override
    public void onResume() {
        super.onResume();
        // Repeats onVisible when the fragment returns to the foreground while its last visibility
        // hint was true. So onVisible can run both here and from setUserVisibleHint.
        if (isAdded() && mIsVisible) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        // The hint can arrive before the fragment is attached, so onVisible waits for isAdded.
        // onVisibleChange fires only once mContent exists.
        if (isAdded() && isVisibleToUser) {
            onVisible();
        }
        if (mContent != null) {
            onVisibleChange(isVisibleToUser);
        }
    }

    protected void onVisible() {
    }

    protected void onVisibleChange(boolean mIsVisible) {
    }

    public void onSelected() {
    }

}
