package com.free.now.cash.cashnow.commonUtility;

/**
 * Type of a SuperActivity field that nothing creates yet.
 */
public class TransparentProgressDialog {
}
