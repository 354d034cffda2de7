package com.obreno.wawapak.party3;

/**
 * Analytics events that SdkUtil forwards to the Umeng helper, when a build ships one.
 */
public interface UmengAndroidInterface {
	void sendUmengEvent(String eventKey);

	void sendUmengEvent2(String eventKey, String eventValue);

	void sendUmengEventBuy(String item, String amount, String price);

	void sendUmengEventPay(String eventType, String cash, String source, String coin, String item, String amount, String price);

	void sendUmengEventWithString(String eventKey, String eventInfo);

	void sendUmengEventWithJson(String eventKey, String jsonInfo);

	void sendUmengErrorReport(String errorString);
}
