package com.priberio.lib.ui.dialog.base;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseDialogFragment extends DialogFragment {
    /**
     * Subclasses must set these flags before the view is created: both view callbacks hand cancelable
     * to DialogFragment, which applies it to the dialog again once the view exists, and copy
     * canceledOnTouchOutside onto the dialog.
     */
    protected boolean canceledOnTouchOutside = false;
    protected boolean cancelable = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(cancelable);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Applied here too, since onViewCreated runs only when the subclass gives a view.
        setCancelable(cancelable);
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
