/*
 * Drives the entry activity under Robolectric. A show-message request carrying extra info must
 * open that article's page, and a sign-in response must store its code as the token only on
 * success. Each path must leave the activity finishing.
 */
package com.dormevio.zhiyue.android.app844695.wxapi;

import static org.junit.Assert.*;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode;
import com.tencent.mm.opensdk.modelmsg.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/**
	 * JUnit builds a new test instance per method, so each test drives a freshly created and
	 * resumed activity.
	 */
	private final WXEntryActivity activity = Robolectric.setupActivity(WXEntryActivity.class);

	@Test
	public void showMessageOpensArticle() {
		WXAppExtendObject obj = new WXAppExtendObject();
		obj.extInfo = "42";
		ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
		req.message = new WXMediaMessage(obj);
		activity.onReq(req);
		assertEquals("http://localhost/article/42", Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signInKeepsTokenOnlyWhenOk() {
		var users = ((ZhiyueApplication) activity.getApplication()).getZhiyueModel().getUserManager();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "abc";
		resp.errCode = ErrCode.ERR_USER_CANCEL;
		activity.onResp(resp);
		assertNull(users.getWeiXinToken());
		resp.errCode = ErrCode.ERR_OK;
		activity.onResp(resp);
		assertEquals("abc", users.getWeiXinToken());
		// A share response must not touch the stored token.
		activity.onResp(new SendMessageToWX.Resp());
		assertEquals("abc", users.getWeiXinToken());
		assertTrue(activity.isFinishing());
	}
}
