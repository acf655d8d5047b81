/*
 * Connects the game's platform calls to the USDK/U8 SDK. Game commands arrive as string arrays
 * (ps) and become SDK calls, while SDK listener events become numbered KYPlatform callbacks.
 * Initialization has two halves: onCreate registers the listener and starts the SDK, and initSDK
 * records the game's request. Callback 141 is sent only when both halves have happened. A
 * successful auth result fills the session fields and a cached loginString; getValue exposes these
 * key by key, and showLogin may replay loginString instead of opening the login UI, depending on
 * isShowLogin. Activity lifecycle events are forwarded to USDK before the base class.
 */
package com.fenrelia;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayParams;
import com.u8.sdk.PayResult;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.verify.UToken;
import com.usdk.UPay;
import com.usdk.USDK;
import com.usdk.UUser;

@SuppressLint("ShowToast")
public class XQSDKPlatform extends BasePlatform {

    private static final String TAG = null;

    /**
     * onResult code 1 sets _initComplete and initSDK sets _needInited; chkComplete checks the two
     * together.
     */
    private Boolean _initComplete = false;
    private Boolean _initFailed = false;
    private Boolean _needInited = false;

    /*** 设置应用信息 */
    String CommonSDK_AppID
            = ""; //游戏id
    String CommonSDK_AppKey
            = ""; //游戏key
    /**
     * Updated by sendData("setPlayerInfo") from ps[9].
     */
    private String viplevel = "1";


    /**
     * Session fields filled by a successful onAuthResult; getValue returns them and they also feed
     * loginString.
     */
    private String sdkUid = "";
    private String sdkUname = "";
    private String sdk_time = "";
    private String sdk_token = "";
    /**
     * These defaults hold until onAuthResult replaces the channel with USDK's current channel and
     * the game id with the contents of sdkgameId.txt.
     */
    private String sdk_channelId = "100";
    private String sdk_gameid = "127";
    private Boolean _firstShowLogin = true;
    /**
     * Parsed as the coin balance for each payment; with the initial "0" that balance is 0.
     */
    private String nowDiamond = "0";
    private String AllChongZhi = "0";         //总充值数量
    private String AllXiaoFei = "0";


    /**
     * Clears the init state; onResult code 1 marks the init as done once the SDK reports it.
     */
    private void callInit() {
        // Both flags are cleared, so chkComplete waits for a fresh code 1 before callback 141 can
        // fire.
        _initFailed = false;
        _initComplete = false;

    }

    private void chkComplete() {
        print("#chkComplete" + _initComplete.toString() + "," + _needInited.toString());
        // Callback 141 fires only when both the SDK has reported init (onResult code 1) and the
        // game has asked for init; whichever of onResult code 1 or initSDK comes second completes
        // the handshake.
        if (_initComplete && _needInited) {
            print("###初始化成功");
            KYPlatform.callback(141, "");
        }
    }

    @Override
    public String enterUserCenter(String[] ps) {
        // 调用第三方显示登陆接口
        return showLogin(ps);
    }

    @Override
    public void exit(String[] ps) {
        // finish() closes the activity and System.exit(0) then ends the whole process.
        print("#exit");
        _app.finish();
        System.exit(0);
    }

    @Override
    public int getFenreliaId() {
        // Starts at 0, so a missing or non-numeric sdkchannelId.txt yields 0; for example, the
        // content "12" returns 12.
        int retid = 0;
        print("###kuyouid=" + retid);
        try {
            String sdkid = Utils.getTxt("sdkchannelId.txt");
            retid = Integer.parseInt(sdkid);
            print("###xq getkuyouid" + retid);
        } catch (Exception e) {
            print("#获取kuyouid失败" + e.getMessage());
            print("###kuyouid");
        }

        return retid;
    }

    @Override
    public int getSDKId() {
        // sdk_id in getValue and in loginString is therefore "0".
        return 0;
    }

    @Override
    public String getSdkSuffix(String[] ps) {
        return "ml";
    }


