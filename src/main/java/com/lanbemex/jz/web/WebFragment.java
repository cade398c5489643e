/*
 * Creates a new, empty WebView on every onCreateView, with no URL loaded and no settings changed,
 * and uses it as the whole fragment view.
 */
package com.lanbemex.jz.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A fragment holding a WebView. */
public class WebFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new WebView(getContext());
    }
}
