package com.free.now.cash.cashnow.view.fragment;

/**
 * Invite page. It shows SuperFragment's default view.
 */
public class InviteFragment extends SuperFragment {
}
