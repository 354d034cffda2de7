/*
 * Connects the game's Lua side to the SDK helpers for login, logout, account association, adding a
 * friend and clipboard hand-off, and keeps Lua callback ids in static fields. Entry points such as
 * LoginSdk, associationForQQ, associationForWX and Exit store the ids they are given and then hand
 * work to the UI thread. Later, the callback methods (LoginSuccess, loginFailed, loginLocal and
 * the logout ones) pass results to ChargeUtils.getLuaJavaBridge using whichever ids were stored
 * last. The association calls overwrite the same success and failure id fields as LoginSdk, so the
 * latest of these calls decides where a later result goes. Which branch runs is decided by
 * CustommizeVersionUtil.getSDKPlatform checks and the is_other_login string resource.
 */
package com.ww.platform.utils;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.obreno.wawapak.party3.QH360PayNewInterface;
import com.obreno.wawapak.party3.QH360SingleNewInterface;
import com.obreno.wawapak.party3.QQInterface;
import com.obreno.wawapak.party3.TWQInterface;
import com.obreno.wawapak.party3.WeiXinInterface;
import com.obreno.wawapak.party3.WeiXinLoginInterface;
import com.obreno.wawapak.sdk.util.CustommizeVersionUtil;
import com.obreno.wawapak.sdk.util.SDKConstants;
import com.obreno.wawapak.sdk.util.SdkUtil;
import com.prisadex.hlddz.baidu.R;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

//登陆工具类
public class LoginUtil {
    /**
     * Lua callback ids stored by LoginSdk or by the association methods, and read by LoginSuccess,
     * loginFailed and loginLocal; each stays 0 until something sets it.
     */
    public static int loginSuccessFunctionid=0;
    public static int LoginFailedFunctionid =0;
    public static int loginlocalFunctionid =0;
    /**
     * Logout callback ids, all three set together by Exit and read by logoutSuccess, logoutFailed
     * and logoutLocal.
     */
    public static int logoutsuccessFunctionid=0;
    public static int logoutfailedFunctionid =0;
    public static int logoutlocalFunctionid =0;
    /**
     * A separate field from loginSuccessFunctionid despite the similar name; setWeiXinPersonInfo
     * reads it and SerVerLoginSuccess logs it.
     */
    public static int loginsuccessfunctionid=0;
    /**
     * Last userid and password accepted by SerVerLoginSuccess.
     */
    public static String wawaUserid="";
    public static String wawaPassword="";
    /**
     * Set by SaveLoginType to YSDK, TWQ, OTHER or LOCAL; empty until SaveLoginType runs.
     */
    public static String LOGINTYPE = "";
    public static String userInfoJsonToQQ = "";
    public static String associationInfoToQQ="";
    public static String associationInfoToWX="";



    /**
     * Result of the most recent friend-add attempt; each attempt resets it to false on the UI
     * thread before asking any helper.
     */
    public static boolean isJumpToCustomerServiceWX=false;
    public static boolean isJumpToCustomerServiceQQ=false;


    /**
     * Stored as given by setTWQLogin, with no check on its range.
     */
    public static int isTWQ=0;

    public static String getAssociationInfoToWX(){
        LogWawa.i("getAssociationInfoToWX");
        return  associationInfoToWX;
    }
    public static void setAssociationInfoToWX(String as){
        associationInfoToWX=as;
    }

    public static String getAssociationInfoToQQ(){
        LogWawa.i("getAssociationInfoToQQ");
        return  associationInfoToQQ;
    }
    public static void setAssociationInfoToQQ(String as){
        associationInfoToQQ=as;
    }
    public static String getUserInfoJsonToQQ(){
        return  userInfoJsonToQQ;
    }

    public static void setUserInfoJsonToQQ(String userJson){
        userInfoJsonToQQ=userJson;
    }