    @Override
    public String getValue(String[] ps) {
        // ps[0] is not read and ps[1] names the value; an array with fewer than two entries gives
        // an empty string.
        if (ps.length < 2)
            return "";
        String key = ps[1];
        // These keys match the fields of loginString; any other key, kcid included, falls through
        // to super.getValue.
        if (key.equals("game_id")) {
            return sdk_gameid;
        } else if (key.equals("uid")) {
            return sdkUid;
        } else if (key.equals("comsdk_name")) {
            return sdkUname;
        } else if (key.equals("comsdk_token")) {
            return sdk_token;
        } else if (key.equals("sdk_id")) {
            return String.valueOf(this.getSDKId());
        } else if (key.equals("gcid")) {
            return sdk_channelId;
        } else if (key.equals("sh_ver")) {
            return getVersionName();
        } else if (key.equals("ky_id")) {
            return String.valueOf(this.getFenreliaId());
        } else if (key.equals("ky_code")) {
            return getImei();
        } else {
            return super.getValue(ps);
        }
    }

    @Override
    public String hasLoginOut(String[] ps) {
        return "true";
    }

    @Override
    public String hasUserCenter(String[] ps) {
        return "false";
    }

    @Override
    public String initSDK(final String[] ps) {
        // Set before chkComplete so that, if onResult code 1 has already arrived, callback 141 is
        // sent right here.
        _needInited = true;
        chkComplete();
        // After a failed init, callInit resets the flags on the main thread before the base class
        // is called.
        if (_initFailed) {
            Utils.runOnMain(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    callInit();
                    return false;
                }
            });
        }


        return super.initSDK(ps);
    }

    @Override
    public Boolean isDebug() {
        return true;
    }

    @Override
    public String loginOut(String[] ps) {
        print("###loginOut");
        // Logout is requested from the SDK only when it reports support for "logout"; the local
        // reset below runs either way.
        if (UUser.getInstance().isSupport("logout")) {
            USDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UUser.getInstance().logout();
                }
            });
        }


        // Setting isShowLogin makes the next showLogin open the SDK login UI rather than replay
        // the cached loginString; callback 149 then reports the logout to the game.
        isShowLogin = true;
        KYPlatform.callback(149, "");
        return super.loginOut(ps);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        USDK.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        USDK.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化回调
        callInit();

        // The listener is set before init and onCreate are called on USDK, so it is already in
        // place when the SDK starts.
        USDK.getInstance().setSDKListener(new IU8SDKListener() {
            @Override
            public void onInitResult(InitResult result) {

            }

            // Both switch-account variants send callback 149 on the UI thread and differ only in
            // the flag. This variant clears isShowLogin, so the game's next showLogin replays
            // loginString; the no-argument variant sets it, so the next showLogin logs in again.
            @Override
            public void onSwitchAccount(final String result) {
                _app.runOnUiThread(new Runnable() {
                    public void run() {
                        print("###onSwitchAccount result");
                        isShowLogin = false;
                        KYPlatform.callback(149, "");

                    }
                });
            }

            @Override
            public void onSwitchAccount() {
                _app.runOnUiThread(new Runnable() {
                    public void run() {
                        print("###onSwitchAccount");
                        isShowLogin = true;
                        KYPlatform.callback(149, "");


                    }
                });
            }

            @Override
            public void onResult(final int code, final String msg) {
                USDK.getInstance().runOnMainThread(new Runnable() {
                    public void run() {
                        Log.d("USDK", "onResult:" + msg);

                        // Code 1 completes the SDK half of init. Codes 2, 5, 23 and 24 are ignored
                        // without logging, and any unlisted code is logged under the tag usdk.
                        switch (code) {
                            case 1:
                                _initComplete = true;
                                chkComplete();
                                break;
                            case 2:
                            case 5:
                            case 23:
                            case 24:
                                break;
                            case 8:
                                UserExtraData extraData = new UserExtraData();
                                extraData.setDataType(5);
                                // Code 8 logs out of U8Analytics.
                                U8Analytics.getInstance().logout();
                                break;
                            default:
                                Log.d("usdk", "message:" + msg);

                        }
                    }

                });
            }

            @Override
            public void onLogout() {
                _app.runOnUiThread(new Runnable() {
                    public void run() {
                        print("###onLogout");
                    }
                });
            }


            @Override
            public void onLoginResult(String sdkuser) {
            }


            @Override
            public void onAuthResult(final UToken token) {
                _app.runOnUiThread(new Runnable() {
                    public void run() {
                        // On failure only a toast is shown; the session fields and loginString
                        // keep their previous values.
                        if (token.isSuc()) {
                            _firstShowLogin = false;
                            sdkUid = String.valueOf(token.getUserID());
                            sdk_token = token.getToken();
                            sdkUname = token.getSdkUsername();
                            // The game id now comes from sdkgameId.txt, replacing the default
                            // "127", and the channel id replaces "100".
                            sdk_gameid = Utils.getTxt("sdkgameId.txt");
                            sdk_channelId = Integer.toString(USDK.getInstance().getCurrChannel());
                            print("###sdk_channelId#:" + sdk_channelId);
                            // The format has ten slots: gcid receives sdk_channelId, as getValue
                            // gives it, while kcid and ky_id receive getFenreliaId().
                            loginString = String
                                    .format("game_id=%s&uid=%s&comsdk_name=%s&comsdk_token=%s&sdk_id=%s&gcid=%s&kcid=%s&sh_ver=%s&ky_id=%s&ky_code=%s",
                                            sdk_gameid, sdkUid, sdkUname, sdk_token,

                                            getSDKId(), sdk_channelId, getFenreliaId(), getVersionName(),

                                            getFenreliaId(), getImei());
                            print("###login:" + loginString);
                            KYPlatform.callback(143, loginString);
                        } else {
                            Toast.makeText(_app, "获取Token失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onPayResult(PayResult data) {


            }

            @Override
            public void onCustomData(String data) {

            }
        });

        USDK.getInstance().init(_app);
        USDK.getInstance().onCreate();

    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Each lifecycle override forwards to USDK first and then to the base class.
        USDK.getInstance().onDestroy();
        super.onDestroy();
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onNewIntent(android.content.Intent)
     */
    @Override
    public void onNewIntent(Intent intent) {
        USDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onPause()
     */
    @Override
    public void onPause() {
        USDK.getInstance().onPause();
        super.onPause();
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onRestart()
     */
    @Override
    public void onRestart() {
        USDK.getInstance().onRestart();
        super.onRestart();
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onResume()
     */
    @Override
    public void onResume() {
        USDK.getInstance().onResume();
        super.onResume();
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onSaveInstanceState(android.os.Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        USDK.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onStart()
     */
    @Override
    public void onStart() {
        USDK.getInstance().onStart();
        super.onStart();
    }

    /* (non-Javadoc)
     * @see com.fenrelia.BasePlatform#onStop()
     */
    @Override
    public void onStop() {
        USDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    public void pressback(String[] ps) {
        Log.d("USDK", "OnBackPressed.");
        USDK.getInstance().onBackPressed();
        // When the SDK supports "exit", it handles the back press; otherwise callback 155 with "1"
        // is posted on the main thread so the game handles it.
        if (UUser.getInstance().isSupport("exit")) {
            UUser.getInstance().exit();
        } else {
            Utils.runOnMain(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    KYPlatform.callback(155, "1");
                    return false;
                }
            });
        }
    }

    @Override
    public String sendData(final String[] ps) {
        super.sendData(ps);

        // ps[1] names the event; with only ps[0], the base class still receives the data but
        // nothing is submitted.
        if (ps.length > 1) {
            final String callfunc = ps[1];
            Utils.runOnMain(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    // submit decides whether extraData reaches UUser. levelChange (type 4),
                    // enterGameServer (3), createRole (2) and xuanfu (1) are submitted;
                    // setAccessToken, setPlayerInfo, rechargeReturn and unknown names are not.
                    boolean submit = true;
                    UserExtraData extraData = new UserExtraData();
                    if (callfunc.equals("levelChange")) {
                        extraData.setDataType(4);
                    } else if (callfunc.equals("setAccessToken")) {
                        submit = false;
                    } else if (callfunc.equals("setPlayerInfo")) {
                        // setPlayerInfo only records ps[9] as viplevel, keeping the previous value
                        // when ps[9] is null.
                        if(ps[9] != null){
                            viplevel = ps[9];
                        }
                        submit = false;
                    } else if (callfunc.equals("enterGameServer")) {
                        extraData.setDataType(3);
                    } else if (callfunc.equals("createRole")) {
                        extraData.setDataType(2);
                    } else if (callfunc.equals("rechargeReturn")) {
                        submit = false;
                    } else if (callfunc.equals("xuanfu")) {
                        // xuanfu also sets isShowLogin, so the next showLogin opens the login UI.
                        isShowLogin = true;
                        extraData.setDataType(1);
                    } else {
                        submit = false;
                    }

                    if (submit) {
                        // setExtraData fills in role details first; if a parse fails there, the
                        // later fields stay unset but the submission still happens.
                        setExtraData(extraData);
                        UUser.getInstance().submitExtraData(extraData);
                    }

                    return false;
                }
            });

        }


        return "";
    }

    protected void setExtraData(UserExtraData extraData) {
        try {
            // Setters run in order, and the first failing parse (serverId, registerTime or gold)
            // skips the rest; the error is only printed.
            extraData.setServerID(Integer.parseInt(serverId));
            extraData.setServerName(serverName);
            extraData.setRoleID(roleId);
            extraData.setRoleName(nick);
            // registerTime is multiplied by 1000; for example, "12" becomes "12000".
            extraData.setRoleCTime(String.valueOf(Long.parseLong(registerTime) * 1000));
            extraData.setRoleLevel(level);
            extraData.setMoneyNum(Integer.parseInt(gold));

        } catch (Exception ex) {
            print("#setExtraData error" + ex.getMessage());
        }
    }


    /**
     * When true, showLogin opens the SDK login; when false, it replays loginString.
     * onSwitchAccount(String) clears it, and loginOut, onSwitchAccount(), xuanfu and showLogin
     * itself set it.
     */
    private boolean isShowLogin = true;
    /**
     * Built by a successful onAuthResult and empty until then, so a replay before any auth sends
     * an empty string with callback 143.
     */
    private String loginString = "";

    @Override
    public String showLogin(String[] ps) {
        // When onSwitchAccount(String) has cleared isShowLogin, the cached loginString is
        // replayed with callback 143 instead of opening the login UI, and the flag is set back to
        // true so the next call logs in again.
        if (isShowLogin) {
            print("isShowLogin:" + isShowLogin);
            USDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    UUser.getInstance().login();
                }
            });
        } else {
            KYPlatform.callback(143, loginString);
            isShowLogin = true;
        }
        return super.showLogin(ps);
    }

    @Override
    public String showPayPage(final String[] ps) {

        // ps must hold at least 16 entries. ps[1] is the server id, ps[2] the role id, ps[4] the
        // role name, ps[5] the level, ps[7] the price, ps[8] the product name, ps[9] the vip
        // level, ps[10] the order id and ps[15] the product id.
        final String orderID = ps[10];
        final String roleUid = ps[2];
        final String roleName = ps[4];
        final String serverId = ps[1];
        final String level = ps[5];
        final String productName = ps[8];
        final String productId = ps[15];
        final String vipLevel = ps[9];

        USDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                PayParams info = new PayParams();
                info.setBuyNum(1);    //购买数量
                // ps[7] and ps[5] must be decimal integer strings; otherwise parseInt throws
                // NumberFormatException inside the runnable and pay is not reached.
                info.setCoinNum(Integer.parseInt(nowDiamond));  //账户余额
                // The game's order id travels to the SDK as the extension.
                info.setExtension(orderID);
                info.setPrice(Integer.parseInt(ps[7]));
                info.setProductId(productId);
                info.setProductName(productName);
                info.setProductDesc(productName);
                info.setRoleId(roleUid);
                info.setRoleLevel(Integer.parseInt(level));
                info.setRoleName(roleName);
                info.setServerId(serverId);
                // serverName is the field, while serverId here is the local copy of ps[1], which
                // hides the field of the same name.
                info.setServerName(serverName);
                // The vip level given with this payment, ps[9].
                info.setVip(vipLevel);

                UPay.getInstance().pay(_app, info);

            }
        });
        return super.showPayPage(ps);
    }


    @Override
    public String showYYBBtn(String[] ps) {
        print("###show YYB");

        USDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // Sends "bbs" as custom data to the SDK on its main thread.
                UUser.getInstance().customExtraData("bbs");
            }
        });
        return super.showYYBBtn(ps);
    }
}
