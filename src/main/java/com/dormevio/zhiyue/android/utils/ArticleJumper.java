/*
 * Opens an article by id through a view intent started from the held activity.
 */
package com.dormevio.zhiyue.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ArticleJumper {

	private final Activity activity;

	public ArticleJumper(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Ids are appended unencoded, so 42 yields the path /article/42.
	 */
	public void gotoArticleAction(String articleId) {
		// The article screen is not in this project: open its page.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/article/" + articleId)));
	}
}
