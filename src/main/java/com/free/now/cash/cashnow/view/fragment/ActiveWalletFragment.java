package com.free.now.cash.cashnow.view.fragment;

/**
 * Active wallet page. It shows SuperFragment's default view.
 */
public class ActiveWalletFragment extends SuperFragment {
}
