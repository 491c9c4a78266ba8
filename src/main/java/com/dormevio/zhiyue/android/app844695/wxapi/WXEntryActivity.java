/*
 * Receives callbacks from the WeChat SDK. onCreate registers the app key and passes the launching
 * intent to the SDK, which reports it through this activity's onReq or onResp. A show-message
 * request opens the article named in its extra info, and a successful auth response stores its
 * code as the user's WeChat token. The activity finishes after every response and after a handled
 * request.
 */
package com.dormevio.zhiyue.android.app844695.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dormevio.zhiyue.android.ZhiyueApplication;
import com.dormevio.zhiyue.android.app844695.R;
import com.dormevio.zhiyue.android.model.ZhiyueModel;
import com.dormevio.zhiyue.android.utils.ArticleJumper;
import com.dormevio.zhiyue.android.utils.Log;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "WXEntryActivity";

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");

		setContentView(R.layout.splash);

		// The key comes from the application object, so the application must be a
		// ZhiyueApplication or this cast throws.
		String wxKey = ((ZhiyueApplication) getApplication()).getBaseWxKey();
		api = WXAPIFactory.createWXAPI(this, wxKey, true);
		api.registerApp(wxKey);
		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq baseReq) {
		Log.d(TAG, "onReq");
		switch (baseReq.getType()) {
		case 4: // show-message request sent from WeChat
			WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
			WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
			String articleId = obj.extInfo;
			new ArticleJumper(this).gotoArticleAction(articleId);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp baseResp) {
		Log.d(TAG, "onResp");
		Bundle bundle = new Bundle();
		switch (baseResp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// The response is copied into a bundle and rebuilt as a SendAuth.Resp to read its code
			// field; this happens before the type check for every successful response.
			baseResp.toBundle(bundle);
			SendAuth.Resp sp = new SendAuth.Resp(bundle);
			String token = sp.code;

			ZhiyueModel zhiyueModel = ((ZhiyueApplication) getApplication())
					.getZhiyueModel();
			// Only an auth response sets the token.
			if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH)
				zhiyueModel.getUserManager().setWeiXinToken(token);

			break;

		}
		// Reached for every error code, so failed responses also just close the activity.
		finish();
	}
}