    /**
     * 响应qq好友的添加
     * 跳转到客服q
     */
    public static boolean jumpToCustomerServiceQQ(final String qqNumber)
    {
        LogWawa.i("jumpToCustomerService qqNumber="+qqNumber);
        // runOnUiThread runs the Runnable at once only on the UI thread. From any other thread the
        // return below waits until the Runnable has set the field.
        final CountDownLatch done = new CountDownLatch(1);
        PhoneTool.getActivity().runOnUiThread(new Runnable(){
            public void run(){
                isJumpToCustomerServiceQQ=false;
                // The QQ helper is asked only inside the TWQ platform check. When both helpers
                // exist, the QQ result overwrites the TWQ one, so the last helper asked decides
                // the return value.
                if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
                    TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                    if(twq!=null){
                    	LogWawa.i("jumpToCustomerService TWQ");
                        isJumpToCustomerServiceQQ=twq.addQQFriend(qqNumber);
                    }
                    QQInterface QQ = (QQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_QQ);
                    if(QQ!=null){
                    	LogWawa.i("jumpToCustomerService QQ");
                        isJumpToCustomerServiceQQ=QQ.addQQFriend(qqNumber);
                    }
                }
                done.countDown();
            }
        });

        com.obreno.wawapak.sdk.util.LoginUtil.awaitUiThread(done);
        // If no helper ran, this returns false.
        LogWawa.i("jumpToCustomerService isJumpToCustomerServiceQQ="+isJumpToCustomerServiceQQ);
        return isJumpToCustomerServiceQQ;
    }


    //保存isJumpToCustomerServiceWX的返回结果
    public static boolean jumpToCustomerServiceWX(final String wxNumber)
    {
        LogWawa.i("jumpToCustomerServiceWX wxNumber="+wxNumber);
        // Same threading rule as jumpToCustomerServiceQQ: off the UI thread the return waits for
        // the flag.
        final CountDownLatch done = new CountDownLatch(1);
        PhoneTool.getActivity().runOnUiThread(new Runnable(){
            public void run(){
                isJumpToCustomerServiceWX=false;
                // The two platform checks are independent. If both are enabled and have helpers,
                // the WX result replaces the TWQ result.
                if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
                    TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                    if(twq!=null){
                    	LogWawa.i("jumpToCustomerServiceWX TWQ");
                    	isJumpToCustomerServiceWX=twq.addWXFriend(wxNumber);
                    }
                }
                if (CustommizeVersionUtil.getSDKPlatform("WX", PhoneTool.getActivity())) {
                		WeiXinInterface WX = (WeiXinInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WX);
                    if(WX!=null){
                    	LogWawa.i("jumpToCustomerServiceWX WX");
                    	isJumpToCustomerServiceWX=WX.addWXFriend(wxNumber);
                    }
                }
                done.countDown();
            }
        });
        com.obreno.wawapak.sdk.util.LoginUtil.awaitUiThread(done);
        LogWawa.i("jumpToCustomerService isJumpToCustomerServiceWX="+isJumpToCustomerServiceWX);
        return isJumpToCustomerServiceWX;
    }

	
    public static int LoginSdk(final int loginSuccess, final int LoginFailed, final int loginlocal ){
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	
                LogWawa.i("wawa:login LoginUtil:LoginSdk loginSuccess="+loginSuccess+",LoginFailed="+LoginFailed+",loginlocal="+loginlocal );
                // The ids are stored before the branch because loginLocal below reads
                // loginlocalFunctionid immediately, and SDK callbacks read the other two later.
                LoginUtil.loginSuccessFunctionid =loginSuccess;
                LoginUtil.LoginFailedFunctionid =LoginFailed;
                LoginUtil.loginlocalFunctionid =loginlocal;
            	
            	// Only the exact string "true" chooses SDK login; any other value, for example
            	// "TRUE", goes to loginLocal.
            	if(PhoneTool.getActivity().getString(R.string.is_other_login).equals("true")){
            		SdkUtil.loginSdk(PhoneTool.getActivity());
            	}else{
            		loginLocal();
            	}
            }
        });

        // Returns 0 before knowing how the login went; the outcome arrives through the stored
        // callback ids.
        return  0;
    }
    
    public static void associationForQQ(final int associationSuccess, final int associationFailed) {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {

                LogWawa.i("wawa:associationForQQ");
				// Reuses the login success and failure id fields, so a later LoginSuccess or
				// loginFailed reports to these association ids until LoginSdk stores new ones.
				loginSuccessFunctionid =associationSuccess;
			    LoginFailedFunctionid =associationFailed;
				
				// Nothing runs unless the TWQ platform is enabled; then the TWQ helper and the QQ
				// helper are each called in turn if present.
				if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
					
					TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                 	if(twq!=null){
             		    LogWawa.i("wawa:associationForQQ TWQ");
                 		twq.associationForQQ();
                 	}
                	QQInterface QQ = (QQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_QQ);
                 	if(QQ!=null){
            		    LogWawa.i("wawa:associationForQQ QQ");
                 		QQ.associationForQQ();
                 	}

				}
			}
		});
    }
    

    public static void associationForWX(final int associationSuccess, final int associationFailed) {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogWawa.i("wawa:associationForWX");
                // Overwrites the same shared login id fields as associationForQQ does.
                loginSuccessFunctionid =associationSuccess;
                LoginFailedFunctionid =associationFailed;

                if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {

                    TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                    if (twq != null) {
                        twq.associationForWX();
                    }
                }
                // Unlike associationForQQ, the WX helper has its own platform check, so it runs
                // even when TWQ is disabled.
                if (CustommizeVersionUtil.getSDKPlatform("WX", PhoneTool.getActivity())) {

                    WeiXinInterface WX = (WeiXinInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WX);
                    if (WX != null) {
                        LogWawa.i("wawa:associationForWX WX");
                        WX.associationForWX();
                    }
                }
            }
        });
    }


    public static void SerVerLoginSuccess(final String userid, final String password, final boolean isClearToken) {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				LogWawa.i("wawa:SerVerLoginSuccess loginsuccessfunctionid="+loginsuccessfunctionid+",userid="+userid+",password=***"+",isClearToken="+isClearToken);
				// Stored first, whatever platform branches run below.
				wawaUserid=userid;
				wawaPassword=password;
	 			//登陆成功了
				if(isClearToken){
					// getFile returns null when the file is absent, so delete runs only on an
					// existing file; the QQ token is cleared in either case.
					File weixinFile = getFile(PhoneTool.getActivity(),"weixinaccount.cfg" );
					
					if (weixinFile!=null) {
						boolean bSuccess =  weixinFile.delete();
						LogWawa.i("wawa:SerVerLoginSuccess="+bSuccess);
					
						
					}
					PhoneTool.putQQToken("");
				}
				
				if (CustommizeVersionUtil.getSDKPlatform("WeixinLogin", PhoneTool.getActivity())) {
                	WeiXinLoginInterface weixin = (WeiXinLoginInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WEIXINLOGIN);
                 	if(weixin!=null){
                 		// Expects the password as three colon-separated parts: "x:id:tok" saves
                 		// account "id,tok" and passes "id" to loginSuccess. Any other count, such
                 		// as "a:b", skips both steps; split drops trailing empty parts, so "a:b:"
                 		// also gives only 2.
                 		String[] datas = password.split(":");
                 		LogWawa.i("weixin:datas="+datas.toString()+",datas.length="+datas.length);
            			if(datas.length == 3){
            				PhoneTool.putAccount(datas[1]+","+datas[2]);
            				weixin.loginSuccess(datas[1]);
            			}
                 	}
                }

				// The platform checks below are independent, so one call can report the login to
				// several SDKs.
				if (CustommizeVersionUtil.getSDKPlatform("360SDKnew1.5.0", PhoneTool.getActivity())) {
                	QH360PayNewInterface sdk360new = (QH360PayNewInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_360NEW);
                 	LogWawa.i("360sdk:sdk360new="+sdk360new);
                 	if(sdk360new!=null){
                 		sdk360new.loginsuccess(0, userid);
                 		LogWawa.i("360sdk:sdk360new  userid="+userid);
                 	}
                }

				if (CustommizeVersionUtil.getSDKPlatform("TWQ", PhoneTool.getActivity())) {
                	TWQInterface twq = (TWQInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_TWQ);
                 	if(twq!=null){
                 		// Same three-part split as the WeixinLogin branch, but this branch only
                 		// saves the account.
                 		String[] datas = password.split(":");
                 		LogWawa.i("TWQ:datas="+datas.toString()+",datas.length="+datas.length);
            			if(datas.length == 3){
            				PhoneTool.putAccount(datas[1]+","+datas[2]);
            			}
                 	}
                }

				if (CustommizeVersionUtil.getSDKPlatform("WX", PhoneTool.getActivity())) {
                	WeiXinInterface WX = (WeiXinInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_WX);
                 	if(WX!=null){
                		LogWawa.i("SerVerLoginSuccess WX");
                 		String[] datas = password.split(":");
                 		LogWawa.i("WX:datas="+datas.toString()+",datas.length="+datas.length);
            			if(datas.length == 3){
            				PhoneTool.putAccount(datas[1]+","+datas[2]);
            			}
                 	}
                }
				//360单机sdk
				if (CustommizeVersionUtil.getSDKPlatform("360SDKSingleNew", PhoneTool.getActivity())) {
                	QH360SingleNewInterface qhsinglesdk = (QH360SingleNewInterface) SdkUtil.getSDKHELPER(SDKConstants.TAG_360SINGLENEW);
                 	if(qhsinglesdk!=null){
                 		LogWawa.i("sdk360Single="+qhsinglesdk);
                 		qhsinglesdk.loginsuccess(0, userid);
                 		LogWawa.i("sdk360Single  userid="+userid);
                 	}
                }
			}
		});
    }
    
    // 保存登录类型
    public static  void SaveLoginType(final Context thisActivity) {
		// Resource strings are read from the given Context, not from PhoneTool's activity.
		if(thisActivity.getString(R.string.is_other_login).equals("true")){
			// Substring matches are checked in order, so a value containing both YSDK and TWQ
			// yields YSDK.
			if (thisActivity.getString(R.string.platform_for_other_sdk).contains("YSDK")) {
				LogWawa.i("SaveLoginType=YSDK");
				LOGINTYPE = "YSDK";
			}
			else if (thisActivity.getString(R.string.platform_for_other_sdk).contains("TWQ")) {
				LogWawa.i("SaveLoginType=TWQ");
				LOGINTYPE = "TWQ";
			}
			else {
				LogWawa.i("SaveLoginType=OTHER");
				LOGINTYPE = "OTHER";
			}
		}else{
			LogWawa.i("SaveLoginType=LOCAL");
			LOGINTYPE = "LOCAL";
		}
		LogWawa.i("SaveLoginType="+LOGINTYPE);
    }
    /**
     * Builds the path as the app's files directory plus "/" plus fileName, for example
     * ".../weixinaccount.cfg". Returns that File only if it exists, otherwise null.
     */
    public static File getFile(Context context,String fileName){
    	
    	File files = null;
    	String pathfile= context.getFilesDir().getAbsolutePath().toString()+"/"+fileName;

    	File dirFile = new File(pathfile);  
    	if(dirFile.exists()){ 
    		String filepath = dirFile.getPath();
    		files = dirFile;
    		LogWawa.i("getFile="+filepath);
    	}
    	return files;
    }
    public static String getLoginType(){
    	return LOGINTYPE;
    }
    
    public static int setTWQLogin(int bIsTWQLogin)
    {
        LogWawa.i("TWQ:bIsQQLogin="+bIsTWQLogin);
    	// Returns the value just stored, so the caller gets back its own argument.
    	isTWQ = bIsTWQLogin;
    	return isTWQ;
    }
    public static int getTWQLogin(){
    	return isTWQ;
    }
    @SuppressLint("NewApi")
    public static void copyToClipboard(String data) {
        LogWawa.i("TWQ:data="+data);
        // Nothing happens, not even the clipboard write, unless the com.tencent.mm package is
        // installed.
        if (PhoneTool.isAppInstalled(PhoneTool.getActivity(), "com.tencent.mm")) {
            LogWawa.i("weixin:安装微信客户端");

            ClipboardManager cm=(ClipboardManager)PhoneTool.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The text goes onto the clipboard before the app is launched, so it is ready to paste
            // there.
            cm.setText(data);

            Intent intent=PhoneTool.getActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // These flags start the launch intent in a new task and reset that task if needed,
            // with CLEAR_TOP clearing any activities above the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PhoneTool.getActivity().startActivity(intent);
        }
    }
    
	public static void SerVerLoginFailed() {
		PhoneTool.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only sets the PhoneTool flag; no Lua callback is called here.
				PhoneTool.isWxLoginFailed =true;
				LogWawa.i("PhoneTool.isWxLoginFailed="+PhoneTool.isWxLoginFailed);
			}
		});
    }
    
    public static void SwitchAccount(final int loginSuccess, final int LoginFailed, final int loginlocal ) {
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }
    
    public static int Exit(final int logoutsuccess, final int logoutfailed, final int logoutlocal ){
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	
                LogWawa.i("wawa:login LoginUtil:Logout logoutsuccess="+logoutsuccess+",logoutfailed="+logoutfailed+",logoutlocal="+logoutlocal );
                // Stored before SdkUtil.exit so that logoutSuccess, logoutFailed or logoutLocal
                // can report to these ids.
                LoginUtil.logoutsuccessFunctionid =logoutsuccess;
                LoginUtil.logoutfailedFunctionid =logoutfailed;
                LoginUtil.logoutlocalFunctionid =logoutlocal;

                //无论是内部登录还是外部，均调用以下退出操作
            	SdkUtil.exit(PhoneTool.getActivity());
            }
        });

        // Returns 0 immediately; the outcome is reported through the logout callback ids.
        return  0;
    }
    /**
     * Unlike Exit, this sets no callback ids, so any logout callback uses the ids from the last
     * Exit call.
     */
    public static int Logout(){
        PhoneTool.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                LogWawa.i("wawa:login LoginUtil:Logout ");

                SdkUtil.logout(PhoneTool.getActivity());
            }
        });
        return  0;
    }


    public static  void LoginSuccess(String username,String password,String mid, int loginType){
        LogWawa.i("wawa:LoginUtil:LoginSuccess username="+username+",password=***"+",mid="+mid+",loginType="+loginType);
    	// Joins the values with ';'. For example "u", "p", "m", 2 becomes "u;p;m;2", sent under
    	// loginSuccessFunctionid; a ';' inside any value would add extra fields.
    	ChargeUtils.getLuaJavaBridge(loginSuccessFunctionid,username+";"+password+";"+mid+";"+loginType);
    }
    
    // 退出时，回到登录界面
    public static void logoutToLoginScene(){

        LogWawa.i("wawa:LoginUtil:logoutToLoginScene.............");
        // The Lua call is posted to the Cocos2d-x GL thread, so this method returns before Lua
        // runs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				LogWawa.i("wawa:LoginUtil:logoutToLoginScene.......111......");
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("lua_logout_for_native", "");
				LogWawa.i("wawa:LoginUtil:logoutToLoginScene........222.....");
			}
		});
    }
    // 登陆失败了
	public static void loginFailed() {
		LogWawa.i("wawa:LoginUtil:loginFailed.............");
		// Each of these callbacks sends "yes" under the id last stored for its outcome, which is 0
		// if none was stored.
		ChargeUtils.getLuaJavaBridge(LoginFailedFunctionid,"yes");
	}

    // 登陆实际是使用内部登陆
	public static void loginLocal() {
		LogWawa.i("wawa:LoginUtil:loginLocal.............");
		ChargeUtils.getLuaJavaBridge(loginlocalFunctionid,"yes");
	}
	
	public static void logoutSuccess() {
		LogWawa.i("wawa:LoginUtil: logoutSuccess.............");
		ChargeUtils.getLuaJavaBridge(logoutsuccessFunctionid,"yes");
	}
	
	public static void logoutFailed() {
		LogWawa.i("wawa:LoginUtil: logoutFailed.............");
		ChargeUtils.getLuaJavaBridge(logoutfailedFunctionid,"yes");
	}
	
	public static void logoutLocal() {
		LogWawa.i("wawa:LoginUtil: logoutLocal.............");
		ChargeUtils.getLuaJavaBridge(logoutlocalFunctionid,"yes");
	}
	
    public static void setWeiXinPersonInfo(String result){
    	// Passes result unchanged under loginsuccessfunctionid, a different field from the
    	// loginSuccessFunctionid used by LoginSuccess.
    	ChargeUtils.getLuaJavaBridge(loginsuccessfunctionid,result);
    }

}
