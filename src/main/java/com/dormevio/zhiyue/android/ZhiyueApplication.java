/*
 * Application object that owns one model instance, so every screen reaching it shares the same
 * user state.
 */
package com.dormevio.zhiyue.android;

import android.app.Application;

import com.dormevio.zhiyue.android.model.ZhiyueModel;

public class ZhiyueApplication extends Application {

	private final ZhiyueModel zhiyueModel = new ZhiyueModel();

	public String getBaseWxKey() {
		return "wx0000000000000000"; // placeholder app id
	}

	public ZhiyueModel getZhiyueModel() {
		return zhiyueModel;
	}
}
