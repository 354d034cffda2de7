/*
 * Holds the fields of one charge request as a flat bean; one of two create factories fills it, and
 * toString prints it. The menu factory reads the selected index from ChargeMenuInfoEntity's
 * parallel lists, while the fast-menu factory reads single values and splits a combined SP string.
 * Both factories set newFlag to 1 and gameID and magicID to 0. Both set mdn, consumeCode and
 * strPram1 to empty strings. Both copy the order ID into signedData and the result code into type,
 * and neither sets userID or mid.
 */
package com.ww.charge.entity;

import com.obreno.wawapak.sdk.util.ChargeUtils;
import com.ww.platform.utils.LogWawa;

public class ChargeRequestLXMoneyEntity {
    /**
     * Neither create factory sets this, so it stays 0 unless setUserID is called; mid likewise
     * stays null.
     */
    private int userID;
    /**
     * In the menu factory this is the moneyFen value divided by 100 with integer division, while
     * moneyFen keeps the raw value.
     */
    private int money;
    private String mid;
    private String mdn;
    private int sp;
    private int spServiceID;
    private String consumeCode;
    private int moneyType;
    private int type;
    /**
     * Both factories store the order ID here.
     */
    private String signedData;
    private String signature;
    private int newFlag;
    private int sp1;
    private int parameter1;
    private String strPram1;
    private String strPram2;
    private int gameID;
    private int magicID;
    private int moneyFen;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public  int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public int getSp() {
        return sp;
    }

    public void setSp(int sp) {
        this.sp = sp;
    }

    public int getSpServiceID() {
        return spServiceID;
    }

    public void setSpServiceID(int spServiceID) {
        this.spServiceID = spServiceID;
    }

    public String getConsumeCode() {
        return consumeCode;
    }

    public void setConsumeCode(String consumeCode) {
        this.consumeCode = consumeCode;
    }

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSignedData() {
        return signedData;
    }

