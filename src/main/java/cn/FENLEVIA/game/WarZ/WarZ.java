/*
 * Hosts a Cocos2d-x Lua game in an Android activity and links it to an SMS billing SDK and to
 * device queries. The pay, exitGame, checkAndroidDeviceID and getMDGChannel requests are posted to
 * a Handler. Their results go back to native code through static native callbacks. onCreate
 * initialises the billing SDK and sets STATIC_REF, and onResume and onPause then pass lifecycle
 * events to the SDK.
 */
package cn.FENLEVIA.game.WarZ;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;

import billingSDK.billingDemo.SmsPayFactory;

import com.umeng.mobclickcpp.MobClickCppHelper;

import java.io.IOException;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class WarZ extends Cocos2dxActivity{
	static {
		// Loaded in the static initialiser, so the native library is present before any instance
		// calls a native method below.
		System.loadLibrary("cocos2dlua");
		// Stays null until onCreate assigns the activity, so getContext returns null before then.
		STATIC_REF = null;
	 }

	  @Override
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
			return new LuaGLSurfaceView(this);
	 }   
	 
	public static Context getContext() {
	   return STATIC_REF;
	 }

	public static Context STATIC_REF;
	 /**
	  * A Handler built with no arguments binds to the looper of the thread that constructs the
	  * activity, so posted work runs there rather than on the caller's thread.
	  */
	 private Handler _postHandler = new Handler();
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SmsPayFactory.init(this);

		MobClickCppHelper.init(this);
		
		STATIC_REF = this;
	   }
	 @Override
	 protected void onResume() {
		 super.onResume();
		SmsPayFactory.getInstance().onResume(this);
	  }
     @Override
	 protected void onPause() {
		super.onPause();
		SmsPayFactory.getInstance().onPause(this);
	  }
	 /**
	  * The SDK receives index and each callback echoes it back unchanged; pay(3) ends in
	  * onSDKPurchaseSucceed(3) when the purchase succeeds.
	  */
	 public void pay( final int index ) {
	 	_postHandler.post( new Runnable() {
			public void run () {
			 SmsPayFactory.getInstance().pay( WarZ.this, index, new SmsPayFactory.SmsPurchaseListener(){

				@Override
				public void onPurchaseCanceld() {
					onSDKPurchaseCanceled(index);
				}
	
				@Override
				public void onPurchaseFailed(String arg0) {
					onSDKPurchaseFailed(index);
				}
	
				// Info messages are ignored, so only success, failure and cancel reach native
				// code.
				@Override
				public void onPurchaseInfo(String arg0) {
				}
	
				@Override
				public void onPurchaseSucceed() {
					onSDKPurchaseSucceed(index);
				}
				 
			 }, true);
			}
		});
	 }
	 public void exitGame() {
		 // The SDK reports the player's choice, confirm or cancel, through the matching native
		 // callback.
		 _postHandler.post( new Runnable () {
			 public void run() {
				 SmsPayFactory.getInstance().exitGame( WarZ.this, new SmsPayFactory.SmsExitGameListener() {
						@Override
						public void onExitGameCancelExit() {
							onSDKCancleExitGame();
						}
						@Override
						public void onExitGameConfirmExit() {
							onSDKConfirmExitGame();
						} } );
			 }
		 });
	 }
	 
	 public void checkAndroidDeviceID()
	 {
		 _postHandler.post( new Runnable () {
			 public void run() {
				 TelephonyManager tm = (TelephonyManager)WarZ.this.getSystemService(Context.TELEPHONY_SERVICE);
				 // The value from getDeviceId goes to native code unchanged.
				 String deviceID = tm.getDeviceId();
				 onDeviceIDGot(deviceID);
			 }
		 });
	 }
	 
	 public void getMDGChannel() {
		 _postHandler.post( new Runnable () {
			 public void run() {
				 try {
					// The whole asset is read into one buffer and parsed as a decimal integer. On
					// a read error the stack trace is printed and onMDGChannel is not called.
					InputStream is = getAssets().open("MDG_Channel.txt");
					int size = is.available();
					byte[] buffer = new byte[size];
					is.read(buffer);
					is.close();
					String text = new String(buffer);
					onMDGChannel(Integer.parseInt(text));
				} catch (IOException e) {
					e.printStackTrace();
				}
			 }
		 });
	 }
	 
	 private static native void onSDKPurchaseSucceed( int pid );
	 private static native void onSDKPurchaseFailed( int pid );
	 private static native void onSDKPurchaseCanceled( int pid );
	 private static native void onSDKConfirmExitGame();
	 private static native void onSDKCancleExitGame();
	 private static native void onMDGChannel(int channelID);
	 public static native void onDeviceIDGot(String deviceID);
     
 
}
