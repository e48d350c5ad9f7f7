package com.brinevio.erp.mvp.view.activity.inspections.fragment;

import android.support.v4.app.Fragment;

/**
 * The page of the inspections hub (InspectionsActivity, which nothing opens). Its only caller adds
 * it to the pager; it shows nothing of its own.
 */
public class InspectionsFragment extends Fragment {
}