    public void setSignedData(String signedData) {
        this.signedData = signedData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public int getSp1() {
        return sp1;
    }

    public void setSp1(int sp1) {
        this.sp1 = sp1;
    }

    public int getParameter1() {
        return parameter1;
    }

    public void setParameter1(int parameter1) {
        this.parameter1 = parameter1;
    }

    public String getStrPram1() {
        return strPram1;
    }

    public void setStrPram1(String strPram1) {
        this.strPram1 = strPram1;
    }

    public String getStrPram2() {
        return strPram2;
    }

    public void setStrPram2(String strPram2) {
        this.strPram2 = strPram2;
    }

    public int getGameID() {
        return gameID;
    }

    public void setGameID(int gameID) {
        this.gameID = gameID;
    }

    public int getMagicID() {
        return magicID;
    }

    public void setMagicID(int magicID) {
        this.magicID = magicID;
    }

    public int getMoneyFen() {
        return moneyFen;
    }

    public void setMoneyFen(int moneyFen) {
        this.moneyFen = moneyFen;
    }

    /**
     * Reads the entry at getSelItem() from each parallel list of the menu entity. The index must
     * be valid in the money, sp, spServiceID, chargeType and cash-type lists, or get throws.
     */
    public static ChargeRequestLXMoneyEntity create(String orderID, ChargeMenuInfoEntity chargeMenuInfoEntity, String signature, int resultCode, String result){
        LogWawa.i("orderID="+orderID);
        // ChargeUtils turns the cash type at the selected index into a money type; the same index
        // is read into i below for every other list.
        int monytype = ChargeUtils.getMoneyTypeByCashType(chargeMenuInfoEntity.getCashType().get(chargeMenuInfoEntity.getSelItem()));
        int i=chargeMenuInfoEntity.getSelItem();
        ChargeRequestLXMoneyEntity  lxMoneyEntity = new ChargeRequestLXMoneyEntity();
        // Integer division drops the remainder: a money entry of 650 gives money 6, while moneyFen
        // keeps 650 at the end.
        lxMoneyEntity.setMoney(chargeMenuInfoEntity.getMoney().get(i)/100);
        lxMoneyEntity.setMdn("");
        lxMoneyEntity.setSp(chargeMenuInfoEntity.getSp().get(i));
        lxMoneyEntity.setSpServiceID(chargeMenuInfoEntity.getSpServiceID().get(i));
        lxMoneyEntity.setConsumeCode("");
        lxMoneyEntity.setMoneyType(monytype);
        lxMoneyEntity.setType(resultCode);
        lxMoneyEntity.setSignedData(orderID);
        lxMoneyEntity.setSignature(signature);
        lxMoneyEntity.setNewFlag(1);
        // sp1 repeats sp, and parameter1 carries the selected charge type.
        lxMoneyEntity.setSp1(chargeMenuInfoEntity.getSp().get(i));
        lxMoneyEntity.setParameter1(chargeMenuInfoEntity.getChargeType().get(i));
        lxMoneyEntity.setStrPram1("");
        // Only result code 24 copies the result string into strPram2; every other code sets it to
        // an empty string, never null.
        if (resultCode == 24) {
            lxMoneyEntity.setStrPram2(result);
        }else {
            lxMoneyEntity.setStrPram2("");
        }
        lxMoneyEntity.setGameID(0);
        lxMoneyEntity.setMagicID(0);
        lxMoneyEntity.setMoneyFen(chargeMenuInfoEntity.getMoney().get(i));
        return lxMoneyEntity;
    }

    /**
     * In this fast-menu variant the amounts are not divided: money and moneyFen are exactly what
     * getMoney and getMoneyFen return.
     */
    public static ChargeRequestLXMoneyEntity create(String orderID, ChargeFastMenuInfoEntity  chargeFastMenuInfoEntity, String signature, int resultCode, String result){
        LogWawa.i("orderID="+orderID);
        ChargeRequestLXMoneyEntity  lxMoneyEntity = new ChargeRequestLXMoneyEntity();
        lxMoneyEntity.setMoney(chargeFastMenuInfoEntity.getMoney());
        lxMoneyEntity.setMdn("");
        // spServiceID is formatted as "<sp>.<spServiceID>"
        String[] spinfo = chargeFastMenuInfoEntity.getSpServiceID().split("\\.");
        // The dot is escaped because split takes a regex, so "12.345" gives sp 12 and spServiceID
        // 345. A value with no dot makes spinfo[1] throw ArrayIndexOutOfBoundsException, and
        // non-digits make parseInt throw NumberFormatException.
        int sp = Integer.parseInt(spinfo[0]);
        int spServiceID = Integer.parseInt(spinfo[1]);
        lxMoneyEntity.setSp(sp);
        lxMoneyEntity.setSpServiceID(spServiceID);
        lxMoneyEntity.setConsumeCode("");
        LogWawa.e("create entity.getMoneyType()="+chargeFastMenuInfoEntity.getMoneyType());
        lxMoneyEntity.setMoneyType(chargeFastMenuInfoEntity.getMoneyType());
        lxMoneyEntity.setType(resultCode);
        lxMoneyEntity.setSignedData(orderID);
        lxMoneyEntity.setSignature(signature);
        lxMoneyEntity.setNewFlag(1);
        lxMoneyEntity.setSp1(sp);
        // Here parameter1 takes the entity's flag, where the menu variant uses the charge type.
        lxMoneyEntity.setParameter1(chargeFastMenuInfoEntity.getFlag());
        lxMoneyEntity.setStrPram1("");
        if (resultCode == 24) {
            lxMoneyEntity.setStrPram2(result);
        }else {
            lxMoneyEntity.setStrPram2("");
        }
        lxMoneyEntity.setGameID(0);
        lxMoneyEntity.setMagicID(0);
        lxMoneyEntity.setMoneyFen(chargeFastMenuInfoEntity.getMoneyFen());
        return lxMoneyEntity;
    }

    @Override
    public String toString() {
        // Labels and values are joined with no separators, giving output such as
        // "userID:0money:6mid:null".
        return "ChargeRequestLXMoneyEntity:"
                +"userID:"+userID
                +"money:"+money
                +"mid:"+mid
                +"mdn:"+mdn
                +"sp:"+sp
                +"spServiceID:"+spServiceID
                +"consumeCode:"+consumeCode
                +"moneyType:"+moneyType
                +"type:"+type
                +"signedData:"+signedData
                +"signature:"+signature
                +"newFlag:"+newFlag
                +"sp1:"+ sp1
                +"parameter1:"+ parameter1
                +"strPram1:"+ strPram1
                +"strPram2:"+ strPram2
                +"gameID:"+ gameID
                +"magicID:"+ magicID
                +"moneyFen:"+ moneyFen;
    }
}
