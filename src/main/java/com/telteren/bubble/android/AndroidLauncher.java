/*
 * Starts the libGDX bubble game on Android and registers a NoticeDialog as the game's pay
 * interface. A background thread then reads the carrier ID and, when online, posts a JSON config
 * request. That reply can switch on two popup flags and lower the time threshold desTime. Last,
 * the thread compares the current epoch seconds with desTime to choose which array becomes
 * ConfigParameter.SHOW_POS, and copies desTime into ConfigParameter. All results go into the
 * ConfigParameter singleton and its static fields.
 */
package com.telteren.bubble.android;

import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.dataeye.DCAgent;
import com.telteren.bubble.android.sdk.HttpUtils;
import com.telteren.bubble.android.sdk.NetUtil;
import com.telteren.bubble.android.sdk.PhoneUtil;
import com.sfox.game.bubble.BubbleGameMain;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidLauncher extends AndroidApplication {
	public static String OPERATOR_FLAG = null;
	
	/**
	 * Threshold in epoch seconds, compared with currentTimeMillis()/1000. doSet may lower it
	 * before preHandle does that comparison.
	 */
	private long desTime = 2524582861L;
	private boolean isHuoXing = true;
	String url = "http://gamecommon.example/gamecommon/config/controller";
	/**
	 * Fifteen zeros, used as SHOW_POS before the threshold passes; pos1 holds sixteen ones.
	 */
	private int[] pos0 = new int[15];
	private int[] pos1 = {1,1,1,1,1,
			1,1,1,1,1,
			1,1,1,1,1,
			1 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

		config.useWakelock = true;
		initialize(new BubbleGameMain(), config);
		
		NoticeDialog dialog = new NoticeDialog();
		BubbleGameMain.setPayInterface(dialog);
		dialog.getConnect().activity = this;
		dialog.getConnect().init(0L);
		DCAgent.setReportMode(1);
		
		SFoxRes.init(this);
		// preHandle makes a blocking HTTP call, so it runs off the UI thread, where Android
		// rejects network I/O.
		new Thread(new Runnable() {
			@Override
			public void run() {
				preHandle();
			}
		}).start();
	}
	/**
	 * <get运营商><br>
	 * <网络判断>
	 */
	private void preHandle() {
		// If the carrier string is not an integer, parseInt throws and this thread ends before
		// SHOW_POS and desTime are set.
		ConfigParameter.getInstance().setOperatorId(Integer.parseInt(PhoneUtil.getOperator(this)));
		if(NetUtil.isConnected(this)) {
			doSet();
		}else {
			// Offline, both popup switches are forced off and no request is made.
			ConfigParameter.getInstance().setPopMysterious(false);
			ConfigParameter.getInstance().setPopUnlimited(false);
		}
		if(isHuoXing) {
			// Example: with desTime left at its field value, SHOW_POS becomes pos1 only once the
			// current second exceeds it; otherwise it stays pos0.
			if(System.currentTimeMillis()/1000 > desTime) {
				ConfigParameter.SHOW_POS = pos1;
			}else {
				ConfigParameter.SHOW_POS = pos0;
			}
		}else {
			ConfigParameter.SHOW_POS = pos0;
		}
		ConfigParameter.desTime = desTime;
	}
	
	private void doSet() {
		 Map<String,String> map = new HashMap<String, String>();
	        // 设置目前项目中的key值为isShowBuyButton
	        map.put("key", "isShowBuyButton");
	        // 设置目前项目中的渠道ID
	        map.put("channelid", null);
	        // 设置目前项目中的应用ID
	        map.put("appid", "102");
	        // Produces {"getConfig":{"key":"isShowBuyButton","appid":"102"}}; org.json drops the
	        // channelid key because its value is null.
	        String params = genJson(map, "getConfig").toString();
	        Log.i("test", params);
	        try {
	            String result = HttpUtils.doPost(url, params);
	            // Malformed JSON or a missing getConfigResponse or value key throws JSONException,
	            // which the catch below handles.
	            String flag = new JSONObject(result).getJSONObject("getConfigResponse").getString("value");
	            Log.i("test", "value=" + flag);
	            // Only the exact string "false" turns both popups on and lowers desTime; any other
	            // value leaves them unchanged.
	            if (flag.equals("false")) {
	            	desTime = 1433433600L;
	            	ConfigParameter.getInstance().setPopMysterious(true);
	    			ConfigParameter.getInstance().setPopUnlimited(true);
	            }
	        } catch (Exception e) {
	        	Log.i("test", "set exception");
	            e.printStackTrace();
	            ConfigParameter.getInstance().setPopMysterious(false);
	    		ConfigParameter.getInstance().setPopUnlimited(false);
	        }
	}
	/**
	 * Wraps the map's pairs in an inner object stored under objectName. On JSONException it
	 * returns whatever was built so far.
	 */
	public static JSONObject genJson(Map<String, String> map, String objectName) {
        JSONObject json = new JSONObject();
        JSONObject postValues = new JSONObject();
        try {
            for (String key : map.keySet()) {
                postValues.put(key, map.get(key));
            }
            json.put(objectName, postValues);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
